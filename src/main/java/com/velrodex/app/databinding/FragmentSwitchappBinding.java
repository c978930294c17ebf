/*
 * Declares the binding type for the switch-app layout. It holds final references to six of the
 * layout's views, the SwitchAppViewModel variable, and static helpers that either inflate
 * fragment_switchapp or bind a view already inflated from it, returning the binding. Concrete
 * subclasses fill the view fields through the protected constructor and implement setViewModel.
 * The overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

@SuppressWarnings("unchecked")
public abstract class FragmentSwitchappBinding extends androidx.databinding.ViewDataBinding  {

    // variables
    @Bindable
    protected com.velrodex.app.module.switchapp.SwitchAppViewModel mViewModel;

    /**
     * Each view field is set once in the constructor from the subclass's lookup array and is never
     * reassigned.
     */
    @NonNull
    public final android.widget.LinearLayout llD;
    @NonNull
    public final android.widget.RelativeLayout rlProgress;
    @NonNull
    public final android.widget.RelativeLayout rlSwitchApp;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSwitchList;
    @NonNull
    public final androidx.appcompat.widget.SearchView searchViewSwitchApp;
    @NonNull
    public final android.widget.TextView txtSwitchApp;

    /**
     * _localFieldCount tells the base class how many observables the subclass tracks. The view
     * arguments are stored as given.
     */
    protected FragmentSwitchappBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout llD, android.widget.RelativeLayout rlProgress,
        android.widget.RelativeLayout rlSwitchApp, androidx.recyclerview.widget.RecyclerView rvSwitchList,
        androidx.appcompat.widget.SearchView searchViewSwitchApp, android.widget.TextView txtSwitchApp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llD = llD;
        this.rlProgress = rlProgress;
        this.rlSwitchApp = rlSwitchApp;
        this.rvSwitchList = rvSwitchList;
        this.searchViewSwitchApp = searchViewSwitchApp;
        this.txtSwitchApp = txtSwitchApp;
    }
    public abstract void setViewModel(@Nullable com.velrodex.app.module.switchapp.SwitchAppViewModel viewModel);

    /**
     * Returns the last view model set, or null if none has been set.
     */
    @Nullable
    public com.velrodex.app.module.switchapp.SwitchAppViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot follows LayoutInflater: when true and root is not null, the inflated view is
     * added to root.
     */
    @NonNull
    public static FragmentSwitchappBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSwitchappBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding created for it, cast to this
        // type.
        return (FragmentSwitchappBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velrodex.app.R.layout.fragment_switchapp, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSwitchappBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSwitchappBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentSwitchappBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velrodex.app.R.layout.fragment_switchapp, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentSwitchappBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSwitchappBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentSwitchappBinding)bind(bindingComponent, view, com.velrodex.app.R.layout.fragment_switchapp);
    }
}
