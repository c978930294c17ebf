/*
 * Connects the btnsignin button to NewPasscodeViewModel.onProceedClick through a click callback
 * with source id 1. The dirty mask has two bits, 0 for the view model and 1 for a full pass, and
 * no LiveData is observed, so onFieldChange has nothing to handle. The listener is attached when
 * bit 1 is set, and the model is read only at click time, so a model set later still receives the
 * clicks.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ProCmsDesigns.SmarterIn7Minutes.R;

public class FragmenmtNewPasscodeBindingImpl extends FragmenmtNewPasscodeBinding implements com.velrodex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the non-bound views to slots 2 to 8; slot 0 is the root and slot 1 the button,
        // whose tags the constructor clears after mapping.
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(com.velrodex.app.R.id.tvCreateNewPasscodeLabel, 4);
        sViewsWithIds.put(R.id.tvNewPassCodeInstruction, 5);
        sViewsWithIds.put(com.velrodex.app.R.id.guidlinestart, 6);
        sViewsWithIds.put(com.velrodex.app.R.id.guidlineend, 7);
        sViewsWithIds.put(com.velrodex.app.R.id.guidlinemid, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and reused; it routes each click back into
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public FragmenmtNewPasscodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmenmtNewPasscodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing here is observed, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.btnsignin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.velrodex.app.generated.callback.OnClickListener(this, 1);
        // Sets bit 1 so the first pass attaches mCallback21 to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 6 is the variable id for viewModel, also passed to notifyPropertyChanged below; other
        // ids return false.
        if (6 == variableId) {
            setViewModel((com.velrodex.app.module.authentication.newpasscode.NewPasscodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velrodex.app.module.authentication.newpasscode.NewPasscodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0 is set here, but executeBindings tests only bit 1, so the pass this
            // triggers leaves the button alone; the click handler picks up the new model by
            // reading mViewModel.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velrodex.app.module.authentication.newpasscode.NewPasscodeViewModel viewModel = mViewModel;
        // For example, after setViewModel alone the mask is 0x1, and 0x1 & 0x2 is zero, so the
        // listener is not set again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnsignin.setOnClickListener(mCallback21);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.velrodex.app.module.authentication.newpasscode.NewPasscodeViewModel viewModel = mViewModel;



        // A click while no model is set is dropped; sourceId is not checked because 1 is the only
        // callback id.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Runs on each click with the model current at that moment.
            viewModel.onProceedClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
