/*
 * Declares the binding type for the fragment_create_passcode layout: final references to its
 * views, a bindable NewPasscodeViewModel, and static factories. The factories inflate or bind that
 * layout by handing its layout id to ViewDataBinding, and a concrete subclass supplies
 * setViewModel.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.R;
import com.velrodex.app.module.authentication.newpasscode.NewPasscodeViewModel;

public abstract class FragmentCreatePasscodeBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so callers get no layout-specific API from it.
     */
    @NonNull
    public final View constraintLayout;
    @NonNull
    public final EditText edttextpassword1;
    @NonNull
    public final EditText edttextpassword2;
    @NonNull
    public final EditText edttextpassword3;
    @NonNull
    public final EditText edttextpassword4;
    @NonNull
    public final Guideline guidlineend;
    @NonNull
    public final Guideline guidlinemid;
    @NonNull
    public final Guideline guidlinestart;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imgglobe;
    @NonNull
    public final ImageView imgviewflag;
    @NonNull
    public final TextView txtviewRegister;
    @NonNull
    public final TextView txtviewforgetpassword;
    /**
     * Written by the subclass's setViewModel and read by getViewModel.
     */
    @Bindable
    protected NewPasscodeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, passed through to
     * ViewDataBinding.
     */
    protected FragmentCreatePasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount, View constraintLayout,
        EditText edttextpassword1, EditText edttextpassword2, EditText edttextpassword3,
        EditText edttextpassword4, Guideline guidlineend, Guideline guidlinemid, Guideline guidlinestart,
        ImageView imageView, ImageView imgglobe, ImageView imgviewflag, TextView txtviewRegister,
        TextView txtviewforgetpassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.edttextpassword1 = edttextpassword1;
        this.edttextpassword2 = edttextpassword2;
        this.edttextpassword3 = edttextpassword3;
        this.edttextpassword4 = edttextpassword4;
        this.guidlineend = guidlineend;
        this.guidlinemid = guidlinemid;
        this.guidlinestart = guidlinestart;
        this.imageView = imageView;
        this.imgglobe = imgglobe;
        this.imgviewflag = imgviewflag;
        this.txtviewRegister = txtviewRegister;
        this.txtviewforgetpassword = txtviewforgetpassword;
    }

    /**
     * The subclass stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable NewPasscodeViewModel viewModel);

    @Nullable
    public NewPasscodeViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static FragmentCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_create_passcode and returns its binding, attached to root only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentCreatePasscodeBinding>inflateInternal(inflater, R.layout.fragment_create_passcode, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the root view.
        return ViewDataBinding.<FragmentCreatePasscodeBinding>inflateInternal(inflater, R.layout.fragment_create_passcode, null, false, component);
    }
    @NonNull
    public static FragmentCreatePasscodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreatePasscodeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of a fragment_create_passcode layout for the cast to this type
        // to hold.
        return (FragmentCreatePasscodeBinding)bind(component, view, R.layout.fragment_create_passcode);
    }
}
