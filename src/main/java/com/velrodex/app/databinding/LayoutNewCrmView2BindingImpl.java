/*
 * Binds a CRM contact screen to a NewCrmViewModel. The constructor maps the inflated view tree
 * into a 44-slot array, hands the views to the parent class and wires three click callbacks, then
 * invalidateAll schedules a first full pass. Setters and observed-field changes OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and, by
 * mask, writes the view model's ContactModel strings into the text views, passes the view model to
 * the two included address bindings, and attaches watchers and click listeners. Edits in the five
 * EditTexts flow back through InverseBindingListeners into the ContactModel, and clicks reach the
 * view model through _internalCallbackOnClick.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click-callback Listener so that each OnClickListener built with this object and a
 * source id calls back into _internalCallbackOnClick with that id.
 */
public class LayoutNewCrmView2BindingImpl extends LayoutNewCrmView2Binding implements com.velrodex.app.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two layouts included under slot 10; mapBindings uses it to create their child
     * bindings and store them in slots 15 and 16.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 17 to 43 for views reached only by id, so mapBindings can place
     * them in the same bindings array as the tagged views in slots 0 to 14.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 44 must match the count passed to mapBindings in the public constructor,
        // covering slots 0 through 43.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        // Slot 10 is the billing ConstraintLayout; the two layout names are paired by position
        // with slots 15 and 16 and with the two layout resources in the same order.
        sIncludes.setIncludes(10, 
            new String[] {"new_crm_edit_address_screen", "new_crm_layout_shippng_adress"},
            new int[] {15, 16},
            new int[] {com.velrodex.app.R.layout.new_crm_edit_address_screen,
                com.velrodex.app.R.layout.new_crm_layout_shippng_adress});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps an id to a slot that the casts in the private constructor read back, e.g.
        // gl_v_02 lands in slot 17, which is passed as the first Guideline.
        sViewsWithIds.put(com.velrodex.app.R.id.gl_v_02, 17);
        sViewsWithIds.put(com.velrodex.app.R.id.gl_v_98, 18);
        sViewsWithIds.put(com.velrodex.app.R.id.firstNameLayout, 19);
        sViewsWithIds.put(com.velrodex.app.R.id.tvNameLabel, 20);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.lastNameLayout, 21);
        sViewsWithIds.put(com.velrodex.app.R.id.tvLastNameLabel, 22);
        sViewsWithIds.put(com.velrodex.app.R.id.mobileNameLayout, 23);
        sViewsWithIds.put(com.velrodex.app.R.id.tvMobileLabel, 24);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.ivUpdatePhone, 25);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tvMobile, 26);
        sViewsWithIds.put(com.velrodex.app.R.id.ccp_code, 27);
        sViewsWithIds.put(com.velrodex.app.R.id.space1, 28);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.viewContact, 29);
        sViewsWithIds.put(com.velrodex.app.R.id.emailLayout, 30);
        sViewsWithIds.put(com.velrodex.app.R.id.tvEmailLabel, 31);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.ivUpdateEmail, 32);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tvBillingLabel, 33);
        sViewsWithIds.put(com.velrodex.app.R.id.slash, 34);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tvShippingLabel, 35);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tvAddress, 36);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tvShippingAddress, 37);
        sViewsWithIds.put(com.velrodex.app.R.id.notesLayout, 38);
        sViewsWithIds.put(com.velrodex.app.R.id.tvNotesLabel, 39);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tvCrmDeleteAccount, 40);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.recyclerViewTags, 41);
        sViewsWithIds.put(com.velrodex.app.R.id.tvCoursesLabel, 42);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.recyclerViewCourses, 43);
    }
    // views
    private final android.widget.ImageView mboundView14;
    // listeners
    private final android.view.View.OnClickListener mCallback90;
    /**
     * Built with source id 1 in the constructor and attached to fabCountryEmail; its click is
     * routed to pickCountryCode.
     */
    private final android.view.View.OnClickListener mCallback88;
    /**
     * Built with source id 2 and attached to ivAddTag; its click is routed to onAddTagClick.
     */
    private final android.view.View.OnClickListener mCallback89;

    /**
     * Walks the inflated tree once via mapBindings, filling a 44-entry array with tagged views,
     * id-mapped views and included bindings, then delegates to the private constructor.
     */
    public LayoutNewCrmView2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must agree with the slot numbers used in sIncludes and sViewsWithIds, or a
     * ClassCastException is thrown while the binding is built.
     */
    private LayoutNewCrmView2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable field slots, matching the ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.hbb20.CountryCodePicker) bindings[27]
            , (com.velrodex.app.databinding.NewCrmEditAddressScreenBinding) bindings[15]
            , (com.velrodex.app.databinding.NewCrmLayoutShippngAdressBinding) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.TextView) bindings[34]
            , (android.widget.Space) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[29]
            );
        // Clears the tags that marked these views for mapBindings, now that mapping has placed
        // them in the array.
        this.billingLayout.setTag(null);
        this.etEditContactLastName.setTag(null);
        this.etEditContatName.setTag(null);
        this.etEmailid.setTag(null);
        this.etMobile.setTag(null);
        this.etNotes.setTag(null);
        this.fabCountryEmail.setTag(null);
        this.ivAddTag.setTag(null);
        // The image in slot 14 is not passed to the parent constructor, so this class keeps its
        // own reference to attach the third click listener.
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.notCrmContactView.setTag(null);
        this.textviewCountryCodeEmail.setTag(null);
        this.tvEmail.setTag(null);
        this.tvLastName.setTag(null);
        this.tvName.setTag(null);
        this.tvlabelView.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback90 = new com.velrodex.app.generated.callback.OnClickListener(this, 3);
        mCallback88 = new com.velrodex.app.generated.callback.OnClickListener(this, 1);
        mCallback89 = new com.velrodex.app.generated.callback.OnClickListener(this, 2);
        // Leaves only flag 0x10 set, so the first executeBindings runs every block, including the
        // one-time listener wiring.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 instead of OR-ing into them. This still selects every block in
     * executeBindings, because each mask tested there (0x1a, 0x18, 0x10) contains 0x10. Both
     * includes are invalidated too, so their own passes rerun in full.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        editAddressLayout.invalidateAll();
        editShippingAddressLayout.invalidateAll();
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either include does; the lock
     * covers only the read of this object's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    /**
     * Accepts only variable id 6, the view model. For example, setVariable(6, model) calls
     * setViewModel and returns true, while setVariable(5, model) changes nothing and returns
     * false, so the caller can tell the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.velrodex.app.module.crm.fragment.NewCrmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model (null is accepted and leads to null texts), marks bit 0x8 and asks for a
     * rebind. With 0x8 alone, executeBindings runs the 0x1a and 0x18 blocks (0x8 & 0x1a = 0x8) but
     * skips the listener block at 0x10.
     */
    @Override
    public void setViewModel(@Nullable com.velrodex.app.module.crm.fragment.NewCrmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property 6 changed, before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both includes so that LiveData observed there follows the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        editAddressLayout.setLifecycleOwner(lifecycleOwner);
        editShippingAddressLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the slot the changed object was registered under: 0 and 2 are the included
     * bindings, and 1 is the contactModel LiveData registered in executeBindings. Any other slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditAddressLayout((com.velrodex.app.databinding.NewCrmEditAddressScreenBinding) object, fieldId);
            case 1 :
                return onChangeViewModelContactModel((androidx.lifecycle.MutableLiveData<com.velrodex.app.data.model.request.ContactModel>) object, fieldId);
            case 2 :
                return onChangeEditShippingAddressLayout((com.velrodex.app.databinding.NewCrmLayoutShippngAdressBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets a bit. Bit 0x1 is in no mask tested by executeBindings, so the effect
     * comes from the true return, which leads to a rebind in which executeBindingsOn refreshes the
     * include.
     */
    private boolean onChangeEditAddressLayout(com.velrodex.app.databinding.NewCrmEditAddressScreenBinding EditAddressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of the LiveData's value arrives as fieldId 0 and sets 0x2, which the 0x1a mask
     * picks up to re-read all six ContactModel strings.
     */
    private boolean onChangeViewModelContactModel(androidx.lifecycle.MutableLiveData<com.velrodex.app.data.model.request.ContactModel> ViewModelContactModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the billing include, using bit 0x4, which also matches no mask in
     * executeBindings.
     */
    private boolean onChangeEditShippingAddressLayout(com.velrodex.app.databinding.NewCrmLayoutShippngAdressBinding EditShippingAddressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on each rebind. Every block is gated by a mask over the captured flags, and the two
     * includes are executed last in every pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes arriving during this pass set new
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContactModelUserNotes = null;
        androidx.lifecycle.MutableLiveData<com.velrodex.app.data.model.request.ContactModel> viewModelContactModel = null;
        java.lang.String viewModelContactModelUserLastName = null;
        java.lang.String viewModelContactModelUserMobile = null;
        java.lang.String viewModelContactModelUserEmail = null;
        // Reads the view model once into a local, so every read in this pass uses the same object
        // even if setViewModel runs meanwhile.
        com.velrodex.app.module.crm.fragment.NewCrmViewModel viewModel = mViewModel;
        java.lang.String viewModelContactModelCountryCode = null;
        java.lang.String viewModelContactModelUserFirstName = null;
        com.velrodex.app.data.model.request.ContactModel viewModelContactModelGetValue = null;

        // 0x1a combines contactModel (0x2), viewModel (0x8) and the full pass (0x10); any one of
        // them re-reads the contact data. Example: after setViewModel only 0x8 is set, and 0x8 &
        // 0x1a is non-zero.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.contactModel
                    viewModelContactModel = viewModel.getContactModel();
                }
                // Registers the current LiveData in slot 1, replacing any earlier one, so its
                // later value changes reach onChangeViewModelContactModel; this call is made even
                // when the LiveData is null.
                updateLiveDataRegistration(1, viewModelContactModel);


                if (viewModelContactModel != null) {
                    // read viewModel.contactModel.getValue()
                    viewModelContactModelGetValue = viewModelContactModel.getValue();
                }


                // When the LiveData holds no value, all six strings stay null and every text view
                // below is given null.
                if (viewModelContactModelGetValue != null) {
                    // read viewModel.contactModel.getValue().userNotes
                    viewModelContactModelUserNotes = viewModelContactModelGetValue.getUserNotes();
                    // read viewModel.contactModel.getValue().userLastName
                    viewModelContactModelUserLastName = viewModelContactModelGetValue.getUserLastName();
                    // read viewModel.contactModel.getValue().userMobile
                    viewModelContactModelUserMobile = viewModelContactModelGetValue.getUserMobile();
                    // read viewModel.contactModel.getValue().userEmail
                    viewModelContactModelUserEmail = viewModelContactModelGetValue.getUserEmail();
                    // read viewModel.contactModel.getValue().countryCode
                    viewModelContactModelCountryCode = viewModelContactModelGetValue.getCountryCode();
                    // read viewModel.contactModel.getValue().userFirstName
                    viewModelContactModelUserFirstName = viewModelContactModelGetValue.getUserFirstName();
                }
        }
        // 0x18 covers a new view model or a full pass; both includes receive the same view model
        // object this binding holds.
        if ((dirtyFlags & 0x18L) != 0) {

            this.editAddressLayout.setIncludeViewModel(viewModel);
            this.editShippingAddressLayout.setIncludeViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // One value can feed two views. Last name goes to both etEditContactLastName and
            // tvLastName, and first name, email and notes are shared the same way. The country
            // code goes only to textviewCountryCodeEmail, and mobile only to etMobile.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEditContactLastName, viewModelContactModelUserLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEditContatName, viewModelContactModelUserFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailid, viewModelContactModelUserEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, viewModelContactModelUserMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNotes, viewModelContactModelUserNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewCountryCodeEmail, viewModelContactModelCountryCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, viewModelContactModelUserEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastName, viewModelContactModelUserLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelContactModelUserFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvlabelView, viewModelContactModelUserNotes);
        }
        // Only a full pass (0x10) attaches the text watchers and click listeners, so setViewModel
        // and LiveData changes do not attach them again.
        if ((dirtyFlags & 0x10L) != 0) {

            // The last argument is the inverse listener that copies edited text back into the
            // ContactModel; the other three hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEditContactLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEditContactLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEditContatName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEditContatNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmailid, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailidandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNotesandroidTextAttrChanged);
            this.fabCountryEmail.setOnClickListener(mCallback88);
            this.ivAddTag.setOnClickListener(mCallback89);
            this.mboundView14.setOnClickListener(mCallback90);
        }
        // Runs after the includes were given the view model above, so they bind with it in this
        // same pass.
        executeBindingsOn(editAddressLayout);
        executeBindingsOn(editShippingAddressLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.velrodex.app.module.crm.fragment.NewCrmViewModel viewModel = mViewModel;



        // Source ids come from the constructor: 1 is fabCountryEmail, 2 is ivAddTag and 3 is the
        // image in slot 14. An unknown id, or a null view model, does nothing.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddCourseTagClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.pickCountryCode();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddTagClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEditContactLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the edited last name and stores it on the current ContactModel. It walks from view
        // model to LiveData to value and stops at the first null, so an edit made while no model
        // is loaded is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.contactModel.getValue().userLastName
            //         is viewModel.contactModel.getValue().setUserLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEditContactLastName);
            // localize variables for thread safety
            // viewModel.contactModel.getValue()
            com.velrodex.app.data.model.request.ContactModel viewModelContactModelGetValue = null;
            // viewModel.contactModel.getValue() != null
            boolean viewModelContactModelGetValueJavaLangObjectNull = false;
            // viewModel
            com.velrodex.app.module.crm.fragment.NewCrmViewModel viewModel = mViewModel;
            // viewModel.contactModel
            androidx.lifecycle.MutableLiveData<com.velrodex.app.data.model.request.ContactModel> viewModelContactModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContactModel = viewModel.getContactModel();

                viewModelContactModelGetValueJavaLangObjectNull = (viewModelContactModel) != (null);
                if (viewModelContactModelGetValueJavaLangObjectNull) {


                    viewModelContactModelGetValue = viewModelContactModel.getValue();

                    viewModelContactModelGetValueJavaLangObjectNull = (viewModelContactModelGetValue) != (null);
                    if (viewModelContactModelGetValueJavaLangObjectNull) {




                        // Changes the held ContactModel in place; setValue is not called on the
                        // LiveData here.
                        viewModelContactModelGetValue.setUserLastName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etEditContatNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same null-checked walk as the last-name listener, storing the text of etEditContatName
        // as the first name.
        @Override
        public void onChange() {
            // Inverse of viewModel.contactModel.getValue().userFirstName
            //         is viewModel.contactModel.getValue().setUserFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEditContatName);
            // localize variables for thread safety
            // viewModel.contactModel.getValue()
            com.velrodex.app.data.model.request.ContactModel viewModelContactModelGetValue = null;
            // viewModel.contactModel.getValue() != null
            boolean viewModelContactModelGetValueJavaLangObjectNull = false;
            // viewModel
            com.velrodex.app.module.crm.fragment.NewCrmViewModel viewModel = mViewModel;
            // viewModel.contactModel
            androidx.lifecycle.MutableLiveData<com.velrodex.app.data.model.request.ContactModel> viewModelContactModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContactModel = viewModel.getContactModel();

                viewModelContactModelGetValueJavaLangObjectNull = (viewModelContactModel) != (null);
                if (viewModelContactModelGetValueJavaLangObjectNull) {


                    viewModelContactModelGetValue = viewModelContactModel.getValue();

                    viewModelContactModelGetValueJavaLangObjectNull = (viewModelContactModelGetValue) != (null);
                    if (viewModelContactModelGetValueJavaLangObjectNull) {




                        viewModelContactModelGetValue.setUserFirstName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etEmailidandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same walk, storing the text of etEmailid as the email, which executeBindings also shows
        // in tvEmail.
        @Override
        public void onChange() {
            // Inverse of viewModel.contactModel.getValue().userEmail
            //         is viewModel.contactModel.getValue().setUserEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmailid);
            // localize variables for thread safety
            // viewModel.contactModel.getValue()
            com.velrodex.app.data.model.request.ContactModel viewModelContactModelGetValue = null;
            // viewModel.contactModel.getValue() != null
            boolean viewModelContactModelGetValueJavaLangObjectNull = false;
            // viewModel
            com.velrodex.app.module.crm.fragment.NewCrmViewModel viewModel = mViewModel;
            // viewModel.contactModel
            androidx.lifecycle.MutableLiveData<com.velrodex.app.data.model.request.ContactModel> viewModelContactModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContactModel = viewModel.getContactModel();

                viewModelContactModelGetValueJavaLangObjectNull = (viewModelContactModel) != (null);
                if (viewModelContactModelGetValueJavaLangObjectNull) {


                    viewModelContactModelGetValue = viewModelContactModel.getValue();

                    viewModelContactModelGetValueJavaLangObjectNull = (viewModelContactModelGetValue) != (null);
                    if (viewModelContactModelGetValueJavaLangObjectNull) {




                        viewModelContactModelGetValue.setUserEmail(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same walk, storing the text of etMobile as the mobile number.
        @Override
        public void onChange() {
            // Inverse of viewModel.contactModel.getValue().userMobile
            //         is viewModel.contactModel.getValue().setUserMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobile);
            // localize variables for thread safety
            // viewModel.contactModel.getValue()
            com.velrodex.app.data.model.request.ContactModel viewModelContactModelGetValue = null;
            // viewModel.contactModel.getValue() != null
            boolean viewModelContactModelGetValueJavaLangObjectNull = false;
            // viewModel
            com.velrodex.app.module.crm.fragment.NewCrmViewModel viewModel = mViewModel;
            // viewModel.contactModel
            androidx.lifecycle.MutableLiveData<com.velrodex.app.data.model.request.ContactModel> viewModelContactModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContactModel = viewModel.getContactModel();

                viewModelContactModelGetValueJavaLangObjectNull = (viewModelContactModel) != (null);
                if (viewModelContactModelGetValueJavaLangObjectNull) {


                    viewModelContactModelGetValue = viewModelContactModel.getValue();

                    viewModelContactModelGetValueJavaLangObjectNull = (viewModelContactModelGetValue) != (null);
                    if (viewModelContactModelGetValueJavaLangObjectNull) {




                        viewModelContactModelGetValue.setUserMobile(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNotesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same walk, storing the text of etNotes as the notes, which executeBindings also shows in
        // tvlabelView.
        @Override
        public void onChange() {
            // Inverse of viewModel.contactModel.getValue().userNotes
            //         is viewModel.contactModel.getValue().setUserNotes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNotes);
            // localize variables for thread safety
            // viewModel.contactModel.getValue()
            com.velrodex.app.data.model.request.ContactModel viewModelContactModelGetValue = null;
            // viewModel.contactModel.getValue() != null
            boolean viewModelContactModelGetValueJavaLangObjectNull = false;
            // viewModel
            com.velrodex.app.module.crm.fragment.NewCrmViewModel viewModel = mViewModel;
            // viewModel.contactModel
            androidx.lifecycle.MutableLiveData<com.velrodex.app.data.model.request.ContactModel> viewModelContactModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContactModel = viewModel.getContactModel();

                viewModelContactModelGetValueJavaLangObjectNull = (viewModelContactModel) != (null);
                if (viewModelContactModelGetValueJavaLangObjectNull) {


                    viewModelContactModelGetValue = viewModelContactModel.getValue();

                    viewModelContactModelGetValueJavaLangObjectNull = (viewModelContactModelGetValue) != (null);
                    if (viewModelContactModelGetValueJavaLangObjectNull) {




                        viewModelContactModelGetValue.setUserNotes(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editAddressLayout
        flag 1 (0x2L): viewModel.contactModel
        flag 2 (0x4L): editShippingAddressLayout
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
