/*
 * Connects the activity_forgot_passcode views to a ForgotPasscodeViewModel through the
 * ViewDataBinding rebind cycle. Construction fills six view slots, hands five to the superclass
 * and calls invalidateAll for a first pass. Setting the model marks bit 0x1 and requests a rebind;
 * executeBindings then takes and clears the dirty bits under the object's lock.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.R;

/**
 * Implementation for activity_forgot_passcode. Views with an id are found through sViewsWithIds;
 * views with a click or a bound text carry binding_N tags.
 */
public class ActivityForgotPasscodeBindingImpl extends ActivityForgotPasscodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets the slot the superclass constructor reads it from; slot 0 stays for the
        // root, hence 6 slots in mapBindings.
        sViewsWithIds.put(R.id.emapty_txt_title, 1);
        sViewsWithIds.put(R.id.empty_screen_system_status, 2);
        sViewsWithIds.put(R.id.empty_txt_subtitle, 3);
        sViewsWithIds.put(R.id.error_text, 4);
        sViewsWithIds.put(R.id.nav_host_passcode_auth, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityForgotPasscodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasscodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count is 0, so onFieldChange never has a change to record.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            );
        // The root is slot 0; clearing its tag and calling setRootTag ties the root view to this
        // binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone, since a full rebind covers any bit set
                // before.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, whether it came from invalidateAll or
            // setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the only one accepted; a value of the wrong type fails the cast with
        // ClassCastException.
        if (6 == variableId) {
            setViewModel((com.velrodex.app.module.authentication.forgotPassCode.ForgotPasscodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velrodex.app.module.authentication.forgotPassCode.ForgotPasscodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered for property 6 hear of the new model before the rebind is
        // requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock keeps a concurrent setViewModel's bit for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velrodex.app.module.authentication.forgotPassCode.ForgotPasscodeViewModel viewModel = mViewModel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
