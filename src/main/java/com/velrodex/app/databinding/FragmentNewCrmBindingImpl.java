/*
 * Implements the binding for fragment_new_crm. It finds views and five included bindings by index,
 * observes the view model's contactModel and loading LiveData, and records changes as bits in
 * mDirtyFlags. setViewModel, onFieldChange and invalidateAll set bits and request a rebind.
 * executeBindings takes a snapshot of the bits and clears them under a lock. It then updates only
 * the views whose masks match, and runs the pending bindings of the included layouts last. Taps on
 * the profile image call the view model's onTapToSelectPhoto when a view model is present.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrodex.app.R;
import com.velrodex.app.module.crm.fragment.NewCrmViewModel;

/**
 * As the Listener, this class receives clicks from the single callback object created in the
 * constructor.
 */
public class FragmentNewCrmBindingImpl extends FragmentNewCrmBinding implements com.velrodex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 slots, matching the bindings array size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Slot 0, the root, includes the loader layout; its binding is stored at index 9.
        sIncludes.setIncludes(0, 
            new String[] {"layout_loader"},
            new int[] {9},
            new int[] {R.layout.layout_loader});
        // Slot 4, clViewEditCrm, includes four layouts. The three parallel arrays pair each tag
        // with binding indexes 5 to 8 and a layout resource, in that order.
        sIncludes.setIncludes(4, 
            new String[] {"layout_new_crm_view_2", "layout_new_crm_email", "layout_new_crm_notification", "layout_new_crm_sms"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.layout_new_crm_view_2,
                R.layout.layout_new_crm_email,
                R.layout.layout_new_crm_notification,
                R.layout.layout_new_crm_sms});
        // Views located by id fill indexes 10 to 23; indexes 0 to 9 come from the root, tagged
        // views and the includes above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarEditContact, 10);
        sViewsWithIds.put(R.id.space, 11);
        // Several ids in this table come from another R class rather than com.velrodex.app.R; the
        // fields they fill depend on those ids matching views in this layout.
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tvContactEmail, 12);
        sViewsWithIds.put(R.id.viewBottomBlack, 13);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tvPicInstruction, 14);
        sViewsWithIds.put(R.id.hsvOptionsCrm, 15);
        sViewsWithIds.put(R.id.ivUndo, 16);
        sViewsWithIds.put(R.id.ivRedo, 17);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.ivBlock, 18);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.ivSuspend, 19);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.ivSend, 20);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.ivDelete, 21);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.fl_newCRMContainer, 22);
        sViewsWithIds.put(R.id.nestedScrollViewCrm, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public FragmentNewCrmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentNewCrmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, ids 0 to 6 in onFieldChange: five included bindings and the two
        // LiveData values registered in executeBindings.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.HorizontalScrollView) bindings[15]
            , (com.velrodex.app.databinding.LayoutLoaderBinding) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (com.velrodex.app.databinding.LayoutNewCrmEmailBinding) bindings[6]
            , (com.velrodex.app.databinding.LayoutNewCrmNotificationBinding) bindings[7]
            , (com.velrodex.app.databinding.LayoutNewCrmSmsBinding) bindings[8]
            , (com.velrodex.app.databinding.LayoutNewCrmView2Binding) bindings[5]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            );
        this.clViewEditCrm.setTag(null);
        this.ivContactProfile.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvContactName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new com.velrodex.app.generated.callback.OnClickListener(this, 1);
        // The field initializer leaves mDirtyFlags all ones; this call replaces it with 0x100 and
        // invalidates every child, so the first pass runs every update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every mask tested in executeBindings, so it alone refreshes
                // all views; it replaces rather than adds to earlier bits.
                mDirtyFlags = 0x100L;
        }
        newclLayoutContactView.invalidateAll();
        newclLayoutContactMail.invalidateAll();
        newclLayoutContactNotification.invalidateAll();
        newclLayoutContactSms.invalidateAll();
        includeLayoutLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here, checked only after this
        // binding's own flags.
        if (newclLayoutContactView.hasPendingBindings()) {
            return true;
        }
        if (newclLayoutContactMail.hasPendingBindings()) {
            return true;
        }
        if (newclLayoutContactNotification.hasPendingBindings()) {
            return true;
        }
        if (newclLayoutContactSms.hasPendingBindings()) {
            return true;
        }
        if (includeLayoutLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            // Id 6 is cast to NewCrmViewModel; any other type throws ClassCastException.
            setViewModel((NewCrmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewCrmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in masks 0x1d0, 0x190, 0x1c0 and 0x180. A new view model therefore re-reads
            // both LiveData values, replaces their observers and is passed to the four content
            // includes. The profile click listener is not reattached, because 0x100 stays clear.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner, so their LiveData observers follow the same
        // lifecycle as this one.
        newclLayoutContactView.setLifecycleOwner(lifecycleOwner);
        newclLayoutContactMail.setLifecycleOwner(lifecycleOwner);
        newclLayoutContactNotification.setLifecycleOwner(lifecycleOwner);
        newclLayoutContactSms.setLifecycleOwner(lifecycleOwner);
        includeLayoutLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 4 and 6 are the LiveData registered in executeBindings; the others are included
        // bindings, as the flag mapping lists. Returning true tells the base class to schedule a
        // rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNewclLayoutContactMail((com.velrodex.app.databinding.LayoutNewCrmEmailBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLayoutLoader((com.velrodex.app.databinding.LayoutLoaderBinding) object, fieldId);
            case 2 :
                return onChangeNewclLayoutContactNotification((com.velrodex.app.databinding.LayoutNewCrmNotificationBinding) object, fieldId);
            case 3 :
                return onChangeNewclLayoutContactView((com.velrodex.app.databinding.LayoutNewCrmView2Binding) object, fieldId);
            case 4 :
                return onChangeViewModelContactModel((androidx.lifecycle.MutableLiveData<com.velrodex.app.data.model.request.ContactModel>) object, fieldId);
            case 5 :
                return onChangeNewclLayoutContactSms((com.velrodex.app.databinding.LayoutNewCrmSmsBinding) object, fieldId);
            case 6 :
                return onChangeViewModelGetLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewclLayoutContactMail(LayoutNewCrmEmailBinding NewclLayoutContactMail, int fieldId) {
        // Only fieldId 0, meaning the whole object changed, sets a bit; any other property id
        // returns false and leaves the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLayoutLoader(LayoutLoaderBinding IncludeLayoutLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewclLayoutContactNotification(LayoutNewCrmNotificationBinding NewclLayoutContactNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewclLayoutContactView(LayoutNewCrmView2Binding NewclLayoutContactView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactModel(androidx.lifecycle.MutableLiveData<com.velrodex.app.data.model.request.ContactModel> ViewModelContactModel, int fieldId) {
        // For LiveData every value change arrives as fieldId 0, so each new contact sets 0x10 and
        // the next pass re-reads fullName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewclLayoutContactSms(LayoutNewCrmSmsBinding NewclLayoutContactSms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGetLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a change that lands during this pass sets new bits
        // and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGetLoading = null;
        java.lang.Boolean viewModelGetLoadingGetValue = null;
        com.velrodex.app.module.crm.fragment.NewCrmViewModel viewModel = mViewModel;
        java.lang.String viewModelContactModelFullName = null;
        boolean viewModelGetLoadingGetValueBoolean = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetLoadingGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<com.velrodex.app.data.model.request.ContactModel> viewModelContactModel = null;
        com.velrodex.app.data.model.request.ContactModel viewModelContactModelGetValue = null;

        // 0x1d0 is 0x100|0x80|0x40|0x10, so this block runs only if invalidate-all, the view
        // model, loading or contactModel changed.
        if ((dirtyFlags & 0x1d0L) != 0) {


            // 0x190 is invalidate-all, view model or contactModel. Example: posting a new contact
            // sets only 0x10, so this block runs, but the 0x1c0 loading block below does not.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contactModel
                        viewModelContactModel = viewModel.getContactModel();
                    }
                    // Registers contactModel as local field 4, replacing any earlier registration
                    // under that id; if the view model is null, null is passed.
                    updateLiveDataRegistration(4, viewModelContactModel);


                    if (viewModelContactModel != null) {
                        // read viewModel.contactModel.getValue()
                        viewModelContactModelGetValue = viewModelContactModel.getValue();
                    }


                    // A null view model, LiveData or value leaves the name null, and that null
                    // goes to setText as-is.
                    if (viewModelContactModelGetValue != null) {
                        // read viewModel.contactModel.getValue().fullName()
                        viewModelContactModelFullName = viewModelContactModelGetValue.fullName();
                    }
            }
            // 0x1c0 is invalidate-all, view model or loading; a contactModel-only change skips
            // this block.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoading()
                        viewModelGetLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(6, viewModelGetLoading);


                    if (viewModelGetLoading != null) {
                        // read viewModel.getLoading().getValue()
                        viewModelGetLoadingGetValue = viewModelGetLoading.getValue();
                    }


                    // read safeUnbox(viewModel.getLoading().getValue())
                    viewModelGetLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetLoadingGetValue);
                // Records which branch of the loading value was taken, using the 0x400 and 0x200
                // bits in the flag mapping; only the local copy is changed.
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelGetLoadingGetValueBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(viewModel.getLoading().getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGetLoadingGetValueViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetLoadingGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // safeUnbox turns a null Boolean into false, so a null or false loading value gives
        // View.GONE and true gives View.VISIBLE on the loader's root view.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.includeLayoutLoader.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelGetLoadingGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Attached only when 0x100 is set, that is, in the pass after construction or after a
            // later invalidateAll.
            this.ivContactProfile.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The four content includes receive the view model only when it or invalidate-all
            // changed; each then schedules its own rebind.
            this.newclLayoutContactMail.setViewModel(viewModel);
            this.newclLayoutContactNotification.setViewModel(viewModel);
            this.newclLayoutContactSms.setViewModel(viewModel);
            this.newclLayoutContactView.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Same 0x190 mask that computed the name, so the text and its source stay in step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactName, viewModelContactModelFullName);
        }
        // Children run after this binding's own updates, so they bind with the view model passed
        // to them earlier in this pass.
        executeBindingsOn(newclLayoutContactView);
        executeBindingsOn(newclLayoutContactMail);
        executeBindingsOn(newclLayoutContactNotification);
        executeBindingsOn(newclLayoutContactSms);
        executeBindingsOn(includeLayoutLoader);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.velrodex.app.module.crm.fragment.NewCrmViewModel viewModel = mViewModel;



        // sourceId is not checked because only one callback, id 1, exists. mViewModel is read once
        // into a local, and a null view model makes the tap do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onTapToSelectPhoto();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): newclLayoutContactMail
        flag 1 (0x2L): includeLayoutLoader
        flag 2 (0x4L): newclLayoutContactNotification
        flag 3 (0x8L): newclLayoutContactView
        flag 4 (0x10L): viewModel.contactModel
        flag 5 (0x20L): newclLayoutContactSms
        flag 6 (0x40L): viewModel.getLoading()
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): loading is false
        flag 10 (0x400L): loading is true
    flag mapping end*/
}
