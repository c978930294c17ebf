/*
 * Declares the binding type for the terms layout. It keeps the app bar and the WebView, holds a
 * TermConditionViewModel variable, and offers static helpers that either inflate
 * fragment_term_cond or bind an existing view. Subclasses pass the views to the protected
 * constructor and implement setViewModel. The helpers without a component use DataBindingUtil's
 * default component.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

@SuppressWarnings("unchecked")
public abstract class FragmentTermCondBinding extends androidx.databinding.ViewDataBinding  {

    // variables
    @Bindable
    protected com.velrodex.app.module.term_condition.TermConditionViewModel mViewModel;

    /**
     * Both view fields are final and set once in the constructor.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarEditContact;
    @NonNull
    public final android.webkit.WebView webviewTc;

    /**
     * Views are stored as given; _localFieldCount goes to the base class for its observer slots.
     */
    protected FragmentTermCondBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBarEditContact, android.webkit.WebView webviewTc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarEditContact = appBarEditContact;
        this.webviewTc = webviewTc;
    }
    public abstract void setViewModel(@Nullable com.velrodex.app.module.term_condition.TermConditionViewModel viewModel);

    /**
     * Returns the last view model set, or null if none has been set.
     */
    @Nullable
    public com.velrodex.app.module.term_condition.TermConditionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTermCondBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot true with a non-null root adds the new view to
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTermCondBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentTermCondBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velrodex.app.R.layout.fragment_term_cond, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTermCondBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTermCondBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // view.
        return (FragmentTermCondBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velrodex.app.R.layout.fragment_term_cond, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentTermCondBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view from this layout rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTermCondBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentTermCondBinding)bind(bindingComponent, view, com.velrodex.app.R.layout.fragment_term_cond);
    }
}
