/*
 * Declares the binding type for the tag manager layout. It holds four view references, a
 * TagViewModel variable, and static helpers that either inflate fragment_tag_parent or bind an
 * existing view. Subclasses supply the views through the protected constructor and implement
 * setViewModel. The component-free overloads pass DataBindingUtil's default component on to the
 * deprecated ones.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

@SuppressWarnings("unchecked")
public abstract class FragmentTagParentBinding extends androidx.databinding.ViewDataBinding  {

    // variables
    @Bindable
    protected com.velrodex.app.module.crm.tags.tagfragment.TagViewModel mViewModel;

    /**
     * View fields are final and set once from the subclass's lookup array, so they always refer to
     * the views of the layout this binding was made from.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout myFrag;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView tvTagManagerLabel;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Stores the views as given; _localFieldCount is passed on so the base class can size its
     * observer slots.
     */
    protected FragmentTagParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout myFrag, com.google.android.material.tabs.TabLayout tabLayout,
        android.widget.TextView tvTagManagerLabel, androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myFrag = myFrag;
        this.tabLayout = tabLayout;
        this.tvTagManagerLabel = tvTagManagerLabel;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable com.velrodex.app.module.crm.tags.tagfragment.TagViewModel viewModel);

    /**
     * Null until a view model has been set.
     */
    @Nullable
    public com.velrodex.app.module.crm.tags.tagfragment.TagViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTagParentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTagParentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true and a non-null root, the new view is added to root; the returned
        // binding holds the inflated views.
        return (FragmentTagParentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velrodex.app.R.layout.fragment_tag_parent, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTagParentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTagParentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and no attach, so the caller must add the returned root view itself.
        return (FragmentTagParentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velrodex.app.R.layout.fragment_tag_parent, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentTagParentBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from fragment_tag_parent instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTagParentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentTagParentBinding)bind(bindingComponent, view, com.velrodex.app.R.layout.fragment_tag_parent);
    }
}
