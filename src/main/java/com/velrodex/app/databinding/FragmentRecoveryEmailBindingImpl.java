/*
 * Maps the 9 views of the recovery-email layout into the parent's fields. It has no variables and
 * no observed fields, so each binding pass only clears the dirty flag. The flag is set once by the
 * constructor through invalidateAll, and hasPendingBindings reports it until executeBindings runs.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ProCmsDesigns.SmarterIn7Minutes.R;

public class FragmentRecoveryEmailBindingImpl extends FragmentRecoveryEmailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1–8 come from ids, and slot 0 is the root.
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(com.velrodex.app.R.id.txtviewRegister, 2);
        sViewsWithIds.put(com.velrodex.app.R.id.txtview_descr, 3);
        sViewsWithIds.put(com.velrodex.app.R.id.edittextRecoveryEmail, 4);
        sViewsWithIds.put(com.velrodex.app.R.id.btnGetEmail, 5);
        sViewsWithIds.put(com.velrodex.app.R.id.guidlinestart, 6);
        sViewsWithIds.put(com.velrodex.app.R.id.guidlineend, 7);
        sViewsWithIds.put(com.velrodex.app.R.id.guidlinemid, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRecoveryEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRecoveryEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange never has a change to report.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; assigning it replaces any earlier state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value; nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply. Clearing the flag makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
