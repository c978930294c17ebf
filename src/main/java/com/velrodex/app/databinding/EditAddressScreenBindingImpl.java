/*
 * Keeps the five billing fields of a ViewEditContactViewModel, each a MutableLiveData of String,
 * in step with five text views. Country and state flow only from the model to the view, while
 * address, city and zip also flow back through inverse listeners that write typed text into their
 * LiveData. A long bitmask records what changed: bits 0 to 4 stand for the country, city, state,
 * zip and address LiveData, bit 5 for the view model itself and bit 6 for a full pass. Setters and
 * LiveData observers set bits and request a rebind; executeBindings later takes and clears the
 * mask under a lock, re-registers the observers, reads the values and pushes them into the views.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.velrodex.app.R;
import com.velrodex.app.module.contacts.viewEditContact.ViewEditContactViewModel;

public class EditAddressScreenBindingImpl extends EditAddressScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids that carry no binding expression to their slots in the array built by
     * mapBindings; the two guidelines take slots 6 and 7, while the bound views in slots 0 to 5
     * are found through the tags the constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_v_02, 6);
        sViewsWithIds.put(R.id.gl_v_98, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etEditAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the address field's text changes and puts the new text into billingAddress,
        // whose observer in slot 4 then marks this binding dirty, so a rebind follows; if the view
        // model or its LiveData is null the edit stays only in the view.
        @Override
        public void onChange() {
            // writes the typed text back into includeViewModel.billingAddress
            String text = TextViewBindingAdapter.getTextString(etEditAddress);
            ViewEditContactViewModel includeViewModel = mIncludeViewModel;
            if (includeViewModel != null) {
                MutableLiveData<String> billingAddress = includeViewModel.getBillingAddress();
                if (billingAddress != null) {
                    billingAddress.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener etEditAddressCityandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back as for the address, into billingCity, which is observed in slot 1.
        @Override
        public void onChange() {
            // writes the typed text back into includeViewModel.billingCity
            String text = TextViewBindingAdapter.getTextString(etEditAddressCity);
            ViewEditContactViewModel includeViewModel = mIncludeViewModel;
            if (includeViewModel != null) {
                MutableLiveData<String> billingCity = includeViewModel.getBillingCity();
                if (billingCity != null) {
                    billingCity.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener etEditAddressZipandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back into billingZip, observed in slot 3; state and country get no such
        // listener, so edits to them are not written back by this binding.
        @Override
        public void onChange() {
            // writes the typed text back into includeViewModel.billingZip
            String text = TextViewBindingAdapter.getTextString(etEditAddressZip);
            ViewEditContactViewModel includeViewModel = mIncludeViewModel;
            if (includeViewModel != null) {
                MutableLiveData<String> billingZip = includeViewModel.getBillingZip();
                if (billingZip != null) {
                    billingZip.setValue(text);
                }
            }
        }
    };

    public EditAddressScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slot 0 is the root ConstraintLayout, 1 to 5 the
        // text views and 6 to 7 the guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EditAddressScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observer slots, one per billing LiveData, matching ids 0 to 4
        // used by updateLiveDataRegistration and onFieldChange; note the state field is the
        // EditText from slot 3 and the country field the TextView from slot 5.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        this.etEditAddress.setTag(null);
        this.etEditAddressCity.setTag(null);
        this.etEditAddressCountry.setTag(null);
        this.etEditAddressState.setTag(null);
        this.etEditAddressZip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last so that the rebind it requests finds every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting mask with bit 6 alone; bit 6 is part of every
                // mask tested in executeBindings, so one pass reads every LiveData, refreshes
                // every view and attaches the three text watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one set by a change that arrived while a pass was
            // running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the variable id for includeViewModel, the same id sent to notifyPropertyChanged
        // below; any other id changes nothing and returns false.
        if (3 == variableId) {
            setIncludeViewModel((com.velrodex.app.module.contacts.viewEditContact.ViewEditContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIncludeViewModel(@Nullable com.velrodex.app.module.contacts.viewEditContact.ViewEditContactViewModel IncludeViewModel) {
        this.mIncludeViewModel = IncludeViewModel;
        synchronized(this) {
            // Bit 5 is part of every per-field mask, so a new view model makes the next pass
            // re-read all five LiveData, move the observers to the new instances and refresh every
            // view; with null, every observer is dropped and every view gets null text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot passed to updateLiveDataRegistration: 0 country, 1
        // city, 2 state, 3 zip, 4 address; an unknown slot returns false and marks nothing.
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
    private boolean onChangeIncludeViewModelBillingCountry(androidx.lifecycle.MutableLiveData<java.lang.String> IncludeViewModelBillingCountry, int fieldId) {
        // fieldId 0 means the LiveData's value as a whole changed; only then is bit 0 set and true
        // returned so that a rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeViewModelBillingCity(androidx.lifecycle.MutableLiveData<java.lang.String> IncludeViewModelBillingCity, int fieldId) {
        // Marks bit 1; on the next pass 0x2 & 0x62 is non-zero while 0x2 & 0x61, 0x64, 0x68 and
        // 0x70 are zero, so only the city is re-read and its field reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeViewModelBillingState(androidx.lifecycle.MutableLiveData<java.lang.String> IncludeViewModelBillingState, int fieldId) {
        // Marks bit 2, which only the state masks 0x64 test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeViewModelBillingZip(androidx.lifecycle.MutableLiveData<java.lang.String> IncludeViewModelBillingZip, int fieldId) {
        // Marks bit 3, which only the zip masks 0x68 test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeViewModelBillingAddress(androidx.lifecycle.MutableLiveData<java.lang.String> IncludeViewModelBillingAddress, int fieldId) {
        // Marks bit 4, which only the address masks 0x70 test.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies then clears the mask under the same lock the setters use, so a change
            // arriving mid-pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String includeViewModelBillingCountryGet = null;
        java.lang.String includeViewModelBillingCityGet = null;
        java.lang.String includeViewModelBillingStateGet = null;
        com.velrodex.app.module.contacts.viewEditContact.ViewEditContactViewModel includeViewModel = null;
        java.lang.String includeViewModelBillingAddressGet = null;
        java.lang.String includeViewModelBillingZipGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ivmBillingCountryGet = null;

        androidx.lifecycle.MutableLiveData<java.lang.String> ivmBillingCityGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ivmBillingStateGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ivmBillingAddressGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ivmBillingZipGet = null;

        includeViewModel = mIncludeViewModel;

        // 0x7f is the union of all seven bits; each inner mask pairs one LiveData bit with bits 5
        // and 6, so a block runs when its own LiveData, the view model or a full pass is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is bit 0 for country plus bits 5 and 6.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (includeViewModel != null) {
                        // read includeViewModel.billingCountry
                        ivmBillingCountryGet = includeViewModel.getBillingCountry();
                    }
                    // Called even when the getter gave null, which drops any observer left on an
                    // earlier country LiveData; a non-null one is observed in slot 0 so later
                    // changes reach onFieldChange.
                    updateLiveDataRegistration(0, ivmBillingCountryGet);


                    // A null LiveData leaves the text null, which is then written to the view.
                    if (ivmBillingCountryGet != null) {
                        // read ivmBillingCountryGet.value
                        includeViewModelBillingCountryGet = ivmBillingCountryGet.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {



                    if (includeViewModel != null) {
                        // read includeViewModel.billingCity
                        ivmBillingCityGet = includeViewModel.getBillingCity();
                    }
                    updateLiveDataRegistration(1, ivmBillingCityGet);


                    if (ivmBillingCityGet != null) {
                        // read ivmBillingCityGet.value
                        includeViewModelBillingCityGet = ivmBillingCityGet.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {



                    if (includeViewModel != null) {
                        // read includeViewModel.billingState
                        ivmBillingStateGet = includeViewModel.getBillingState();
                    }
                    updateLiveDataRegistration(2, ivmBillingStateGet);


                    if (ivmBillingStateGet != null) {
                        // read ivmBillingStateGet.value
                        includeViewModelBillingStateGet = ivmBillingStateGet.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {



                    if (includeViewModel != null) {
                        // read includeViewModel.billingZip
                        ivmBillingZipGet = includeViewModel.getBillingZip();
                    }
                    updateLiveDataRegistration(3, ivmBillingZipGet);


                    if (ivmBillingZipGet != null) {
                        // read ivmBillingZipGet.value
                        includeViewModelBillingZipGet = ivmBillingZipGet.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {



                    if (includeViewModel != null) {
                        // read includeViewModel.billingAddress
                        ivmBillingAddressGet = includeViewModel.getBillingAddress();
                    }
                    updateLiveDataRegistration(4, ivmBillingAddressGet);


                    if (ivmBillingAddressGet != null) {
                        // read ivmBillingAddressGet.value
                        includeViewModelBillingAddressGet = ivmBillingAddressGet.getValue();
                    }
            }
        }
        // Views are written only after all reads, each under the same mask as its read, so a view
        // whose bits are clear keeps its current text.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEditAddress, includeViewModelBillingAddressGet);
        }
        // Only bit 6 decides this, so the three watchers are attached on the first pass or after
        // invalidateAll, not on each LiveData change; country and state get none.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEditAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEditAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEditAddressCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEditAddressCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEditAddressZip, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEditAddressZipandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEditAddressCity, includeViewModelBillingCityGet);
        }
        // The country TextView is fed one way from billingCountry.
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
