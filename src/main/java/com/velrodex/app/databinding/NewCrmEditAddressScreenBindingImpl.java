/*
 * Runs two-way binding between five address views and the LiveData fields of a NewCrmViewModel.
 * setIncludeViewModel and LiveData changes set bits in mDirtyFlags. executeBindings reads those
 * bits to choose which LiveData to re-read, re-register in slots 0 to 4, and copy into the views.
 * Text watchers on the address, city and zip fields write edits back into their LiveData, which
 * marks that slot dirty again; state and country are filled one way only. The 0x40 bit from
 * invalidateAll forces every read and attaches the watchers.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrodex.app.R;

public class NewCrmEditAddressScreenBindingImpl extends NewCrmEditAddressScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two guidelines are found by id (slots 6 and 7). Slots 0 to 5 come from layout
        // tags, giving the eight slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_v_02, 6);
        sViewsWithIds.put(R.id.gl_v_98, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewCrmEditAddressScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewCrmEditAddressScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, slots 0 to 4, one for each LiveData that executeBindings registers
        // and onFieldChange decodes.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        // Clears the binding tags that mapBindings used to locate the tagged views.
        this.etEditAddress.setTag(null);
        this.etEditAddressCity.setTag(null);
        this.etEditAddressCountry.setTag(null);
        this.etEditAddressState.setTag(null);
        this.etEditAddressZip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass with bit 0x40, which fills every view and attaches the watchers.
        invalidateAll();
    }

    /**
     * Sets only 0x40, which every mask in executeBindings includes. For example, 0x40 & 0x61 =
     * 0x40, so the country branch runs, and the same holds for the other four fields and the
     * watcher branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the all-ones start value that invalidateAll overwrites
     * in the constructor.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3 belongs to this layout, and other ids return false. A value of another
     * type throws at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: includeViewModel
        if (3 == variableId) {
            setIncludeViewModel((com.velrodex.app.module.crm.fragment.NewCrmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in all five masks from 0x61 to 0x70, so a new model re-reads and re-registers
     * all five LiveData, moving the observers from the old model's LiveData to the new one's. The
     * watchers are not reattached because 0x40 stays clear.
     */
    public void setIncludeViewModel(@Nullable com.velrodex.app.module.crm.fragment.NewCrmViewModel IncludeViewModel) {
        this.mIncludeViewModel = IncludeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was given to updateLiveDataRegistration, so the case picks the
     * LiveData. A true result tells the base class to schedule a rebind; an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeViewModelBillingCountry((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludeViewModelBillingCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIncludeViewModelBillingState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIncludeViewModelBillingZip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIncludeViewModelBillingAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData value change arrives with fieldId 0, and other ids are ignored. Slot n sets bit 1
     * << n, so slot 0 sets 0x1.
     */
    private boolean onChangeIncludeViewModelBillingCountry(androidx.lifecycle.MutableLiveData<java.lang.String> IncludeViewModelBillingCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which selects only the city branches in executeBindings.
     */
    private boolean onChangeIncludeViewModelBillingCity(androidx.lifecycle.MutableLiveData<java.lang.String> IncludeViewModelBillingCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, selecting only the state branches.
     */
    private boolean onChangeIncludeViewModelBillingState(androidx.lifecycle.MutableLiveData<java.lang.String> IncludeViewModelBillingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, selecting only the zip branches.
     */
    private boolean onChangeIncludeViewModelBillingZip(androidx.lifecycle.MutableLiveData<java.lang.String> IncludeViewModelBillingZip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, selecting only the address branches.
     */
    private boolean onChangeIncludeViewModelBillingAddress(androidx.lifecycle.MutableLiveData<java.lang.String> IncludeViewModelBillingAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock keeps any bit set during this pass for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts null; when its read branch is skipped, the matching setText branch is
        // skipped by the same mask.
        java.lang.String includeViewModelBillingCountryGet = null;
        com.velrodex.app.module.crm.fragment.NewCrmViewModel includeViewModel = mIncludeViewModel;
        java.lang.String includeViewModelBillingCityGet = null;
        java.lang.String includeViewModelBillingStateGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> IncludeViewModelGetBillingCountry = null;
        java.lang.String includeViewModelBillingZipGet = null;
        java.lang.String includeViewModelBillingAddressGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> IncludeViewModelGetBillingCity = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> IncludeViewModelGetBillingState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> IncludeViewModelGetBillingZip = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> IncludeViewModelGetBillingAddress = null;

        // 0x7f covers all seven bits, so any dirty bit enters the read section.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Worked example: the billing country LiveData changes and sets 0x1. Since 0x1 & 0x61
            // = 0x1, only this branch reads, while 0x1 masked with 0x62, 0x64, 0x68 and 0x70 gives
            // 0 each time, so the other views are left alone.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (includeViewModel != null) {
                        // read includeViewModel.getBillingCountry()
                        IncludeViewModelGetBillingCountry = includeViewModel.getBillingCountry();
                    }
                    // Registering even a null LiveData replaces whatever slot 0 observed, so once
                    // the model is cleared or swapped, the old LiveData no longer marks this
                    // binding dirty.
                    updateLiveDataRegistration(0, IncludeViewModelGetBillingCountry);


                    // A null model or null LiveData leaves the value null, and that null is what
                    // setText receives.
                    if (IncludeViewModelGetBillingCountry != null) {
                        // read includeViewModel.getBillingCountry().getValue()
                        includeViewModelBillingCountryGet = IncludeViewModelGetBillingCountry.getValue();
                    }
            }
            // City is read when bit 0x2 (city), 0x20 (model) or 0x40 (full invalidation) is set.
            // The state, zip and address branches follow the same pattern with 0x4, 0x8 and 0x10.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (includeViewModel != null) {
                        // read includeViewModel.getBillingCity()
                        IncludeViewModelGetBillingCity = includeViewModel.getBillingCity();
                    }
                    updateLiveDataRegistration(1, IncludeViewModelGetBillingCity);


                    if (IncludeViewModelGetBillingCity != null) {
                        // read includeViewModel.getBillingCity().getValue()
                        includeViewModelBillingCityGet = IncludeViewModelGetBillingCity.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (includeViewModel != null) {
                        // read includeViewModel.getBillingState()
                        IncludeViewModelGetBillingState = includeViewModel.getBillingState();
                    }
                    updateLiveDataRegistration(2, IncludeViewModelGetBillingState);


                    if (IncludeViewModelGetBillingState != null) {
                        // read includeViewModel.getBillingState().getValue()
                        includeViewModelBillingStateGet = IncludeViewModelGetBillingState.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (includeViewModel != null) {
                        // read includeViewModel.getBillingZip()
                        IncludeViewModelGetBillingZip = includeViewModel.getBillingZip();
                    }
                    updateLiveDataRegistration(3, IncludeViewModelGetBillingZip);


                    if (IncludeViewModelGetBillingZip != null) {
                        // read includeViewModel.getBillingZip().getValue()
                        includeViewModelBillingZipGet = IncludeViewModelGetBillingZip.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (includeViewModel != null) {
                        // read includeViewModel.getBillingAddress()
                        IncludeViewModelGetBillingAddress = includeViewModel.getBillingAddress();
                    }
                    updateLiveDataRegistration(4, IncludeViewModelGetBillingAddress);


                    if (IncludeViewModelGetBillingAddress != null) {
                        // read includeViewModel.getBillingAddress().getValue()
                        includeViewModelBillingAddressGet = IncludeViewModelGetBillingAddress.getValue();
                    }
            }
        }
        // The adapter skips text equal to the current contents. Because of that, a value that just
        // came from the user's own edit does not reset the view or fire the watcher again.
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEditAddress, includeViewModelBillingAddressGet);
        }
        // Watchers are attached only on full invalidation because they read mIncludeViewModel when
        // they fire, so a model swap needs no reattachment. Edits to state are not written back by
        // this binding.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEditAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEditAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEditAddressCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEditAddressCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEditAddressZip, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEditAddressZipandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEditAddressCity, includeViewModelBillingCityGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEditAddressCountry, includeViewModelBillingCountryGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEditAddressState, includeViewModelBillingStateGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEditAddressZip, includeViewModelBillingZipGet);
        }
    }
    /**
     * Runs after the address text changes and stores the text with setValue. That notifies this
     * binding through slot 4 and sets 0x10, and the resulting setText is skipped because the text
     * already matches.
     */
    private androidx.databinding.InverseBindingListener etEditAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of includeViewModel.billingAddress
            //         is includeViewModel.billingAddress.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEditAddress);
            // localize variables for thread safety
            // includeViewModel
            com.velrodex.app.module.crm.fragment.NewCrmViewModel includeViewModel = mIncludeViewModel;
            // includeViewModel.billingAddress
            androidx.lifecycle.MutableLiveData<java.lang.String> includeViewModelBillingAddress = null;

            // With no model or no LiveData, the edit is dropped without error.
            if (includeViewModel != null) {
                includeViewModelBillingAddress = includeViewModel.getBillingAddress();
                if (includeViewModelBillingAddress != null) {
                    includeViewModelBillingAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the address listener, through billingCity and slot 1 (bit 0x2).
     */
    private androidx.databinding.InverseBindingListener etEditAddressCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of includeViewModel.billingCity
            //         is includeViewModel.billingCity.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEditAddressCity);
            // localize variables for thread safety
            // includeViewModel
            com.velrodex.app.module.crm.fragment.NewCrmViewModel includeViewModel = mIncludeViewModel;
            // includeViewModel.billingCity
            androidx.lifecycle.MutableLiveData<java.lang.String> includeViewModelBillingCity = null;

            if (includeViewModel != null) {
                includeViewModelBillingCity = includeViewModel.getBillingCity();
                if (includeViewModelBillingCity != null) {
                    includeViewModelBillingCity.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip through billingZip and slot 3 (bit 0x8).
     */
    private androidx.databinding.InverseBindingListener etEditAddressZipandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of includeViewModel.billingZip
            //         is includeViewModel.billingZip.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEditAddressZip);
            // localize variables for thread safety
            // includeViewModel
            com.velrodex.app.module.crm.fragment.NewCrmViewModel includeViewModel = mIncludeViewModel;
            // includeViewModel.billingZip
            androidx.lifecycle.MutableLiveData<java.lang.String> includeViewModelBillingZip = null;

            if (includeViewModel != null) {
                includeViewModelBillingZip = includeViewModel.getBillingZip();
                if (includeViewModelBillingZip != null) {
                    includeViewModelBillingZip.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeViewModel.billingCountry
        flag 1 (0x2L): includeViewModel.billingCity
        flag 2 (0x4L): includeViewModel.billingState
        flag 3 (0x8L): includeViewModel.billingZip
        flag 4 (0x10L): includeViewModel.billingAddress
        flag 5 (0x20L): includeViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
