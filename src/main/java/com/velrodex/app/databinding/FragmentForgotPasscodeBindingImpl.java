/*
 * Links the forgot-passcode views to a ForgotPasscodeViewModel. The number field both shows and
 * writes back the view model's email LiveData. The loader include is shown or hidden from the
 * loading LiveData, and four views forward clicks to view model methods. Changes arrive through
 * setViewModel, the LiveData observers that feed onFieldChange, or invalidateAll, and each sets a
 * bit in mDirtyFlags. executeBindings later takes and clears those bits and updates only the views
 * tied to them. Click listeners and the text watcher are attached on a full refresh, and every
 * path tolerates a null view model or a null LiveData.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements the callback interface so the four click wrappers made in the constructor can call
 * _internalCallbackOnClick with their own source ids.
 */
public class FragmentForgotPasscodeBindingImpl extends FragmentForgotPasscodeBinding implements com.velrodex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 slots, indices 0 to 34, match the count passed to mapBindings; the loader layout is
        // included inside the view at index 1, and its binding is stored at index 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1, 
            new String[] {"layout_loader"},
            new int[] {8},
            new int[] {com.velrodex.app.R.layout.layout_loader});
        // Maps view ids to binding-array indices so mapBindings can place views that have an id
        // but no binding expression; indices 0 to 6 are not listed here and are found through
        // their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.lytDialog_forgot, 7);
        sViewsWithIds.put(com.velrodex.app.R.id.imageView1, 9);
        sViewsWithIds.put(com.velrodex.app.R.id.tvForgotPasscodeLabel, 10);
        sViewsWithIds.put(com.velrodex.app.R.id.tvDesc, 11);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tvInvalidNumber_forgot, 12);
        sViewsWithIds.put(com.velrodex.app.R.id.lytTop, 13);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.ivFlag_forgot, 14);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.etCountry_forgot, 15);
        sViewsWithIds.put(com.velrodex.app.R.id.lytNumber, 16);
        sViewsWithIds.put(com.velrodex.app.R.id.tvPlus_forgot, 17);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.etCountryCode_forgot, 18);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.ivClearNumber_forgot, 19);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.btnSendRecoveryCode, 20);
        sViewsWithIds.put(com.velrodex.app.R.id.ccp_code, 21);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.imageView, 22);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.constraintLayout, 23);
        sViewsWithIds.put(com.velrodex.app.R.id.txtviewRegister, 24);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.textviewCountryCode_email, 25);
        sViewsWithIds.put(com.velrodex.app.R.id.tvInvalidNumber1, 26);
        sViewsWithIds.put(com.velrodex.app.R.id.btnLoginAccount, 27);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.phoneNumber_email_forgot, 28);
        sViewsWithIds.put(com.velrodex.app.R.id.ivClearNumber1, 29);
        sViewsWithIds.put(com.velrodex.app.R.id.btnAccessAcount, 30);
        sViewsWithIds.put(com.velrodex.app.R.id.txtviewforgetpassword, 31);
        sViewsWithIds.put(com.velrodex.app.R.id.guidlinestart, 32);
        sViewsWithIds.put(com.velrodex.app.R.id.guidlineend, 33);
        sViewsWithIds.put(com.velrodex.app.R.id.guidlinemid, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Holds the loader include, as set up by the include entry for index 1.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * The text views at indices 3 and 6 take clicks only; both end up calling onRegisterClick.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Each wrapper pairs this object with a fixed source id (31 with 1, 32 with 2, 33 with 3, 34
     * with 4), and that id selects the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Backs the two-way binding of the number field. The text watcher set up in executeBindings
     * fires this on each edit, and it copies the field's text into the view model's email
     * LiveData. With no view model or a null LiveData, the edit stays only in the view.
     */
    private InverseBindingListener etNumberForgotandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getEmailLiveData()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etNumberForgot);
            // localize variables for thread safety
            // viewModel.getEmailLiveData() != null
            boolean viewModelEmailLiveDataJavaLangObjectNull = false;
            // viewModel
            com.velrodex.app.module.authentication.forgotPassCode.ForgotPasscodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmailLiveData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailLiveData = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelEmailLiveData = viewModel.getEmailLiveData();

                viewModelEmailLiveDataJavaLangObjectNull = (viewModelEmailLiveData) != (null);
                if (viewModelEmailLiveDataJavaLangObjectNull) {




                    // setValue notifies the observer registered at local field 0, so the edit also
                    // sets bit 0x1 and a later pass re-applies the text to the field.
                    viewModelEmailLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x20. Bits:
     * 0x1 the email LiveData changed, 0x2 the loading LiveData changed, 0x4 the loader binding
     * changed, 0x10 the view model was replaced, 0x20 full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentForgotPasscodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once, filling a 35-slot array from binding tags, the id table
        // and the include table, and passes that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasscodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 the email LiveData, 1 the loading LiveData, 2 the
        // included loader binding. Each view is cast from a fixed slot; for example,
        // etNumberForgot comes from slot 2 and the loader binding from slot 8.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (android.view.View) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.hbb20.CountryCodePicker) bindings[21]
            , (android.view.View) bindings[23]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (com.velrodex.app.util.circularImage.CircularImageView) bindings[5]
            , (com.velrodex.app.databinding.LayoutLoaderBinding) bindings[8]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.EditText) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.etNumberForgot.setTag(null);
        this.fabCountryEmail.setTag(null);
        this.imgglobe.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback32 = new com.velrodex.app.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.velrodex.app.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.velrodex.app.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.velrodex.app.generated.callback.OnClickListener(this, 4);
        // Schedules the first full pass; listeners and the text watcher are attached then, not
        // here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 alone is enough because each mask tested in
                // executeBindings (0x33, 0x31, 0x32, 0x20) contains it, so the next pass refreshes
                // every bound view.
                mDirtyFlags = 0x20L;
        }
        // The loader include keeps its own flags, so it is invalidated separately.
        includeLayoutLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Counts as pending while either this binding or the included loader still has flags
            // to process.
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
        // Variable id 2 goes to setCountry and id 6 to setViewModel; any other id returns false to
        // show this layout has no such variable.
        if (2 == variableId) {
            setCountry((com.velrodex.app.module.country_utils.CountryUtils) variable);

            return true;
        }
        else if (6 == variableId) {
            setViewModel((com.velrodex.app.module.authentication.forgotPassCode.ForgotPasscodeViewModel) variable);

            return true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCountry(@Nullable com.velrodex.app.module.country_utils.CountryUtils Country) {
        // This only stores the value. No dirty bit, notification or rebind follows, and
        // executeBindings never reads it.
        this.mCountry = Country;
    }
    public void setViewModel(@Nullable com.velrodex.app.module.authentication.forgotPassCode.ForgotPasscodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in both 0x31 and 0x32, so a new view model re-reads its email and loading
            // LiveData and moves the observers to them. Listeners are not reattached, since clicks
            // read mViewModel at click time.
            mDirtyFlags |= 0x10L;
        }
        // Tells property listeners on this binding that variable 6 changed; requestRebind then
        // schedules executeBindings instead of running it in place.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the loader binding observes its own LiveData against the same lifecycle as
        // this one.
        includeLayoutLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the object that fired, using the slot numbers given to
        // updateLiveDataRegistration and to the contained loader binding; unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGetLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIncludeLayoutLoader((com.velrodex.app.databinding.LayoutLoaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailLiveData, int fieldId) {
        // Only fieldId 0, the whole-object change that LiveData reports, marks the email field
        // dirty; other ids return false, and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGetLoading, int fieldId) {
        // Same rule for the loading LiveData, setting 0x2 so that only the loader visibility is
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLayoutLoader(com.velrodex.app.databinding.LayoutLoaderBinding IncludeLayoutLoader, int fieldId) {
        // Sets 0x4; the loader's own views are refreshed by executeBindingsOn at the end of
        // executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that changes arriving while views are
            // updated set fresh bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailLiveD = null;
        int viewModelGetLoadingViewVisibl = 0;
        com.velrodex.app.module.authentication.forgotPassCode.ForgotPasscodeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGetLoading = null;
        java.lang.Boolean viewModelGetLoadingJavaLangObjectNull = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGetLoading = false;

        // 0x33 covers email, loading, view model and full refresh. For example, dirtyFlags of 0x2
        // passes this test and 0x32 but not 0x31, so only loading is read, and 0x4 alone skips
        // every read here.
        if ((dirtyFlags & 0x33L) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {

                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                        if (viewModelJavaLangObjectNull) {



                            viewModelEmailLiveData = viewModel.getEmailLiveData();
                        }

                        // Points observer slot 0 at the current email LiveData, replacing any
                        // earlier one; passing null removes the observer when there is no view
                        // model.
                        updateLiveDataRegistration(0, viewModelEmailLiveData);

                        // read viewModel.getEmailLiveData() != null
                        boolean viewModelEmailLiveDataJavaLangObjectNull = (viewModelEmailLiveData) != (null);

                        if (viewModelEmailLiveDataJavaLangObjectNull) {
                            // Stays null with no view model or LiveData, and the field is then
                            // shown empty.
                            viewModelEmailLiveD = viewModelEmailLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.getLoading()
                            viewModelGetLoading = viewModel.getLoading();
                        }

                        // Slot 1 follows the loading LiveData the same way slot 0 follows email.
                        updateLiveDataRegistration(1, viewModelGetLoading);


                        // read ViewDataBinding.safeUnbox(viewModel.getLoading().getValue())
                        viewModelGetLoadingJavaLangObjectNull = (viewModelGetLoading != null) ? viewModelGetLoading.getValue() : null;
                        // safeUnbox turns a null Boolean into false. So a missing view model,
                        // LiveData or value hides the loader: a value of true gives VISIBLE, while
                        // false or null gives GONE.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelGetLoading = ViewDataBinding.safeUnbox(viewModelGetLoadingJavaLangObjectNull);
                    if((dirtyFlags & 0x32L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelGetLoading) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read ViewDataBinding.safeUnbox(viewModel.getLoading().getValue()) ? View.VISIBLE : View.GONE
                        viewModelGetLoadingViewVisibl = ((androidxDatabindingViewDataBindingSafeUnboxViewModelGetLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs when bit 0x1, 0x10 or 0x20 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNumberForgot, viewModelEmailLiveD);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full refresh; the three hook arguments are null, and only the
            // InverseBindingListener is given, so each edit is sent back to the email LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNumberForgot, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNumberForgotandroidTextAttrChanged);
            // Clicks route as follows: fabCountryEmail to pickCountryCode, imgglobe to
            // onChangeLanguageClick, and mboundView3 and mboundView6 to onRegisterClick.
            this.fabCountryEmail.setOnClickListener(mCallback32);
            this.imgglobe.setOnClickListener(mCallback33);
            this.mboundView3.setOnClickListener(mCallback31);
            this.mboundView6.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Applied to the include's root view, so the whole loader layout shows or hides as one
            // unit.
            this.includeLayoutLoader.getRoot().setVisibility(viewModelGetLoadingViewVisibl);
        }
        // Runs the included loader's pending bindings after this binding's own, since it is a
        // contained binding of this one.
        executeBindingsOn(includeLayoutLoader);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each click wrapper got in the constructor. Each branch reads
        // mViewModel into a local once, so a concurrent setViewModel cannot turn it null between
        // the check and the call. With no view model, the click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velrodex.app.module.authentication.forgotPassCode.ForgotPasscodeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.pickCountryCode();
                }
                break;
            }
            // Source 1 (mboundView3) and source 4 (mboundView6) both lead to onRegisterClick.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velrodex.app.module.authentication.forgotPassCode.ForgotPasscodeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRegisterClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velrodex.app.module.authentication.forgotPassCode.ForgotPasscodeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onChangeLanguageClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velrodex.app.module.authentication.forgotPassCode.ForgotPasscodeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRegisterClick();
                }
                break;
            }
        }
    }
}
