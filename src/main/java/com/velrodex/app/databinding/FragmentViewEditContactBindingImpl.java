/*
 * Binds the view-and-edit-contact screen to a ViewEditContactViewModel in both directions.
 * LiveData values flow into text views and into the loader's visibility, and typing in three
 * EditTexts flows back into the matching LiveData. A 64-bit dirty word records what changed:
 * onFieldChange, setViewModel and invalidateAll set bits, requestRebind schedules a pass, and
 * executeBindings takes and clears the word under a lock, then reads and applies only the fields
 * whose bits are set. Three click listeners route taps through _internalCallbackOnClick to
 * view-model actions. The two included address layouts and the loader layout receive the same
 * invalidation, lifecycle owner and binding pass as this binding.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so that the three OnClickListener objects built in the
 * constructor can pass each tap back here along with their numeric source id.
 */
public class FragmentViewEditContactBindingImpl extends FragmentViewEditContactBinding implements com.velrodex.app.generated.callback.OnClickListener.Listener {

    /**
     * Describes which slots of the 62-entry bindings array hold included layouts; it is filled
     * once in the static block and shared by every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to bindings-array slots for views that need a field but have no
     * binding expression of their own.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * The three click listeners are created once in the constructor and attached in
     * executeBindings only when the invalidate-all bit 0x2000 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEditContactLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the last-name EditText's text changes and copies the current text into
        // viewModel.lastName. If there is no view model, or lastName is null, the edit is dropped
        // and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.getValue()
            //         is viewModel.lastName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEditContactLastName);
            // localize variables for thread safety
            // viewModel
            com.velrodex.app.module.contacts.viewEditContact.ViewEditContactViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // This is the same LiveData that executeBindings registers in slot 7, so the write
                // below fires onChangeViewModelLastName, sets bit 0x80, and rebinds
                // etEditContactLastName and tvLastName.
                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    // setValue updates observers at once, on the main thread where the text
                    // watcher runs. The rebind it triggers writes the same text back, and
                    // TextViewBindingAdapter.setText leaves a field alone when its text is
                    // unchanged, so the round trip does not loop.
                    viewModelLastName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etEditContatNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the first-name field: it reads the text of etEditContatName and stores
        // it into viewModel.getFirstName(), which is registered in slot 9 and maps to bit 0x200.
        @Override
        public void onChange() {
            // Inverse of viewModel.getFirstName().getValue()
            //         is viewModel.getFirstName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEditContatName);
            // localize variables for thread safety
            // viewModel
            com.velrodex.app.module.contacts.viewEditContact.ViewEditContactViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getFirstName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetFirstName = null;
            // viewModel.getFirstName() != null
            boolean viewModelGetFirstNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // getFirstName() is called again on every keystroke, so the value goes to whatever
                // LiveData the current view model returns at that moment.
                viewModelGetFirstName = viewModel.getFirstName();

                viewModelGetFirstNameJavaLangObjectNull = (viewModelGetFirstName) != (null);
                if (viewModelGetFirstNameJavaLangObjectNull) {




                    // The rebind caused by this write updates only etEditContatName, because bit
                    // 0x200 is tested in just one view block in executeBindings.
                    viewModelGetFirstName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etEmailidandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the email EditText's text into viewModel.getEmail(), which is registered in slot
        // 4 with bit 0x10. That bit also refreshes tvContactEmail and tvEmail, so both read-only
        // email labels follow the user's typing.
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail().getValue()
            //         is viewModel.getEmail().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmailid);
            // localize variables for thread safety
            // viewModel
            com.velrodex.app.module.contacts.viewEditContact.ViewEditContactViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmail()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetEmail = null;
            // viewModel.getEmail() != null
            boolean viewModelGetEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetEmail = viewModel.getEmail();

                viewModelGetEmailJavaLangObjectNull = (viewModelGetEmail) != (null);
                if (viewModelGetEmailJavaLangObjectNull) {




                    // A null email LiveData silently discards the typed text; the EditText keeps
                    // showing it, but nothing is stored.
                    viewModelGetEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    static {
        // 62 is the total slot count and must equal the count passed to mapBindings. Slot 0, the
        // root, includes layout_loader into slot 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(62);
        sIncludes.setIncludes(0
            , new String[] {"layout_loader"}
            , new int[] {20}
            , new int[] {com.velrodex.app.R.layout.layout_loader});
        // View slot 15 (billingLayout) hosts two included layouts, which land in slots 18 and 19
        // in the order the names are listed.
        sIncludes.setIncludes(15
            , new String[] {"edit_address_screen", "layout_shippng_adress"}
            , new int[] {18, 19}
            , new int[] {com.velrodex.app.R.layout.edit_address_screen,
                com.velrodex.app.R.layout.layout_shippng_adress});
        // Ids here fill slots 21 to 61. Slots 0 to 17 are located through their binding tags
        // instead, and the constructor then clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velrodex.app.R.id.toolbarGeneric1, 21);
        sViewsWithIds.put(com.velrodex.app.R.id.ivToolBarIconStart1, 22);
        sViewsWithIds.put(com.velrodex.app.R.id.tvToolbarTextStart1, 23);
        sViewsWithIds.put(com.velrodex.app.R.id.lyt1, 24);
        sViewsWithIds.put(com.velrodex.app.R.id.tvToolbarTextEnd1, 25);
        sViewsWithIds.put(com.velrodex.app.R.id.ivToolBarIconEnd1, 26);
        sViewsWithIds.put(com.velrodex.app.R.id.tvToolbarTitle1, 27);
        sViewsWithIds.put(com.velrodex.app.R.id.space, 28);
        sViewsWithIds.put(com.velrodex.app.R.id.viewBottomBlack, 29);
        sViewsWithIds.put(com.velrodex.app.R.id.tvPicInstruction, 30);
        sViewsWithIds.put(com.velrodex.app.R.id.toolbar, 31);
        sViewsWithIds.put(com.velrodex.app.R.id.nestedScrollView, 32);
        sViewsWithIds.put(com.velrodex.app.R.id.clViewEdit, 33);
        sViewsWithIds.put(com.velrodex.app.R.id.gl_v_02, 34);
        sViewsWithIds.put(com.velrodex.app.R.id.gl_v_98, 35);
        sViewsWithIds.put(com.velrodex.app.R.id.hsvOptionsCrm, 36);
        sViewsWithIds.put(com.velrodex.app.R.id.ivUndo, 37);
        sViewsWithIds.put(com.velrodex.app.R.id.ivRedo, 38);
        sViewsWithIds.put(com.velrodex.app.R.id.ivBlock, 39);
        sViewsWithIds.put(com.velrodex.app.R.id.ivSuspend, 40);
        sViewsWithIds.put(com.velrodex.app.R.id.ivSend, 41);
        sViewsWithIds.put(com.velrodex.app.R.id.ivDelete, 42);
        sViewsWithIds.put(com.velrodex.app.R.id.firstNameLayout, 43);
        sViewsWithIds.put(com.velrodex.app.R.id.tvNameLabel, 44);
        sViewsWithIds.put(com.velrodex.app.R.id.lastNameLayout, 45);
        sViewsWithIds.put(com.velrodex.app.R.id.tvLastNameLabel, 46);
        sViewsWithIds.put(com.velrodex.app.R.id.mobileNameLayout, 47);
        sViewsWithIds.put(com.velrodex.app.R.id.tvMobileLabel, 48);
        sViewsWithIds.put(com.velrodex.app.R.id.ivUpdatePhone, 49);
        sViewsWithIds.put(com.velrodex.app.R.id.space1, 50);
        sViewsWithIds.put(com.velrodex.app.R.id.viewContact, 51);
        sViewsWithIds.put(com.velrodex.app.R.id.ccp, 52);
        sViewsWithIds.put(com.velrodex.app.R.id.etMobile, 53);
        sViewsWithIds.put(com.velrodex.app.R.id.emailLayout, 54);
        sViewsWithIds.put(com.velrodex.app.R.id.ivUpdateEmail, 55);
        sViewsWithIds.put(com.velrodex.app.R.id.tvEmailLabel, 56);
        sViewsWithIds.put(com.velrodex.app.R.id.tvBillingLabel, 57);
        sViewsWithIds.put(com.velrodex.app.R.id.tvShippingLabel, 58);
        sViewsWithIds.put(com.velrodex.app.R.id.tvNotesLabel, 59);
        sViewsWithIds.put(com.velrodex.app.R.id.etNotes, 60);
        // 61 is the highest slot, which is why the array is sized 62.
        sViewsWithIds.put(com.velrodex.app.R.id.tvDeleteAccount, 61);
    }

    /**
     * mapBindings walks the inflated root once and fills a 62-entry array, in which each view or
     * included binding sits at its slot index.
     */
    public FragmentViewEditContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to the superclass is the number of observable local fields, matching
     * onFieldChange cases 0 to 11. Each cast below must match the superclass field order, so
     * adding or removing a view means changing both sides together.
     */
    private FragmentViewEditContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.hbb20.CountryCodePicker) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.velrodex.app.databinding.EditAddressScreenBinding) bindings[18]
            , (com.velrodex.app.databinding.LayoutShippngAdressBinding) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[53]
            , (android.widget.EditText) bindings[60]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (android.widget.HorizontalScrollView) bindings[36]
            , (com.velrodex.app.databinding.LayoutLoaderBinding) bindings[20]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.ScrollView) bindings[32]
            , (android.widget.Space) bindings[28]
            , (android.widget.Space) bindings[50]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[31]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[51]
            );
        // These views were found by their binding tags; clearing the tags leaves each view's tag
        // free for other code.
        this.appBarEditContact.setTag(null);
        this.billingLayout.setTag(null);
        this.etEditContactLastName.setTag(null);
        this.etEditContatName.setTag(null);
        this.etEmailid.setTag(null);
        this.fabCountryEmail.setTag(null);
        this.ivContactProfile.setTag(null);
        this.ivResetPasscode.setTag(null);
        // The root RelativeLayout has no public field, so it is kept here only to clear its tag.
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
        // Stores this binding on the root view so that DataBindingUtil can retrieve it from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback47 = new com.velrodex.app.generated.callback.OnClickListener(this, 3);
        // The numbers 1, 2 and 3 come back as sourceId in _internalCallbackOnClick; mCallback47
        // carries 3, mCallback45 carries 1 and mCallback46 carries 2.
        mCallback45 = new com.velrodex.app.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.velrodex.app.generated.callback.OnClickListener(this, 2);
        // Sets the invalidate-all bit so that the first executeBindings reads every field and
        // attaches the text watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which drops any pending bits. Nothing is lost, because every
        // field mask in executeBindings includes 0x2000, so everything is redone anyway.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The included layouts are invalidated as well, so they fully rebind during the same pass
        // when executeBindingsOn reaches them.
        editAddressLayout.invalidateAll();
        editShippingAddressLayout.invalidateAll();
        includeLayoutLoader.invalidateAll();
        // Schedules executeBindings; it does not run the bindings inline here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's own dirty word is nonzero or any of the three
        // included bindings still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The field starts as all ones, but the constructor's invalidateAll call replaces
                // that with 0x2000 before any caller can see it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 6 is accepted, and it goes to setViewModel. Any other id returns false
        // and leaves every piece of state unchanged.
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.velrodex.app.module.contacts.viewEditContact.ViewEditContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velrodex.app.module.contacts.viewEditContact.ViewEditContactViewModel ViewModel) {
        // Bit 0x1000 appears in every field mask, so a new view model makes executeBindings
        // re-read all nine LiveData and move every observer registration. For example, 0x1000 &
        // 0x3001 is nonzero, so the billing address is read again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Uses the same id 6 that setVariable accepts, so observers of this binding learn that its
        // view model changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData bindings only receive updates while a lifecycle owner is set. Passing the owner
        // down keeps the included layouts' LiveData observed on the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        editAddressLayout.setLifecycleOwner(lifecycleOwner);
        editShippingAddressLayout.setLifecycleOwner(lifecycleOwner);
        includeLayoutLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot of the observed object. Slots 0-2 and 4-9 are LiveData
        // registered in executeBindings, and slots 3, 10 and 11 are the included bindings. A true
        // result means a dirty bit was set and a rebind is due.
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
        // Unknown slots are ignored and cause no rebind.
        return false;
    }
    /**
     * Every handler below follows one rule: only fieldId 0, which means the whole object changed,
     * sets its bit. Any other fieldId returns false and leaves the dirty word as it is.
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
     * Bit 0x8 is outside the 0x33f7 read mask, so it reads no values here. It only marks this
     * binding as pending, and the included layout refreshes its own views in executeBindingsOn.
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
     * Bit 0x40 drives the loader's visibility in executeBindings.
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
    /**
     * Full name is observed separately from first and last name, so only changes to this LiveData
     * refresh tvContactName and tvName.
     */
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
     * Bits 0x400 and 0x800, like 0x8, are outside the read mask and only mark that an included
     * layout needs its own pass.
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

    @Override
    protected void executeBindings() {
        // Taking a snapshot of the word and clearing it under the lock means that a change
        // arriving during this pass sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMyBillingAddresGetValue = null;
        // Read once, so that every block in this pass uses the same view model. With a null view
        // model every value stays null, the text views are cleared and the loader becomes GONE.
        com.velrodex.app.module.contacts.viewEditContact.ViewEditContactViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMyBillingAddres = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        java.lang.String viewModelCountryCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelMyShippingAddresGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMyShippingAddres = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGetLoading = null;
        int viewModelGetLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        java.lang.String viewModelLastNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFullName = null;
        java.lang.String viewModelFullNameGetValue = null;
        java.lang.String viewModelFirstNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        boolean viewModelGetLoadingSafeUnbox = false;
        java.lang.Boolean viewModelGetLoadingGetValue = null;



        // 0x33f7 covers the nine LiveData bits plus bits 12 and 13. If only the included-layout
        // bits are set, for example 0x400 & 0x33f7 = 0, all reads are skipped, but
        // executeBindingsOn still runs.
        if ((dirtyFlags & 0x33f7L) != 0) {


            // Each block reads its field when its own bit, the view-model bit or the
            // invalidate-all bit is set. For example, dirty 0x1 gives 0x1 & 0x3001 = 0x1, so only
            // the billing address is read.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myBillingAddres
                        viewModelMyBillingAddres = viewModel.getMyBillingAddres();
                    }
                    // Moves observer slot 0 to the current LiveData, dropping the previous one.
                    // Passing null removes the observation.
                    updateLiveDataRegistration(0, viewModelMyBillingAddres);


                    if (viewModelMyBillingAddres != null) {
                        // read viewModel.myBillingAddres.getValue()
                        viewModelMyBillingAddresGetValue = viewModelMyBillingAddres.getValue();
                    }
            }
            // Phone number uses slot 1 and bit 0x2 and is shown only in tvMobile.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    updateLiveDataRegistration(1, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.getValue()
                        viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                    }
            }
            // Country code uses slot 2 and bit 0x4 and is shown only in textviewCountryCodeEmail.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryCode
                        viewModelCountryCode = viewModel.getCountryCode();
                    }
                    updateLiveDataRegistration(2, viewModelCountryCode);


                    if (viewModelCountryCode != null) {
                        // read viewModel.countryCode.getValue()
                        viewModelCountryCodeGetValue = viewModelCountryCode.getValue();
                    }
            }
            // Email uses slot 4; slot 3 is taken by the included billing layout.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(4, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            // Shipping address uses slot 5 and bit 0x20 and is shown in tvShippingAddress.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myShippingAddres
                        viewModelMyShippingAddres = viewModel.getMyShippingAddres();
                    }
                    updateLiveDataRegistration(5, viewModelMyShippingAddres);


                    if (viewModelMyShippingAddres != null) {
                        // read viewModel.myShippingAddres.getValue()
                        viewModelMyShippingAddresGetValue = viewModelMyShippingAddres.getValue();
                    }
            }
            // Loading state uses slot 6; its Boolean value decides whether the included loader is
            // shown.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoading()
                        viewModelGetLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(6, viewModelGetLoading);


                    if (viewModelGetLoading != null) {
                        // read viewModel.getLoading().getValue()
                        viewModelGetLoadingGetValue = viewModelGetLoading.getValue();
                    }
                    // a null value counts as false
                    viewModelGetLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetLoadingGetValue);
                    if((dirtyFlags & 0x3040L) != 0) {
                        // Records which branch the loading value took, as bit 0x8000 or 0x4000, in
                        // the local copy only; mDirtyFlags is not changed.
                        if(viewModelGetLoadingSafeUnbox) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // the loader is visible only while loading
                    viewModelGetLoadingViewVISIBLEViewGONE = ((viewModelGetLoadingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Last name uses slot 7 and feeds both the EditText and the tvLastName label.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                    updateLiveDataRegistration(7, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.getValue()
                        viewModelLastNameGetValue = viewModelLastName.getValue();
                    }
            }
            // Edits to first or last name set 0x200 or 0x80, which this block does not test.
            // tvContactName and tvName therefore change only when fullName itself changes.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFullName()
                        viewModelFullName = viewModel.getFullName();
                    }
                    updateLiveDataRegistration(8, viewModelFullName);


                    if (viewModelFullName != null) {
                        // read viewModel.getFullName().getValue()
                        viewModelFullNameGetValue = viewModelFullName.getValue();
                    }
            }
            // First name uses slot 9 and feeds only etEditContatName.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFirstName()
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    updateLiveDataRegistration(9, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.getFirstName().getValue()
                        viewModelFirstNameGetValue = viewModelFirstName.getValue();
                    }
            }
        }
        // The included address layouts receive the view model when it is replaced or on full
        // invalidation, but not on changes to a single LiveData.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.editAddressLayout.setIncludeViewModel(viewModel);
            this.editShippingAddressLayout.setIncludeViewModel(viewModel);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEditContactLastName, viewModelLastNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastName, viewModelLastNameGetValue);
        }
        // Watchers and listeners are attached only on full invalidation, because their callbacks
        // read mViewModel when each event happens. After setViewModel the word is 0x1000, and
        // 0x1000 & 0x2000 = 0, yet taps still reach the new model.
        if ((dirtyFlags & 0x2000L) != 0) {
            // Only the after-change hook is supplied, as the inverse listener; the before-text and
            // on-text hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEditContactLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEditContactLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEditContatName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEditContatNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmailid, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailidandroidTextAttrChanged);
            // fabCountryEmail leads to source 3 and pickCountryCode, ivContactProfile to source 1
            // and onTapToSelectPhoto, and ivResetPasscode to source 2 and onLockCLick.
            this.fabCountryEmail.setOnClickListener(mCallback47);
            this.ivContactProfile.setOnClickListener(mCallback45);
            this.ivResetPasscode.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEditContatName, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailid, viewModelEmailGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactEmail, viewModelEmailGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // The loader is shown or hidden through the included binding's root view.
            this.includeLayoutLoader.getRoot().setVisibility(viewModelGetLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewCountryCodeEmail, viewModelCountryCodeGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // The billing address text comes from viewModel.myBillingAddres and fills tvAddress.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelMyBillingAddresGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactName, viewModelFullNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelFullNameGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, viewModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingAddress, viewModelMyShippingAddresGetValue);
        }
        // Runs after this binding's own views are set, so the included layouts bind with the view
        // model they received above. Each one does only the work its own dirty state calls for.
        executeBindingsOn(editAddressLayout);
        executeBindingsOn(editShippingAddressLayout);
        executeBindingsOn(includeLayoutLoader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.velrodex.app.module.contacts.viewEditContact.ViewEditContactViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A tap that arrives while no view model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Opens the country-code choice through the view model; nothing in this
                    // binding changes until its LiveData report a change.
                    viewModel.pickCountryCode();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.velrodex.app.module.contacts.viewEditContact.ViewEditContactViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Photo selection is left entirely to the view model.
                    viewModel.onTapToSelectPhoto();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.velrodex.app.module.contacts.viewEditContact.ViewEditContactViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The view model handles this tap; the binding passes on only the event, not
                    // the clicked view.
                    viewModel.onLockCLick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.myBillingAddres
        flag 1 (0x2L): viewModel.phoneNumber
        flag 2 (0x4L): viewModel.countryCode
        flag 3 (0x8L): editAddressLayout
        flag 4 (0x10L): viewModel.email
        flag 5 (0x20L): viewModel.myShippingAddres
        flag 6 (0x40L): viewModel.getLoading()
        flag 7 (0x80L): viewModel.lastName
        flag 8 (0x100L): viewModel.getFullName()
        flag 9 (0x200L): viewModel.getFirstName()
        flag 10 (0x400L): includeLayoutLoader
        flag 11 (0x800L): editShippingAddressLayout
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): invalidateAll
        flag 14 (0x4000L): viewModel.getLoading() is false
        flag 15 (0x8000L): viewModel.getLoading() is true
    flag mapping end*/
}
