/*
 * Connects the SMS confirmation layout to VerifyPhoneViewModel: it shows the loader overlay while
 * the view model's loading LiveData holds true and sends clicks on the resend text to
 * onResendCodeClick. Pending work is a bit mask in mDirtyFlags; setters and change callbacks OR
 * bits in and request a rebind, and executeBindings takes and clears the mask under the object's
 * lock, then updates only the views whose inputs changed. The included loader binding is
 * invalidated, checked for pending work and executed together with this one, and receives the same
 * lifecycle owner.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSmsConfirmationBindingImpl extends FragmentSmsConfirmationBinding implements com.velrodex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots: slot 0 is the root, slot 1 the resend text, slot 2 the included
        // loader, and slots 3 to 13 the views listed in the id map below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The loader layout is included directly under the root view (slot 0) and its binding is
        // stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_loader"},
            new int[] {2},
            new int[] {com.velrodex.app.R.layout.layout_loader});
        // Maps view ids to slots; the resend text is absent because it carries a binding tag and
        // is found through that tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.imageView, 3);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.constraintLayout, 4);
        sViewsWithIds.put(com.velrodex.app.R.id.tvPassCodeHeader, 5);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.edttextpassword1, 6);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.edttextpassword2, 7);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.edttextpassword3, 8);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.edttextpassword4, 9);
        sViewsWithIds.put(com.velrodex.app.R.id.btnBackToProfile, 10);
        sViewsWithIds.put(com.velrodex.app.R.id.guidlinestart, 11);
        sViewsWithIds.put(com.velrodex.app.R.id.guidlineend, 12);
        sViewsWithIds.put(com.velrodex.app.R.id.guidlinemid, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener instance for the resend text; it is created once in the constructor and reused
     * by every binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback87;

    public FragmentSmsConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 14-entry array, which the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSmsConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: slot 0 watches the included loader binding and slot 1 the
        // loading LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (com.velrodex.app.databinding.LayoutLoaderBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used to locate bound views are cleared once the views are mapped, leaving the views
        // free of binding tags.
        this.mboundView0.setTag(null);
        this.tvResendRecoveryCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.velrodex.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass so the loader visibility and the click listener are
        // applied before the screen is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with the single
                // full-refresh bit 0x8; that bit lies inside both masks tested in executeBindings,
                // so every branch runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        includeLayoutLoader.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work when this binding has any dirty bit or the included loader still has its own
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLayoutLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 6 is accepted and goes to setViewModel; any other id returns false so the
     * caller knows it was not consumed. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.velrodex.app.module.contacts.viewEditContact.verifyphone.VerifyPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velrodex.app.module.contacts.viewEditContact.verifyphone.VerifyPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a replaced view model, which makes the next pass read the new view
            // model's loading LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the view model property changed before the
        // rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLayoutLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayoutLoader((com.velrodex.app.databinding.LayoutLoaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelGetLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayoutLoader(com.velrodex.app.databinding.LayoutLoaderBinding IncludeLayoutLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGetLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask inside the lock, so a change that arrives during the pass
        // sets fresh bits for the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGetLoading = null;
        boolean viewModelGetLoadingBoolean = false;
        com.velrodex.app.module.contacts.viewEditContact.verifyphone.VerifyPhoneViewModel viewModel = mViewModel;

        // 0xe is 0x2 | 0x4 | 0x8: the loading value changed, the view model was replaced, or a
        // full refresh was requested.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.getLoading()
                    viewModelGetLoading = viewModel.getLoading();
                }
                // Moves observation of slot 1 onto the current LiveData; with no view model it is
                // passed null, so an earlier view model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(1, viewModelGetLoading);

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.getLoading().getValue())
                viewModelGetLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetLoading != null ? viewModelGetLoading.getValue() : null);

                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelGetLoadingBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.getLoading()) ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = (viewModelGetLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.includeLayoutLoader.getRoot().setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // The listener does not depend on the view model, so it is attached only on a full refresh
        // (0x8); the view model is looked up at click time instead.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvResendRecoveryCode.setOnClickListener(mCallback87);
        }
        // The included loader's own bindings run after this binding has updated its root's
        // visibility.
        executeBindingsOn(includeLayoutLoader);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Reads the current view model when the click happens; if none is set, the click is
        // ignored.
        com.velrodex.app.module.contacts.viewEditContact.verifyphone.VerifyPhoneViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onResendCodeClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
