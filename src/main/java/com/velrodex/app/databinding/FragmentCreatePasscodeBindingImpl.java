/*
 * Binds the passcode-creation layout to its view references but evaluates no binding expressions.
 * A static table gives each view ID a slot in the array that mapBindings fills from the root, and
 * the private constructor hands those slots to the superclass fields. The view model can be set
 * but is only stored. As a result, invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear a dirty-flag word, and no view is updated from data.
 */
package com.velrodex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ProCmsDesigns.SmarterIn7Minutes.R;

public class FragmentCreatePasscodeBindingImpl extends FragmentCreatePasscodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings has nothing to descend into.
        sIncludes = null;
        // Each entry maps a view ID to its index in the bindings array. Index 0 is the root, so
        // these thirteen IDs fill slots 1 to 13 of the 14 requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(com.velrodex.app.R.id.txtviewRegister, 3);
        sViewsWithIds.put(R.id.edttextpassword1, 4);
        sViewsWithIds.put(R.id.edttextpassword2, 5);
        sViewsWithIds.put(R.id.edttextpassword3, 6);
        sViewsWithIds.put(R.id.edttextpassword4, 7);
        sViewsWithIds.put(com.velrodex.app.R.id.txtviewforgetpassword, 8);
        sViewsWithIds.put(com.velrodex.app.R.id.imgviewflag, 9);
        sViewsWithIds.put(com.velrodex.app.R.id.imgglobe, 10);
        sViewsWithIds.put(com.velrodex.app.R.id.guidlinestart, 11);
        sViewsWithIds.put(com.velrodex.app.R.id.guidlineend, 12);
        sViewsWithIds.put(com.velrodex.app.R.id.guidlinemid, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set so the binding reads as pending until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreatePasscodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCreatePasscodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // below returns false for every call.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate flag; requestRebind then schedules executeBindings,
                // which only resets it.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only ID 6 is accepted; any other ID leaves variableSet false, so the caller learns the
        // variable was not applied.
        if (6 == variableId) {
            setViewModel((com.velrodex.app.module.authentication.newpasscode.NewPasscodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velrodex.app.module.authentication.newpasscode.NewPasscodeViewModel ViewModel) {
        // Only stores the model: no dirty bit is set, no rebind is requested, and no view in this
        // class reads from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the pending flags.
            mDirtyFlags = 0;
        }
    }
        /* flag mapping
            flag 0 (0x1L): viewModel
            flag 1 (0x2L): null
        flag mapping end*/
}
