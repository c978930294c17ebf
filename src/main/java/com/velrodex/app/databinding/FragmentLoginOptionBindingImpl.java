/*
 * Concrete binding for the login option layout that routes six clicks to the LoginOptionViewModel.
 * The constructor maps the layout's views into an array, hands them to the parent, creates one
 * numbered click listener per clickable view and marks the binding dirty. invalidateAll and
 * setViewModel set bits in mDirtyFlags and request a rebind; executeBindings later clears the
 * flags and installs the listeners only when the invalidateAll bit is present. A click returns
 * through _internalCallbackOnClick with its number and calls the matching view model method,
 * reading mViewModel at click time so a later setViewModel takes effect without reinstalling
 * listeners.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ProCmsDesigns.SmarterIn7Minutes.R;

/**
 * Implementing Listener lets every OnClickListener built below forward its click to
 * _internalCallbackOnClick together with the number given at creation.
 */
public class FragmentLoginOptionBindingImpl extends FragmentLoginOptionBinding implements com.velrodex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that take no binding expression to fixed slots in the bindings array;
        // slots 0 to 6 go to the root and the six views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(com.velrodex.app.R.id.txtViewRegister, 9);
        sViewsWithIds.put(R.id.txtViewOr, 10);
        sViewsWithIds.put(com.velrodex.app.R.id.constraintLayout3, 11);
        sViewsWithIds.put(com.velrodex.app.R.id.guidLineStart, 12);
        sViewsWithIds.put(com.velrodex.app.R.id.guidLineEnd, 13);
        sViewsWithIds.put(com.velrodex.app.R.id.guidLineMid, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;

    public FragmentLoginOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, covering slots 0 through 14, the highest slot being 14 for
        // guidLineMid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentLoginOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (com.velrodex.app.util.circularImage.CircularImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // mapBindings used these tags to locate the views; they are cleared once each view sits in
        // its field.
        this.btnRegisterAccount.setTag(null);
        this.btnSignIn.setTag(null);
        this.btnSignInEmail.setTag(null);
        this.btnSignInPhone.setTag(null);
        this.forgotPasscode.setTag(null);
        this.imgGlobe.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback12 = new com.velrodex.app.generated.callback.OnClickListener(this, 6);
        mCallback10 = new com.velrodex.app.generated.callback.OnClickListener(this, 4);
        mCallback11 = new com.velrodex.app.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.velrodex.app.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.velrodex.app.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.velrodex.app.generated.callback.OnClickListener(this, 2);
        // Raises the 0x2 bit so the first executeBindings pass attaches all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings never
                // tests 0x1, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the 0x1 left by setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted and routed to setViewModel; any other id leaves state untouched
        // and returns false.
        if (6 == variableId) {
            setViewModel((com.velrodex.app.module.authentication.loginOption.LoginOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velrodex.app.module.authentication.loginOption.LoginOptionViewModel ViewModel) {
        // The reference is stored first; the listeners read it at click time, so this assignment
        // alone redirects clicks even though executeBindings ignores the 0x1 bit.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so no observed field exists and there is never a
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock so a bit set by another thread during this pass is kept
        // for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velrodex.app.module.authentication.loginOption.LoginOptionViewModel viewModel = mViewModel;
        // Listeners never change after construction, so they are set only when invalidateAll
        // marked the whole binding dirty, not on every view model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnRegisterAccount.setOnClickListener(mCallback10);
            this.btnSignIn.setOnClickListener(mCallback8);
            this.btnSignInEmail.setOnClickListener(mCallback7);
            this.btnSignInPhone.setOnClickListener(mCallback9);
            this.forgotPasscode.setOnClickListener(mCallback11);
            this.imgGlobe.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case first checks mViewModel for null, so clicks before setViewModel, or after it
        // is set to null, do nothing; numbers outside 1 to 6 fall through with no effect.
        switch(sourceId) {
        case 1: {
            com.velrodex.app.module.authentication.loginOption.LoginOptionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.onSignInEmailClick();
            }
            break;
        }
        case 2: {
            com.velrodex.app.module.authentication.loginOption.LoginOptionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.onSigninClick();
            }
            break;
        }
        case 3: {
            com.velrodex.app.module.authentication.loginOption.LoginOptionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.onSignInPhoneClick();
            }
            break;
        }
        case 4: {
            com.velrodex.app.module.authentication.loginOption.LoginOptionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.onSignupClick();
            }
            break;
        }
        case 5: {
            com.velrodex.app.module.authentication.loginOption.LoginOptionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.onForgotPasswordClick();
            }
            break;
        }
        case 6: {
            com.velrodex.app.module.authentication.loginOption.LoginOptionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.onChangeLanguageClick();
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
