/*
 * Connects the create-contact screen to its view model. Five text fields are bound both ways to
 * string LiveData, a loading Boolean shows or hides the included loader, and three click targets
 * call view model methods. A new view model or a LiveData change sets bits in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those bits, re-reads only the sources they
 * mark, re-hooks their observers and writes the values into the views. Typing flows the other way:
 * each field's inverse listener pushes its text into the matching LiveData, and all access to
 * mDirtyFlags happens under synchronized(this).
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Acts as the click listener target for its own three OnClickListener instances, which call back
 * into _internalCallbackOnClick with their numeric ids.
 */
public class FragmentCreateContactBindingImpl extends FragmentCreateContactBinding implements com.velrodex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds 27 slots, one per bound view (indices 0 to 26), and the constructor reads these
        // slots by index.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // Places the loader layout, included under the root at slot 0, into slot 12, which the
        // constructor passes on as includeLayoutLoader.
        sIncludes.setIncludes(0, 
            new String[] {"layout_loader"},
            new int[] {12},
            new int[] {com.velrodex.app.R.layout.layout_loader});
        // Maps view ids to slots 13 to 26 for views that have no binding expression, so
        // mapBindings can find them by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velrodex.app.R.id.clHeader, 13);
        sViewsWithIds.put(com.velrodex.app.R.id.ivContactImage, 14);
        sViewsWithIds.put(com.velrodex.app.R.id.viewBottomBlack, 15);
        sViewsWithIds.put(com.velrodex.app.R.id.gl_v_02, 16);
        sViewsWithIds.put(com.velrodex.app.R.id.gl_v_98, 17);
        sViewsWithIds.put(com.velrodex.app.R.id.ccp_code, 18);
        sViewsWithIds.put(com.velrodex.app.R.id.tvContactLabelName, 19);
        sViewsWithIds.put(com.velrodex.app.R.id.tvContactLabelLastName, 20);
        sViewsWithIds.put(com.velrodex.app.R.id.tvContactLabelPhone, 21);
        sViewsWithIds.put(com.velrodex.app.R.id.space1, 22);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.textviewCountryCode_email, 23);
        sViewsWithIds.put(com.velrodex.app.R.id.tvContactLabelEmail, 24);
        sViewsWithIds.put(com.velrodex.app.R.id.tvContactLabelNotes, 25);
        sViewsWithIds.put(com.velrodex.app.R.id.space, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view that shows the email value; executeBindings writes the same email string here and
     * into etContactEmail.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Click id 2, attached to fabCountryEmail, which leads to pickCountryCode().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Click id 3, attached to btnSaveContact, which leads to onSaveContactClick().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Click id 1, attached to ivContactProfile, which leads to onTapToSelectPhoto().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // listeners
    private androidx.databinding.InverseBindingListener etContactEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in etContactEmail, once setTextWatcher has hooked it up, and
        // copies the field's text into getContactEmail().
        @Override
        public void onChange() {
            // Inverse of viewModel.getContactEmail().value
            //         is viewModel.getContactEmail().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContactEmail);
            // localize variables for thread safety
            // viewModel.getContactEmail()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getContactEmail() != null
            boolean viewModelContactEmailJavaLangObjectNull = false;
            // viewModel
            com.velrodex.app.module.contacts.createcontact.CreateContactViewModel viewModel = mViewModel;



            // With no view model set, the typed text is dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContactEmail = viewModel.getContactEmail();

                viewModelContactEmailJavaLangObjectNull = (viewModelContactEmail) != (null);
                if (viewModelContactEmailJavaLangObjectNull) {




                    // This setValue fires the LiveData observer, which sets dirty bit 0x4 and
                    // rebinds. The rebind writes the same text back through
                    // TextViewBindingAdapter.setText, which leaves the field alone when the text
                    // is unchanged, so the loop stops there.
                    viewModelContactEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etContactLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etContactLastName's text into getContactLastName(), with the same two null guards
        // as the email listener.
        @Override
        public void onChange() {
            // Inverse of viewModel.getContactLastName().value
            //         is viewModel.getContactLastName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContactLastName);
            // localize variables for thread safety
            // viewModel.getContactLastName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactLastName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getContactLastName() != null
            boolean viewModelContactLastNameJavaLangObjectNull = false;
            // viewModel
            com.velrodex.app.module.contacts.createcontact.CreateContactViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContactLastName = viewModel.getContactLastName();

                viewModelContactLastNameJavaLangObjectNull = (viewModelContactLastName) != (null);
                if (viewModelContactLastNameJavaLangObjectNull) {




                    // Setting the value sets dirty bit 0x2 through
                    // onChangeViewModelContactLastName and causes one rebind of the last-name
                    // field.
                    viewModelContactLastName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etContactNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etContactName's text into getContactName(). The rebind that follows (bit 0x8)
        // also refreshes tvContactName, so the header follows the typing.
        @Override
        public void onChange() {
            // Inverse of viewModel.getContactName().value
            //         is viewModel.getContactName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContactName);
            // localize variables for thread safety
            // viewModel
            com.velrodex.app.module.contacts.createcontact.CreateContactViewModel viewModel = mViewModel;
            // viewModel.getContactName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactName = null;
            // viewModel.getContactName() != null
            boolean viewModelContactNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContactName = viewModel.getContactName();

                viewModelContactNameJavaLangObjectNull = (viewModelContactName) != (null);
                if (viewModelContactNameJavaLangObjectNull) {




                    viewModelContactName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etContactNotesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etContactNotes's text into getContactNotes(), and does nothing while the view
        // model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.getContactNotes().value
            //         is viewModel.getContactNotes().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContactNotes);
            // localize variables for thread safety
            // viewModel
            com.velrodex.app.module.contacts.createcontact.CreateContactViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getContactNotes() != null
            boolean viewModelContactNotesJavaLangObjectNull = false;
            // viewModel.getContactNotes()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactNotes = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContactNotes = viewModel.getContactNotes();

                viewModelContactNotesJavaLangObjectNull = (viewModelContactNotes) != (null);
                if (viewModelContactNotesJavaLangObjectNull) {




                    viewModelContactNotes.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etContactPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etContactPhone's text into getContactPhone(); the resulting bit 0x20 rebinds only
        // the phone field.
        @Override
        public void onChange() {
            // Inverse of viewModel.getContactPhone().value
            //         is viewModel.getContactPhone().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContactPhone);
            // localize variables for thread safety
            // viewModel
            com.velrodex.app.module.contacts.createcontact.CreateContactViewModel viewModel = mViewModel;
            // viewModel.getContactPhone()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactPhone = null;
            // viewModel.getContactPhone() != null
            boolean viewModelContactPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContactPhone = viewModel.getContactPhone();

                viewModelContactPhoneJavaLangObjectNull = (viewModelContactPhone) != (null);
                if (viewModelContactPhoneJavaLangObjectNull) {




                    viewModelContactPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 27-element array with views found by tag, by
     * sIncludes and by sViewsWithIds.
     */
    public FragmentCreateContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The argument 7 is the count of observed local fields, ids 0 to 6, used by
     * updateLiveDataRegistration and onFieldChange. Each cast below depends on the slot numbers
     * set in the static tables.
     */
    private FragmentCreateContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.hbb20.CountryCodePicker) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (com.velrodex.app.databinding.LayoutLoaderBinding) bindings[12]
            , (android.widget.Space) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Space) bindings[26]
            , (android.widget.Space) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[15]
            );
        // Clears the tags that mapBindings used to find these views, so the tags don't stay on the
        // views.
        this.appBarCreateContact.setTag(null);
        this.btnSaveContact.setTag(null);
        this.etContactEmail.setTag(null);
        this.etContactLastName.setTag(null);
        this.etContactName.setTag(null);
        this.etContactNotes.setTag(null);
        this.etContactPhone.setTag(null);
        this.fabCountryEmail.setTag(null);
        this.ivContactProfile.setTag(null);
        // The root and the email text view have no public field in the base class, so this class
        // keeps them in its own fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvContactName.setTag(null);
        // Tags the root with this binding so a later lookup from the view finds it.
        setRootTag(root);
        // listeners
        mCallback19 = new com.velrodex.app.generated.callback.OnClickListener(this, 2);
        // The ids 1, 2 and 3 are the sourceId values that _internalCallbackOnClick switches on.
        mCallback20 = new com.velrodex.app.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.velrodex.app.generated.callback.OnClickListener(this, 1);
        // Marks every binding dirty, so the first executeBindings installs the listeners and reads
        // all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x100 alone selects every section. Each section
                // mask includes it, for example 0x181 & 0x100 = 0x100, which is non-zero.
                mDirtyFlags = 0x100L;
        }
        // The included loader tracks its own dirty state, so it must be invalidated on its own.
        includeLayoutLoader.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the only one this binding accepts, the same id it announces in
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable does
        // not belong to this layout.
        if (6 == variableId) {
            setViewModel((com.velrodex.app.module.contacts.createcontact.CreateContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velrodex.app.module.contacts.createcontact.CreateContactViewModel ViewModel) {
        // Bit 0x80 is part of every section mask, so a new view model causes every LiveData to be
        // read again and every observer to move to the new instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        // Requests the rebind that applies the new view model.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the loader's own LiveData observers follow the same lifecycle.
        includeLayoutLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0
        // notes, 1 last name, 2 email, 3 name, 4 loading, 5 phone), plus 6 for the loader. Each
        // maps to dirty bit 1 shifted left by that id, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContactNotes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContactLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContactEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelContactName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGetLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelContactPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeIncludeLayoutLoader((com.velrodex.app.databinding.LayoutLoaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContactNotes(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContactNotes, int fieldId) {
        // fieldId 0 marks a change to the whole object, such as a new LiveData value. Any other
        // field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContactLastName, int fieldId) {
        // Sets bit 0x2, which only the 0x182 section (last name) checks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContactEmail, int fieldId) {
        // Sets bit 0x4, which refreshes both etContactEmail and mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContactName, int fieldId) {
        // Sets bit 0x8, which refreshes both etContactName and tvContactName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGetLoading, int fieldId) {
        // Sets bit 0x10, which recomputes the loader's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContactPhone, int fieldId) {
        // Sets bit 0x20, which refreshes only etContactPhone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLayoutLoader(com.velrodex.app.databinding.LayoutLoaderBinding IncludeLayoutLoader, int fieldId) {
        // Sets bit 0x40. No section mask in executeBindings tests this bit; the loader is rebound
        // by executeBindingsOn at the end.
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
        long dirtyFlags = 0;
        // Takes a copy and clears the flags under the lock. A change that arrives during binding
        // then sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactName = null;
        java.lang.String viewModelContactNameValue = null;
        int viewModelGetLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactNotes = null;
        com.velrodex.app.module.contacts.createcontact.CreateContactViewModel viewModel = mViewModel;
        java.lang.String viewModelContactNotesValue = null;
        java.lang.String viewModelContactEmailValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactEmail = null;
        java.lang.String viewModelContactPhoneValue = null;
        java.lang.String viewModelContactLastNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGetLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactPhone = null;

        // 0x1ff covers all nine flags, bits 0 to 8.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is notes (0x1) plus viewModel (0x80) plus full invalidation (0x100). A notes
            // change alone gives 0x1 & 0x181 = 0x1, so only this block and the notes write below
            // run.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContactNotes()
                        viewModelContactNotes = viewModel.getContactNotes();
                    }
                    // Points observer slot 0 at the current notes LiveData, which is null when
                    // there is no view model. Later value changes then arrive as localFieldId 0.
                    updateLiveDataRegistration(0, viewModelContactNotes);


                    if (viewModelContactNotes != null) {
                        // read viewModel.getContactNotes().getValue()
                        viewModelContactNotesValue = viewModelContactNotes.getValue();
                    }
            }
            // 0x184 selects the email bit 0x4, together with the view model and full invalidation
            // bits.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContactEmail()
                        viewModelContactEmail = viewModel.getContactEmail();
                    }
                    // Observes the email LiveData as local field 2.
                    updateLiveDataRegistration(2, viewModelContactEmail);


                    if (viewModelContactEmail != null) {
                        // read viewModel.getContactEmail().getValue()
                        viewModelContactEmailValue = viewModelContactEmail.getValue();
                    }
            }
            // 0x1a0 selects the phone bit 0x20 plus 0x80 and 0x100.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContactPhone()
                        viewModelContactPhone = viewModel.getContactPhone();
                    }
                    updateLiveDataRegistration(5, viewModelContactPhone);


                    if (viewModelContactPhone != null) {
                        // read viewModel.getContactPhone().getValue()
                        viewModelContactPhoneValue = viewModelContactPhone.getValue();
                    }
            }
            // 0x182 selects the last-name bit 0x2 plus 0x80 and 0x100.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContactLastName()
                        viewModelContactLastName = viewModel.getContactLastName();
                    }
                    updateLiveDataRegistration(1, viewModelContactLastName);


                    if (viewModelContactLastName != null) {
                        // read viewModel.getContactLastName().getValue()
                        viewModelContactLastNameValue = viewModelContactLastName.getValue();
                    }
            }
            // 0x190 selects the loading bit 0x10 plus 0x80 and 0x100.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoading()
                        viewModelGetLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(4, viewModelGetLoading);


                    // read viewModel.getLoading().getValue() != null
                    boolean viewModelGetLoadingViewVISIBLEViewGONEViewModelGetLoadingValueJavaLangObjectNull = false;
                    // read viewModel.getLoading().getValue()
                    java.lang.Boolean viewModelGetLoadingValue = null;
                    // read viewModel.getLoading() != null
                    boolean viewModelGetLoadingJavaLangObjectNull = false;
                    // read safeUnbox(viewModel.getLoading().getValue())
                    boolean viewModelGetLoadingViewVISIBLEViewGONEViewModelGetLoadingValue = false;
                    // A null LiveData or a null value leaves the flag false, so the loader is
                    // hidden unless loading is explicitly true.
                    viewModelGetLoadingJavaLangObjectNull = (viewModelGetLoading) != (null);
                    if (viewModelGetLoadingJavaLangObjectNull) {


                        viewModelGetLoadingValue = viewModelGetLoading.getValue();

                        viewModelGetLoadingViewVISIBLEViewGONEViewModelGetLoadingValueJavaLangObjectNull = (viewModelGetLoadingValue) != (null);
                        if (viewModelGetLoadingViewVISIBLEViewGONEViewModelGetLoadingValueJavaLangObjectNull) {


                            viewModelGetLoadingViewVISIBLEViewGONEViewModelGetLoadingValue = viewModelGetLoadingValue;
                        }
                    }

                // true gives View.VISIBLE, while false or null gives View.GONE.
                viewModelGetLoadingViewVISIBLEViewGONE = ((viewModelGetLoadingViewVISIBLEViewGONEViewModelGetLoadingValue)?(android.view.View.VISIBLE):(android.view.View.GONE));
            }
            // 0x188 selects the name bit 0x8 plus 0x80 and 0x100.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContactName()
                        viewModelContactName = viewModel.getContactName();
                    }
                    updateLiveDataRegistration(3, viewModelContactName);


                    if (viewModelContactName != null) {
                        // read viewModel.getContactName().getValue()
                        viewModelContactNameValue = viewModelContactName.getValue();
                    }
            }
        }
        // Uses the same mask as the read above, so the visibility written here was computed in
        // this pass.
        if ((dirtyFlags & 0x190L) != 0) {

            this.includeLayoutLoader.getRoot().setVisibility(viewModelGetLoadingViewVISIBLEViewGONE);
        }
        // Listeners depend on no view model value, so they are installed only on full invalidation
        // (bit 0x100). The click callbacks read mViewModel at click time, so a later setViewModel
        // needs no reinstall.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnSaveContact.setOnClickListener(mCallback20);
            // Hooks the inverse listener so each text change in the email field runs its onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContactEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContactEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContactLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContactLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContactName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContactNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContactNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContactNotesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContactPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContactPhoneandroidTextAttrChanged);
            this.fabCountryEmail.setOnClickListener(mCallback19);
            this.ivContactProfile.setOnClickListener(mCallback18);
        }
        // Each text write runs only when its own section ran, so the value written is never a
        // stale null from a skipped read.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContactPhone, viewModelContactPhoneValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContactLastName, viewModelContactLastNameValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The email value goes to both the edit field and mboundView4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContactEmail, viewModelContactEmailValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelContactEmailValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The name value goes to both the edit field and tvContactName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContactName, viewModelContactNameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactName, viewModelContactNameValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContactNotes, viewModelContactNotesValue);
        }
        // Runs any pending bindings of the included loader after this binding's own views are
        // updated.
        executeBindingsOn(includeLayoutLoader);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.velrodex.app.module.contacts.createcontact.CreateContactViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to each OnClickListener in the constructor. The view model is
        // read when the click happens, and a click is ignored while no view model is set.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 2 comes from fabCountryEmail.
                    viewModel.pickCountryCode();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 3 comes from btnSaveContact.
                    viewModel.onSaveContactClick();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 1 comes from ivContactProfile.
                    viewModel.onTapToSelectPhoto();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contactNotes
        flag 1 (0x2L): viewModel.contactLastName
        flag 2 (0x4L): viewModel.contactEmail
        flag 3 (0x8L): viewModel.contactName
        flag 4 (0x10L): viewModel.getLoading()
        flag 5 (0x20L): viewModel.contactPhone
        flag 6 (0x40L): includeLayoutLoader
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll()
    flag mapping end*/
}
