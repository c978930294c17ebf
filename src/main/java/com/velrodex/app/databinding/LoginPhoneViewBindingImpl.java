/*
 * Binds the phone login layout to a LoginPhoneViewModel through click handling only. The
 * constructor locates the views, creates six click listeners that each carry a fixed source id,
 * and schedules a first binding pass. That pass is driven by the 0x4 bit that invalidateAll sets,
 * and it attaches the listeners to six views. Each click lands in _internalCallbackOnClick, which
 * reads the current view model at click time, so replacing the model needs no listener rebinding.
 * No view here shows model data, and setCountry only stores its argument.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ProCmsDesigns.SmarterIn7Minutes.R;

public class LoginPhoneViewBindingImpl extends LoginPhoneViewBinding implements com.velrodex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id that has no binding tag to its slot in the 35-entry bindings array.
        // Slots 0 to 7 come from layout tags and 8 to 34 from this table, so an id missing here
        // leaves its slot null and the matching constructor cast yields null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lytDialog, 8);
        sViewsWithIds.put(com.velrodex.app.R.id.imageView1, 9);
        sViewsWithIds.put(com.velrodex.app.R.id.txtViewRegister, 10);
        sViewsWithIds.put(com.velrodex.app.R.id.tvDesc, 11);
        sViewsWithIds.put(R.id.tvInvalidNumber, 12);
        sViewsWithIds.put(com.velrodex.app.R.id.lytTop, 13);
        sViewsWithIds.put(R.id.ivFlag, 14);
        sViewsWithIds.put(R.id.etCountry, 15);
        sViewsWithIds.put(com.velrodex.app.R.id.lytNumber, 16);
        sViewsWithIds.put(com.velrodex.app.R.id.tvPlus, 17);
        sViewsWithIds.put(R.id.etCountryCode, 18);
        sViewsWithIds.put(R.id.etNumber, 19);
        sViewsWithIds.put(R.id.ivClearNumber, 20);
        sViewsWithIds.put(R.id.btnLogin, 21);
        sViewsWithIds.put(com.velrodex.app.R.id.ccp_code, 22);
        sViewsWithIds.put(R.id.imageView, 23);
        sViewsWithIds.put(R.id.constraintLayout, 24);
        sViewsWithIds.put(com.velrodex.app.R.id.txtviewRegister, 25);
        sViewsWithIds.put(R.id.textviewCountryCode_email, 26);
        sViewsWithIds.put(com.velrodex.app.R.id.tvInvalidNumber1, 27);
        sViewsWithIds.put(com.velrodex.app.R.id.btnLoginAccount, 28);
        sViewsWithIds.put(R.id.phoneNumber_email, 29);
        sViewsWithIds.put(com.velrodex.app.R.id.ivClearNumber1, 30);
        sViewsWithIds.put(com.velrodex.app.R.id.btnAccessAcount, 31);
        sViewsWithIds.put(com.velrodex.app.R.id.guidlinestart, 32);
        sViewsWithIds.put(com.velrodex.app.R.id.guidlineend, 33);
        sViewsWithIds.put(com.velrodex.app.R.id.guidlinemid, 34);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback65;
    /**
     * Each listener pairs this binding with a source id given in the constructor: mCallback61
     * carries 1, and so on up to mCallback66 carrying 6. That id is what _internalCallbackOnClick
     * switches on.
     */
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback61;

    public LoginPhoneViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the views into an array before the private constructor casts them.
        // The size of 35 must equal the highest slot plus one (34 + 1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private LoginPhoneViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields because this binding observes no LiveData or observable
        // objects, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.view.View) bindings[28]
            , (com.hbb20.CountryCodePicker) bindings[22]
            , (android.view.View) bindings[24]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (com.velrodex.app.util.circularImage.CircularImageView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.EditText) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on the tagged views now that mapBindings has used them to fill
        // their slots.
        this.fabCountryEmail.setTag(null);
        this.imgglobe.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvForgetPassword.setTag(null);
        this.txtviewforgetpassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.velrodex.app.generated.callback.OnClickListener(this, 5);
        mCallback64 = new com.velrodex.app.generated.callback.OnClickListener(this, 4);
        mCallback62 = new com.velrodex.app.generated.callback.OnClickListener(this, 2);
        mCallback66 = new com.velrodex.app.generated.callback.OnClickListener(this, 6);
        mCallback63 = new com.velrodex.app.generated.callback.OnClickListener(this, 3);
        mCallback61 = new com.velrodex.app.generated.callback.OnClickListener(this, 1);
        // Queues the first executeBindings pass, which attaches the click listeners; until it
        // runs, these views carry no listener from this binding.
        invalidateAll();
    }

    /**
     * Replaces the flags with only 0x4, the bit executeBindings tests before attaching listeners.
     * An earlier 0x2 from setViewModel is overwritten, and no branch of executeBindings tests that
     * bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set. After executeBindings zeroes the flags, it
     * returns false until invalidateAll or setViewModel sets a bit again.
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
     * Dispatches by generated variable id: 2 goes to setCountry and 6 to setViewModel, and any
     * other id returns false. A value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: country, 6: viewModel
        if (2 == variableId) {
            setCountry((com.velrodex.app.module.country_utils.CountryUtils) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.velrodex.app.module.authentication.login.phone.LoginPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: it sets no dirty bit, requests no rebind, and executeBindings
     * never reads mCountry.
     */
    public void setCountry(@Nullable com.velrodex.app.module.country_utils.CountryUtils Country) {
        this.mCountry = Country;
    }
    /**
     * Sets 0x2 and notifies id 6 before requesting a rebind. Attached listeners read mViewModel
     * when clicked, so the new model already serves the next click before the rebind runs.
     */
    public void setViewModel(@Nullable com.velrodex.app.module.authentication.login.phone.LoginPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a bit set by another thread during
        // this pass survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velrodex.app.module.authentication.login.phone.LoginPhoneViewModel viewModel = mViewModel;
        // Only invalidateAll sets 0x4, so listeners are attached on the first pass and after each
        // full invalidation. A pass caused by setViewModel alone skips this block (0x2 & 0x4 = 0).
        if ((dirtyFlags & 0x4L) != 0) {
            this.fabCountryEmail.setOnClickListener(mCallback63);
            this.imgglobe.setOnClickListener(mCallback65);
            this.mboundView3.setOnClickListener(mCallback62);
            this.mboundView7.setOnClickListener(mCallback66);
            this.tvForgetPassword.setOnClickListener(mCallback61);
            this.txtviewforgetpassword.setOnClickListener(mCallback64);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.velrodex.app.module.authentication.login.phone.LoginPhoneViewModel viewModel = mViewModel;
        // callback implementation
        boolean viewModelNotNull = false;

        boolean viewModelNotNull1 = false;

        boolean viewModelNotNull2 = false;

        boolean viewModelNotNull3 = false;

        boolean viewModelNotNull4 = false;

        boolean viewModelNotNull5 = false;


        // Source ids match the views wired in executeBindings. Ids 1 (tvForgetPassword) and 4
        // (txtviewforgetpassword) call onForgotPasswordClick, 2 (mboundView3) and 6 (mboundView7)
        // call onRegisterClick, 3 (fabCountryEmail) calls pickCountryCode, and 5 (imgglobe) calls
        // onChangeLanguageClick. Because the model is read once into a local, a null model turns
        // the click into a no-op and cannot become null between check and call; an unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewModel null check
                viewModelNotNull1 = (viewModel) != (null);
                if (viewModelNotNull1) {
                    viewModel.onForgotPasswordClick();
                }
                break;
            }
            case 2: {
                // viewModel null check
                viewModelNotNull3 = (viewModel) != (null);
                if (viewModelNotNull3) {
                    viewModel.onRegisterClick();
                }
                break;
            }
            case 3: {
                // viewModel null check
                viewModelNotNull5 = (viewModel) != (null);
                if (viewModelNotNull5) {
                    viewModel.pickCountryCode();
                }
                break;
            }
            case 4: {
                // viewModel null check
                viewModelNotNull2 = (viewModel) != (null);
                if (viewModelNotNull2) {
                    viewModel.onForgotPasswordClick();
                }
                break;
            }
            case 5: {
                // viewModel null check
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onChangeLanguageClick();
                }
                break;
            }
            case 6: {
                // viewModel null check
                viewModelNotNull4 = (viewModel) != (null);
                if (viewModelNotNull4) {
                    viewModel.onRegisterClick();
                }
                break;
            }
        }
    }
}
