/*
 * Binds fragment_congrats to a CongratsViewModel and a congratsMessage string: the message becomes
 * textView4's text, and a tap on btnsignin calls the view model's onClickgotoProfile. Each setter
 * records its own dirty bit and requests a pass. executeBindings tests those bits to decide which
 * of the two view updates to redo. Clicks go through mCallback1 to _internalCallbackOnClick, which
 * reads mViewModel at tap time, so the button follows the current view model without a rebind.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.R;

/**
 * Implementation for fragment_congrats. textView4 shows the congratsMessage variable; btnsignin
 * calls viewModel.onClickgotoProfile().
 */
public class FragmentCongratsBindingImpl extends FragmentCongratsBinding implements com.velrodex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the mapBindings array. Slots 1 and 2, btnsignin and textView4, are
        // absent here because they are found by their layout tags instead.
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.guidlineend, 4);
        sViewsWithIds.put(R.id.guidlinemid, 5);
        sViewsWithIds.put(R.id.guidlinemid1, 6);
        sViewsWithIds.put(R.id.guidlinestart, 7);
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.txtviewRegister, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentCongratsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, the two tagged views, and the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCongratsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. For example,
        // textView4 (slot 2) comes after imageView (slot 8).
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags the two bound views were found by.
        this.btnsignin.setTag(null);
        this.textView4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.velrodex.app.generated.callback.OnClickListener(this, 1);
        // mCallback1 is assigned before this call, so any pass started by the full-rebind bit
        // finds the listener ready to attach. Its id 1 is the case handled in
        // _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It falls inside both masks tested in
                // executeBindings, so the next pass sets the text and attaches the click listener.
                mDirtyFlags = 0x4L;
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
        // Id 6 goes to setViewModel and id 1 to setCongratsMessage. A value of the wrong type
        // fails the cast with ClassCastException, and any other id returns false.
        if (6 == variableId) {
            setViewModel((com.velrodex.app.module.authentication.congrats.CongratsViewModel) variable);
        }
        else if (1 == variableId) {
            setCongratsMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velrodex.app.module.authentication.congrats.CongratsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 matches neither mask in executeBindings, so a new view model triggers a pass
            // that changes no view. Clicks still reach the new view model because the handler
            // reads mViewModel when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setCongratsMessage(@Nullable java.lang.String CongratsMessage) {
        this.mCongratsMessage = CongratsMessage;
        synchronized(this) {
            // Bit 0x2 lies only inside mask 0x6. For example, a message set after the first pass
            // leaves flags at 0x2: 0x2 & 0x6 = 0x2 sets the text, while 0x2 & 0x4 = 0 skips the
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
        com.velrodex.app.module.authentication.congrats.CongratsViewModel viewModel = mViewModel;
        java.lang.String congratsMessage = mCongratsMessage;
        // Mask 0x6 covers a message change (0x2) and a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, congratsMessage);
        }
        // The listener is attached only on a full rebind, because mCallback1 never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.btnsignin.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1 is handled; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.velrodex.app.module.authentication.congrats.CongratsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel is read once into a local, so the null check and the call use the
                // same object even if setViewModel runs in between. With no view model, the tap
                // does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickgotoProfile();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): congratsMessage
        flag 2 (0x4L): null
    flag mapping end*/
}
