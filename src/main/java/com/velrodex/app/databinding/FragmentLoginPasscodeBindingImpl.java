/*
 * Concrete binding for the login passcode layout whose only behavior is routing clicks on the
 * globe image to the view model's language change. The constructor maps the views into an array,
 * passes them to the parent, creates a single click listener and marks the binding dirty.
 * executeBindings clears mDirtyFlags and installs that listener only when the invalidateAll bit is
 * set. The click handler reads mViewModel at click time and skips the call when it is null.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ProCmsDesigns.SmarterIn7Minutes.R;

public class FragmentLoginPasscodeBindingImpl extends FragmentLoginPasscodeBinding implements com.velrodex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 12 take views with no binding expression; slot 0 is the root and slot 1 the
        // globe image, both read in the constructor.
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(com.velrodex.app.R.id.txtviewRegister, 4);
        sViewsWithIds.put(R.id.edttextpassword1, 5);
        sViewsWithIds.put(R.id.edttextpassword2, 6);
        sViewsWithIds.put(R.id.edttextpassword3, 7);
        sViewsWithIds.put(R.id.edttextpassword4, 8);
        sViewsWithIds.put(com.velrodex.app.R.id.txtviewforgetpassword, 9);
        sViewsWithIds.put(com.velrodex.app.R.id.guidlinestart, 10);
        sViewsWithIds.put(com.velrodex.app.R.id.guidlineend, 11);
        sViewsWithIds.put(com.velrodex.app.R.id.guidlinemid, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback24;

    public FragmentLoginPasscodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 array slots, 0 through 12, the highest being 12 for guidlinemid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPasscodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.velrodex.app.util.circularImage.CircularImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // mapBindings used this tag to locate the image; it is cleared once the view is in its
        // field.
        this.imgglobe.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.velrodex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR, dropping any pending 0x1; executeBindings only tests
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted, routed to setViewModel; other ids return false and change
        // nothing.
        if (6 == variableId) {
            setViewModel((com.velrodex.app.module.authentication.loginpasscode.LoginPasscodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velrodex.app.module.authentication.loginpasscode.LoginPasscodeViewModel ViewModel) {
        // Clicks read this field when they happen, so storing it is enough for the listener to
        // reach the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        // Copy and clear under the lock so bits set by another thread during this pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velrodex.app.module.authentication.loginpasscode.LoginPasscodeViewModel viewModel = mViewModel;
        // The listener never changes, so it is attached only on a full invalidation and not on
        // view model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgglobe.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is unused; every click calls onChangeLanguageClick when a model is present.
        com.velrodex.app.module.authentication.loginpasscode.LoginPasscodeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onChangeLanguageClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
