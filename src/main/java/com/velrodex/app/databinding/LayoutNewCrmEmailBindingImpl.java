/*
 * Wires the close icon of the new-CRM email form to a NewCrmViewModel. The constructor maps a
 * ten-slot view array, passes nine views to the superclass, creates one OnClickListener with
 * source id 1 and schedules a binding pass. executeBindings attaches that listener on the first
 * pass, and a click reaches crossClick through _internalCallbackOnClick. The schedule button, the
 * edit fields and the labels are only exposed as references; no binding logic touches them.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.R;

/**
 * Implementation for layout_new_crm_email, included by fragment_new_crm. The close icon calls
 * viewModel.crossClick().
 */
public class LayoutNewCrmEmailBindingImpl extends LayoutNewCrmEmailBinding implements com.velrodex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 through 9 are views found only by id, including the schedule button; slot 1 is
        // the close icon and slot 0 is the root layout.
        sViewsWithIds.put(R.id.btnScheduleEmail, 2);
        sViewsWithIds.put(R.id.etBody, 3);
        sViewsWithIds.put(R.id.etEditAddressCity, 4);
        sViewsWithIds.put(R.id.etEditContactName, 5);
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.tvBody, 7);
        sViewsWithIds.put(R.id.tvSchduleEmail, 8);
        sViewsWithIds.put(R.id.tvSubject, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutNewCrmEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers slots 0 through 9 that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutNewCrmEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the superclass constructor, which is why slot 2, the
        // schedule button, comes before slot 1, the close icon.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Only the close icon and the root carried binding tags, so only these two are cleared.
        this.crossEmail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.velrodex.app.generated.callback.OnClickListener(this, 1);
        // Leaves the flags at 0x2, so the first pass attaches the close listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so a pending 0x1 is discarded; 0x2 is the only
                // bit executeBindings acts on.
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
        // Id 6 is the only variable accepted here, and it is the same id that setViewModel passes
        // to notifyPropertyChanged.
        if (6 == variableId) {
            setViewModel((com.velrodex.app.module.crm.fragment.NewCrmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velrodex.app.module.crm.fragment.NewCrmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone schedules a pass that changes nothing, because crossClick is looked up
            // on mViewModel when the click happens.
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
            // The flags are copied and reset under the lock, so bits set while this pass runs
            // trigger another pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velrodex.app.module.crm.fragment.NewCrmViewModel viewModel = mViewModel;
        // The constructor leaves 0x2, so the first pass attaches mCallback1. A later setViewModel
        // leaves only 0x1, and this test fails.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.crossEmail.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the only one created here, so any other id falls through with no action.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.velrodex.app.module.crm.fragment.NewCrmViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A click that arrives before any view model is set is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.crossClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
