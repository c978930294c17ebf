/*
 * Binds a contact view/edit screen's views to a `ViewEditContactViewModel` and keeps them in step
 * with its `LiveData` fields. Each `LiveData` change or view-model swap sets a bit in
 * `mDirtyFlags` and asks for a rebind. `executeBindings` later takes and clears those bits,
 * re-reads only the affected values, writes them into text views and the loader's visibility, and
 * then runs the three included layout bindings. Three inverse listeners carry typed text from the
 * first-name, last-name and email `EditText`s back into the view model. Clicks on three views are
 * routed by a numeric source id through `_internalCallbackOnClick` to view-model actions. All
 * dirty-bit access is guarded by `synchronized(this)`, so a change that arrives mid-rebind is kept
 * for the next pass.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Concrete binding for the layout: it owns the dirty-bit bookkeeping, the inverse text listeners
 * and the click dispatch, while the superclass holds the public view fields it assigns in the
 * constructor.
 */
public class PreetTestLayoutBindingImpl extends PreetTestLayoutBinding implements com.velrodex.app.generated.callback.OnClickListener.Listener {

    /**
     * Describes where included layouts sit, so `mapBindings` can inflate them into their own
     * binding objects instead of plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression, so they can still be exposed as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 54 is the total number of slots in the bindings array; it must match the count passed to
        // `mapBindings` in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(54);
        // The root view at slot 0 holds one include, whose binding object is stored at slot 20
        // (the loader layout).
        sIncludes.setIncludes(0, 
            new String[] {"layout_loader"},
            new int[] {20},
            new int[] {com.velrodex.app.R.layout.layout_loader});
        // The container at slot 15 holds two includes, stored at slots 18 and 19, in the same
        // order as the layout names and resource ids.
        sIncludes.setIncludes(15, 
            new String[] {"edit_address_screen", "layout_shippng_adress"},
            new int[] {18, 19},
            new int[] {com.velrodex.app.R.layout.edit_address_screen,
                com.velrodex.app.R.layout.layout_shippng_adress});
        // Slots 21 through 53 are filled from these ids; slots 1 to 17 are reached by tag instead,
        // and their tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velrodex.app.R.id.space, 21);
        sViewsWithIds.put(com.velrodex.app.R.id.viewBottomBlack, 22);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tvPicInstruction, 23);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.toolbar, 24);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.clViewEdit, 25);
        sViewsWithIds.put(com.velrodex.app.R.id.gl_v_02, 26);
        sViewsWithIds.put(com.velrodex.app.R.id.gl_v_98, 27);
        sViewsWithIds.put(com.velrodex.app.R.id.hsvOptionsCrm, 28);
        sViewsWithIds.put(com.velrodex.app.R.id.ivUndo, 29);
        sViewsWithIds.put(com.velrodex.app.R.id.ivRedo, 30);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.ivBlock, 31);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.ivSuspend, 32);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.ivSend, 33);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.ivDelete, 34);
        sViewsWithIds.put(com.velrodex.app.R.id.firstNameLayout, 35);
        sViewsWithIds.put(com.velrodex.app.R.id.tvNameLabel, 36);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.lastNameLayout, 37);
        sViewsWithIds.put(com.velrodex.app.R.id.tvLastNameLabel, 38);
        sViewsWithIds.put(com.velrodex.app.R.id.mobileNameLayout, 39);
        sViewsWithIds.put(com.velrodex.app.R.id.tvMobileLabel, 40);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.ivUpdatePhone, 41);
        sViewsWithIds.put(com.velrodex.app.R.id.space1, 42);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.viewContact, 43);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.ccp, 44);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.etMobile, 45);
        sViewsWithIds.put(com.velrodex.app.R.id.emailLayout, 46);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.ivUpdateEmail, 47);
        sViewsWithIds.put(com.velrodex.app.R.id.tvEmailLabel, 48);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tvBillingLabel, 49);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tvShippingLabel, 50);
        sViewsWithIds.put(com.velrodex.app.R.id.tvNotesLabel, 51);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.etNotes, 52);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tvDeleteAccount, 53);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Click listeners created once in the constructor and attached only during the
     * initial-bindings pass. Each wraps this object with a source id that
     * `_internalCallbackOnClick` switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    // listeners
    private InverseBindingListener etEditContactLastNameandroidTextAttrChanged = new InverseBindingListener() {
        // Called when the last-name field's text changes; writes the new string into
        // `viewModel.lastName`. If either the view model or that `LiveData` is null, the edit is
        // dropped silently.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.get()
            //         is viewModel.lastName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEditContactLastName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
            // viewModel
            com.velrodex.app.module.contacts.viewEditContact.ViewEditContactViewModel viewModel = mViewModel;

            // Reads `mViewModel` once into a local, so a concurrent `setViewModel` cannot turn it
            // null between the check and the use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    // `setValue` notifies observers, and this binding observes the same
                    // `LiveData`, so `executeBindings` will later write the text back. The text
                    // adapter leaves a view whose contents already match, so the echo does not
                    // loop.
                    viewModelLastName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path as the last-name listener, but for the first-name field and
     * `viewModel.firstName`.
     */
    private InverseBindingListener etEditContatNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.get()
            //         is viewModel.firstName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEditContatName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel.firstName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
            // viewModel
            com.velrodex.app.module.contacts.viewEditContact.ViewEditContactViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Fetches the `LiveData` through the view model each time rather than caching it,
                // so a replaced field object is always the one written.
                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    viewModelFirstName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path for the email field, feeding `viewModel.email`. The email value is shown
     * in three views, and all of them refresh on the next rebind.
     */
    private InverseBindingListener etEmailidandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmailid);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.velrodex.app.module.contacts.viewEditContact.ViewEditContactViewModel viewModel = mViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // A null view model or null email `LiveData` leaves the typed text only in the
                    // view; nothing is stored.
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point: `mapBindings` walks the inflated tree and fills a 54-slot array using
     * the include and id tables above, then hands it to the private constructor.
     */
    public PreetTestLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the type of its superclass field. The slot indices must line up
     * with the tables built in the static block, or the casts fail.
     */
    private PreetTestLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable fields tracked locally, matching the local field ids 0 to
        // 11 handled in `onFieldChange`.
        super(bindingComponent, root, 12
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.hbb20.CountryCodePicker) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.velrodex.app.databinding.EditAddressScreenBinding) bindings[18]
            , (com.velrodex.app.databinding.LayoutShippngAdressBinding) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[52]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.HorizontalScrollView) bindings[28]
            , (com.velrodex.app.databinding.LayoutLoaderBinding) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.Space) bindings[21]
            , (android.widget.Space) bindings[42]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[50]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[43]
            );
        // Clearing these tags frees the tag slot that marked each bound view for `mapBindings`, so
        // other code can use `setTag` on them.
        this.appBarEditContact.setTag(null);
        this.billingLayout.setTag(null);
        this.etEditContactLastName.setTag(null);
        this.etEditContatName.setTag(null);
        this.etEmailid.setTag(null);
        this.fabCountryEmail.setTag(null);
        this.ivContactProfile.setTag(null);
        this.ivResetPasscode.setTag(null);
        // The root `RelativeLayout` is kept privately because no public field exposes it; it is
        // referenced by slot 0 only.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewCountryCodeEmail.setTag(null);
        this.tvAddress.setTag(null);
        this.tvContactEmail.setTag(null);
        this.tvContactName.setTag(null);
        this.tvEmail.setTag(null);
        this.tvLastName.setTag(null);
        this.tvMobile.setTag(null);
        this.tvName.setTag(null);
        this.tvShippingAddress.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback70 = new com.velrodex.app.generated.callback.OnClickListener(this, 2);
        // Source ids 1 to 3 here must match the cases in `_internalCallbackOnClick`; a mismatched
        // id would make a click run the wrong action or nothing.
        mCallback71 = new com.velrodex.app.generated.callback.OnClickListener(this, 3);
        mCallback69 = new com.velrodex.app.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field and listener exists, because it schedules a rebind that
        // touches all of them.
        invalidateAll();
    }

    /**
     * Marks only the initial-bindings bit (flag 13), which every section's mask contains, so the
     * next rebind recomputes everything and attaches listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any bits already set are replaced. That includes the
                // all-ones starting value, which holds no extra meaning, since 0x2000 already
                // covers every section.
                mDirtyFlags = 0x2000L;
        }
        // Included bindings keep their own dirty state, so each must be invalidated separately for
        // a full refresh.
        editAddressLayout.invalidateAll();
        editShippingAddressLayout.invalidateAll();
        includeLayoutLoader.invalidateAll();
        // Schedules `executeBindings` rather than running it immediately.
        requestRebind();
    }

    /**
     * True if this binding or any of its three includes has work queued; the includes are asked
     * only after the local flags are found clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writers use, so a half-updated flag word is never
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (editAddressLayout.hasPendingBindings()) {
            return true;
        }
        if (editShippingAddressLayout.hasPendingBindings()) {
            return true;
        }
        if (includeLayoutLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used when the variable is set by id. It accepts only id 6; any other id is
     * ignored and reported by returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            // A value of the wrong type throws `ClassCastException` here; null is accepted and
            // clears the view model.
            setViewModel((com.velrodex.app.module.contacts.viewEditContact.ViewEditContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the view model sets flag 12, which is part of every section's mask, so all values
     * are re-read and all `LiveData` registrations move to the new object's fields.
     */
    @Override
    public void setViewModel(@Nullable com.velrodex.app.module.contacts.viewEditContact.ViewEditContactViewModel viewModel) {
        // Assigned before the dirty bit is set, so a rebind triggered by the bit sees the new
        // reference.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding (id 6) that its `viewModel` variable changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * `LiveData` values are observed only while a lifecycle owner is set, so the owner is passed
     * on to each included binding as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        editAddressLayout.setLifecycleOwner(lifecycleOwner);
        editShippingAddressLayout.setLifecycleOwner(lifecycleOwner);
        includeLayoutLoader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a change. `localFieldId` selects which registration
     * fired, and the matching helper sets that field's dirty bit. Returning true asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids here are the first arguments given to `updateLiveDataRegistration` in
        // `executeBindings` (0 to 9, except 3), plus 3, 10 and 11 for the three includes, which
        // are registered by the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMyBillingAddres((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCountryCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEditAddressLayout((com.velrodex.app.databinding.EditAddressScreenBinding) object, fieldId);
            case 4 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMyShippingAddres((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelGetLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFullName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeIncludeLayoutLoader((com.velrodex.app.databinding.LayoutLoaderBinding) object, fieldId);
            case 11 :
                return onChangeEditShippingAddressLayout((com.velrodex.app.databinding.LayoutShippngAdressBinding) object, fieldId);
        }
        // Unknown ids are ignored and cause no rebind.
        return false;
    }
    /**
     * Each helper below follows one pattern: it reacts only to `fieldId` 0, meaning the whole
     * object changed, ORs in its own bit and returns true; any other `fieldId` returns false and
     * leaves the flags alone.
     */
    private boolean onChangeViewModelMyBillingAddres(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMyBillingAddres, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 3 for the billing include. Flag 3 is in no section mask, so it only wakes a
     * rebind; the include then refreshes itself through `executeBindingsOn`.
     */
    private boolean onChangeEditAddressLayout(com.velrodex.app.databinding.EditAddressScreenBinding EditAddressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyShippingAddres(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMyShippingAddres, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 6. The loading section's mask 0x3040 then picks it up, so a change to `loading`
     * updates only the loader's visibility.
     */
    private boolean onChangeViewModelGetLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGetLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 10 for the loader include, like flag 3: it triggers a rebind without recomputing any
     * local value.
     */
    private boolean onChangeIncludeLayoutLoader(com.velrodex.app.databinding.LayoutLoaderBinding IncludeLayoutLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditShippingAddressLayout(com.velrodex.app.databinding.LayoutShippngAdressBinding EditShippingAddressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread when a rebind is due. It snapshots the dirty bits, reads only the
     * values whose bits are set, writes them to views, and then lets each include run its own
     * pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: a change that lands after this point sets fresh bits and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMyBillingAddresGet = null;
        com.velrodex.app.module.contacts.viewEditContact.ViewEditContactViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMyBillingAddres = null;
        java.lang.String viewModelLastNameGet = null;
        java.lang.String viewModelPhoneNumberGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryCode = null;
        java.lang.String viewModelMyShippingAddresGet = null;
        boolean viewModelLoadingGet = false;
        java.lang.String viewModelCountryCodeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.String viewModelEmailGet = null;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFullName = null;
        java.lang.String viewModelFirstNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMyShippingAddres = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelFullNameGet = null;

        // 0x33f7 is every bit that feeds a locally read value: bits 0–2, 4–9, 12 and 13. The
        // include bits 3, 10 and 11 are left out because the includes refresh themselves.
        if ((dirtyFlags & 0x33f7L) != 0) {


            // Each section's mask is its own field bit plus 0x3000 (view-model swap and initial
            // bindings). For example, a billing-address change alone gives flags 0x1, and 0x1 &
            // 0x3001 is nonzero, so only this section runs.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myBillingAddres
                        viewModelMyBillingAddres = viewModel.getMyBillingAddres();
                    }

                    // Moves the observer for local id 0 to the current `LiveData`. If the view
                    // model is null, the variable stays null and the old observer is dropped.
                    updateLiveDataRegistration(0, viewModelMyBillingAddres);


                    // A null `LiveData` leaves the value null, which `setText` later shows as
                    // empty text.
                    if (viewModelMyBillingAddres != null) {
                        // read viewModel.myBillingAddres.get()
                        viewModelMyBillingAddresGet = viewModelMyBillingAddres.getValue();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }

                    updateLiveDataRegistration(1, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryCode
                        viewModelCountryCode = viewModel.getCountryCode();
                    }

                    updateLiveDataRegistration(2, viewModelCountryCode);


                    if (viewModelCountryCode != null) {
                        // read viewModel.countryCode.get()
                        viewModelCountryCodeGet = viewModelCountryCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }

                    updateLiveDataRegistration(4, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myShippingAddres
                        viewModelMyShippingAddres = viewModel.getMyShippingAddres();
                    }

                    updateLiveDataRegistration(5, viewModelMyShippingAddres);


                    if (viewModelMyShippingAddres != null) {
                        // read viewModel.myShippingAddres.get()
                        viewModelMyShippingAddresGet = viewModelMyShippingAddres.getValue();
                    }
            }
            // `safeUnbox` turns a null view model, a null `LiveData` or a null value into false,
            // so the loader is hidden (`GONE`) unless `loading` is exactly true.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }

                    updateLiveDataRegistration(6, viewModelLoading);


                    // read safeUnbox(viewModel.loading.get())
                    viewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                // These two bits are never read in this method, so they do not change any view
                // update.
                if((dirtyFlags & 0x3040L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read safeUnbox(viewModel.loading.get()) ? View.VISIBLE : View.GONE
                    viewModelLoadingViewGONEViewVISIBLE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Last name feeds both the editable field and a read-only text view, in the section at
            // the bottom.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }

                    updateLiveDataRegistration(7, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.get()
                        viewModelLastNameGet = viewModelLastName.getValue();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullName
                        viewModelFullName = viewModel.getFullName();
                    }

                    updateLiveDataRegistration(8, viewModelFullName);


                    if (viewModelFullName != null) {
                        // read viewModel.fullName.get()
                        viewModelFullNameGet = viewModelFullName.getValue();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }

                    updateLiveDataRegistration(9, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.get()
                        viewModelFirstNameGet = viewModelFirstName.getValue();
                    }
            }
        }


        // The view model is passed to both address includes only when it is swapped or on the
        // first pass. Their own field changes are handled inside those bindings.
        if ((dirtyFlags & 0x3000L) != 0) {
                // api target 1

                this.editAddressLayout.setIncludeViewModel(viewModel);
                this.editShippingAddressLayout.setIncludeViewModel(viewModel);
        }
        // The same value goes to the editable field and to its display copy. An edit in the field
        // reaches the display copy through the `LiveData` round trip.
        if ((dirtyFlags & 0x3080L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEditContactLastName, viewModelLastNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastName, viewModelLastNameGet);
        }
        // Runs only when flag 13 is set, which happens after `invalidateAll`. Text watchers and
        // click listeners are attached then and left in place on later passes.
        if ((dirtyFlags & 0x2000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEditContactLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEditContactLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEditContatName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEditContatNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmailid, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailidandroidTextAttrChanged);
            // Pairs each view with its callback: the country-code view gets source 3, the profile
            // image source 1, and the reset/lock view source 2.
            this.fabCountryEmail.setOnClickListener(mCallback71);
            this.ivContactProfile.setOnClickListener(mCallback69);
            this.ivResetPasscode.setOnClickListener(mCallback70);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEditContatName, viewModelFirstNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelFirstNameGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailid, viewModelEmailGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactEmail, viewModelEmailGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, viewModelEmailGet);
        }
        // Visibility is set on the include's root view, which hides the whole loader layout at
        // once.
        if ((dirtyFlags & 0x3040L) != 0) {
            // api target 1

            this.includeLayoutLoader.getRoot().setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewCountryCodeEmail, viewModelCountryCodeGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelMyBillingAddresGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactName, viewModelFullNameGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingAddress, viewModelMyShippingAddresGet);
        }

        // The includes run after the parent's values are written, so the view model just handed to
        // the address includes is bound in this same pass.
        executeBindingsOn(editAddressLayout);
        executeBindingsOn(editShippingAddressLayout);
        executeBindingsOn(includeLayoutLoader);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes a click by source id to a view-model action. Each case re-reads `mViewModel` into
        // a local and does nothing when it is null, so a click before a view model is set is
        // ignored.
        switch(sourceId) {
            // Source 1, the profile image: asks the view model to start photo selection.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velrodex.app.module.contacts.viewEditContact.ViewEditContactViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTapToSelectPhoto();
                }
                break;
            }
            // Source 2, the reset/lock view: calls the view model's lock handler.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velrodex.app.module.contacts.viewEditContact.ViewEditContactViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLockCLick();
                }
                break;
            }
            // Source 3, the country-code view: asks the view model to pick a country code.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velrodex.app.module.contacts.viewEditContact.ViewEditContactViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.pickCountryCode();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.myBillingAddres
        flag 1 (0x2L): viewModel.phoneNumber
        flag 2 (0x4L): viewModel.countryCode
        flag 3 (0x8L): editAddressLayout
        flag 4 (0x10L): viewModel.email
        flag 5 (0x20L): viewModel.myShippingAddres
        flag 6 (0x40L): viewModel.loading
        flag 7 (0x80L): viewModel.lastName
        flag 8 (0x100L): viewModel.fullName
        flag 9 (0x200L): viewModel.firstName
        flag 10 (0x400L): includeLayoutLoader
        flag 11 (0x800L): editShippingAddressLayout
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): initial bindings
        flag 14 (0x4000L): viewModel.loading.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.loading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/

}
