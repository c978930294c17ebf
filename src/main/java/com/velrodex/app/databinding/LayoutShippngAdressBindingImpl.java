/*
 * Binds the five text views of a shipping address layout to the String LiveData fields of a
 * ViewEditContactViewModel. Address, city and zip are two-way, because edits flow back through the
 * inverse listeners, while state and country are display-only. Changes are recorded as bits in
 * mDirtyFlags by invalidateAll, setIncludeViewModel and the LiveData callbacks routed through
 * onFieldChange, and each of these then requests a rebind. executeBindings takes a snapshot of the
 * bits and clears them. It re-reads and re-registers only the LiveData whose bits are set, then
 * pushes their values into the views.
 */
package com.velrodex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.velrodex.app.R;
import com.velrodex.app.module.contacts.viewEditContact.ViewEditContactViewModel;

public class LayoutShippngAdressBindingImpl extends LayoutShippngAdressBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the two guideline ids to slots 6 and 7 of the bindings array. This lets mapBindings
        // capture views that carry no binding expressions, which the constructor then casts to
        // Guideline.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_v_02, 6);
        sViewsWithIds.put(R.id.gl_v_98, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers

    private InverseBindingListener etShippingAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the address field's text changes and copies the current text into the view
            // model's shippingAddress LiveData.
            String textValue = TextViewBindingAdapter.getTextString(etShippingAddress);
            ViewEditContactViewModel editContactViewModel = mIncludeViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelShippingAddressJavaLangObjectNull = false;

            // Both checks are needed because the view model may not be set yet and its getter may
            // return null; in either case the edit is dropped.
            viewModelJavaLangObjectNull = (editContactViewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                MutableLiveData<String> viewModelShippingAddress = editContactViewModel.getShippingAddress();

                viewModelShippingAddressJavaLangObjectNull = (viewModelShippingAddress) != (null);
                if (viewModelShippingAddressJavaLangObjectNull) {
                    viewModelShippingAddress.setValue(((String) (textValue)));
                }
            }
        }
    };
    /**
     * Same write-back for the city field, which targets getShippingCity.
     */
    private InverseBindingListener etShippingAddressCityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(etShippingAddressCity);
            ViewEditContactViewModel editContactViewModel = mIncludeViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelShippingCityJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (editContactViewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                MutableLiveData<String> viewModelShippingCity = editContactViewModel.getShippingCity();

                viewModelShippingCityJavaLangObjectNull = (viewModelShippingCity) != (null);
                if (viewModelShippingCityJavaLangObjectNull) {
                    viewModelShippingCity.setValue(((String) (textValue)));
                }
            }
        }
    };
    /**
     * Same write-back for the zip field; state and country have no such listener, so edits there
     * never reach the view model.
     */
    private InverseBindingListener etShippingAddressZipandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(etShippingAddressZip);
            ViewEditContactViewModel editContactViewModel = mIncludeViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelShippingZipJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (editContactViewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                MutableLiveData<String> viewModelShippingZip = editContactViewModel.getShippingZip();

                viewModelShippingZipJavaLangObjectNull = (viewModelShippingZip) != (null);
                if (viewModelShippingZipJavaLangObjectNull) {
                    viewModelShippingZip.setValue(((String) (textValue)));
                }
            }
        }
    };

    /**
     * Bit 0x1 to 0x10 mark the five LiveData fields, 0x20 marks the view model variable and 0x40
     * marks a full invalidation. The value starts with every bit set until the constructor's
     * invalidateAll narrows it to 0x40, and every access to it goes through synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public LayoutShippngAdressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: 0 is the root ConstraintLayout, 1 to 5 are the text views and
        // 6 to 7 are the guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutShippngAdressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observer slots, one per LiveData field; these are the ids 0 to 4 that
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 5
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.etShippingAddress.setTag(null);
        this.etShippingAddressCity.setTag(null);
        this.etShippingAddressCountry.setTag(null);
        this.etShippingAddressState.setTag(null);
        this.etShippingAddressZip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the binding can later be found from the view.
        setRootTag(root);

        // Without this first full invalidation the views would show nothing and the text watchers
        // would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because every mask in executeBindings includes 0x40, so
            // this one bit already forces every read, every setText and the watcher setup.
            mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a change recorded since the last executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id except 3, so a caller setting variables generically can tell
        // that this layout ignored the value.
        boolean variableSet = true;
        // 3 is the id of the includeViewModel variable
        if (3 == variableId) {
            // A non-null value of any other type throws ClassCastException here.
            setIncludeViewModel((com.velrodex.app.module.contacts.viewEditContact.ViewEditContactViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIncludeViewModel(@Nullable com.velrodex.app.module.contacts.viewEditContact.ViewEditContactViewModel IncludeViewModel) {
        // The field is assigned before the flag is set, so the scheduled pass already sees the new
        // model.
        this.mIncludeViewModel = IncludeViewModel;
        synchronized (this) {
            // 0x20 is part of every per-field mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new view
            // model makes the next pass re-read and re-register all five LiveData.
            mDirtyFlags |= 0x20L;
        }
        // Notifies property listeners on this binding that variable 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 address, 1 city, 2 zip,
        // 3 state, 4 country. Returning true tells the base class to request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeViewModelShippingAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeIncludeViewModelShippingCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeIncludeViewModelShippingZip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeIncludeViewModelShippingState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeIncludeViewModelShippingCountry((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot marks nothing and triggers no rebind.
        return false;
    }

    private boolean onChangeIncludeViewModelShippingAddress(androidx.lifecycle.MutableLiveData<java.lang.String> IncludeViewModelShippingAddress, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other fieldId changes nothing and returns
        // false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIncludeViewModelShippingCity(androidx.lifecycle.MutableLiveData<java.lang.String> IncludeViewModelShippingCity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Sets only the city bit, so the next pass touches only the city read and
                    // setText (mask 0x62).
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIncludeViewModelShippingZip(androidx.lifecycle.MutableLiveData<java.lang.String> IncludeViewModelShippingZip, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Sets only the zip bit, which is picked up by mask 0x64.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIncludeViewModelShippingState(androidx.lifecycle.MutableLiveData<java.lang.String> IncludeViewModelShippingState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Sets only the state bit, which is picked up by mask 0x68.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIncludeViewModelShippingCountry(androidx.lifecycle.MutableLiveData<java.lang.String> IncludeViewModelShippingCountry, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Sets only the country bit, which is picked up by mask 0x70.
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock. A change that lands while the views
            // are being written sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String includeViewModelShippingAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> includeViewModelShippingAddress = null;
        // The variable is read once, so every lookup in this pass uses the same view model even if
        // setIncludeViewModel runs meanwhile.
        com.velrodex.app.module.contacts.viewEditContact.ViewEditContactViewModel includeViewModel = mIncludeViewModel;
        java.lang.String includeViewModelShippingCityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> includeViewModelShippingCity = null;
        java.lang.String includeViewModelShippingZipGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> includeViewModelShippingZip = null;
        java.lang.String includeViewModelShippingStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> includeViewModelShippingState = null;
        java.lang.String includeViewModelShippingCountryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> includeViewModelShippingCountry = null;

        // 0x7f covers all seven bits; when none of them is set, no LiveData is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40, 0x20 and 0x1 combined: a full invalidation, a new view model, or an
            // emission from the address LiveData.
            if ((dirtyFlags & 0x61L) != 0) {

                if (includeViewModel != null) {
                    // read includeViewModel.shippingAddress
                    includeViewModelShippingAddress = includeViewModel.getShippingAddress();
                }
                // This call is made even with null. It drops the observer left on slot 0 by an
                // earlier view model and watches the new LiveData instead, so a stale object no
                // longer drives updates.
                updateLiveDataRegistration(0, includeViewModelShippingAddress);


                // With no view model or no LiveData, the value stays null and the setText below
                // clears the field.
                if (includeViewModelShippingAddress != null) {
                    // read includeViewModel.shippingAddress.getValue()
                    includeViewModelShippingAddressGetValue = includeViewModelShippingAddress.getValue();
                }
            }
            // Example: the city LiveData emits and sets 0x2. Since 0x2 & 0x62 = 0x2, which is
            // nonzero, this block and the city setText run, while the other four blocks are
            // skipped.
            if ((dirtyFlags & 0x62L) != 0) {

                if (includeViewModel != null) {
                    // read includeViewModel.shippingCity
                    includeViewModelShippingCity = includeViewModel.getShippingCity();
                }
                updateLiveDataRegistration(1, includeViewModelShippingCity);


                if (includeViewModelShippingCity != null) {
                    // read includeViewModel.shippingCity.getValue()
                    includeViewModelShippingCityGetValue = includeViewModelShippingCity.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (includeViewModel != null) {
                    // read includeViewModel.shippingZip
                    includeViewModelShippingZip = includeViewModel.getShippingZip();
                }
                updateLiveDataRegistration(2, includeViewModelShippingZip);


                if (includeViewModelShippingZip != null) {
                    // read includeViewModel.shippingZip.getValue()
                    includeViewModelShippingZipGetValue = includeViewModelShippingZip.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (includeViewModel != null) {
                    // read includeViewModel.shippingState
                    includeViewModelShippingState = includeViewModel.getShippingState();
                }
                updateLiveDataRegistration(3, includeViewModelShippingState);


                if (includeViewModelShippingState != null) {
                    // read includeViewModel.shippingState.getValue()
                    includeViewModelShippingStateGetValue = includeViewModelShippingState.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (includeViewModel != null) {
                    // read includeViewModel.shippingCountry
                    includeViewModelShippingCountry = includeViewModel.getShippingCountry();
                }
                updateLiveDataRegistration(4, includeViewModelShippingCountry);


                if (includeViewModelShippingCountry != null) {
                    // read includeViewModel.shippingCountry.getValue()
                    includeViewModelShippingCountryGetValue = includeViewModelShippingCountry.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to the current text. So when the
            // inverse listener's write-back triggers this pass, the field is not reset under the
            // user.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etShippingAddress, includeViewModelShippingAddressGetValue);
        }
        // Watchers are attached only on a full invalidation, not on every change. Attaching them
        // again on each value update is unnecessary, because the listeners read mIncludeViewModel
        // at the time they fire.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etShippingAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etShippingAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etShippingAddressCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etShippingAddressCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etShippingAddressZip, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etShippingAddressZipandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etShippingAddressCity, includeViewModelShippingCityGetValue);
        }
        // The views are written in a different order from the reads, but each setText uses only
        // its own value, so the order has no effect.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etShippingAddressCountry, includeViewModelShippingCountryGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etShippingAddressState, includeViewModelShippingStateGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etShippingAddressZip, includeViewModelShippingZipGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): includeViewModel.shippingAddress
        flag 1 (0x2L): includeViewModel.shippingCity
        flag 2 (0x4L): includeViewModel.shippingZip
        flag 3 (0x8L): includeViewModel.shippingState
        flag 4 (0x10L): includeViewModel.shippingCountry
        flag 5 (0x20L): includeViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
