/*
 * Binds the passcode-recovered layout to ForgotPasscodeViewModel. The included loader is shown
 * only while the model's loading LiveData holds true, and clicks on imgglobe go to
 * onChangeLanguageClick. Setting the view model, a change of the observed LiveData, or
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and applies only the view updates they cover. The included
 * loader binding is invalidated, given the lifecycle owner and executed together with this one,
 * and its pending work counts toward hasPendingBindings.
 */
package com.velrodex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.R;
import com.velrodex.app.generated.callback.OnClickListener;

public class FragmentPasscodeRecoveredBindingImpl extends FragmentPasscodeRecoveredBinding implements OnClickListener.Listener {

    /**
     * Records that the root (slot 0) holds one include of layout_loader whose binding goes into
     * slot 2; the 17 matches the slot count given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loader"},
            new int[] {2},
            new int[] {R.layout.layout_loader});
        // Maps view ids to slots 3 through 16; the root and imgglobe (slots 0 and 1) are not in
        // this map and are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.imageView, 3);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.tvHeaderLabel, 5);
        sViewsWithIds.put(R.id.tvPassCodeInstruction, 6);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.edttextpassword1, 7);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.edttextpassword2, 8);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.edttextpassword3, 9);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.edttextpassword4, 10);
        sViewsWithIds.put(R.id.txtviewforgetpassword, 11);
        sViewsWithIds.put(R.id.imgviewflag, 12);
        sViewsWithIds.put(R.id.guidlinestart, 13);
        sViewsWithIds.put(R.id.guidlineend, 14);
        sViewsWithIds.put(R.id.guidlinemid, 15);
        sViewsWithIds.put(R.id.btnAccessAcount, 16);
    }
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener, created once in the constructor and attached only on a full refresh; it routes
     * clicks back into _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;

    public FragmentPasscodeRecoveredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 17-slot array indexed by the two
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPasscodeRecoveredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of fields this binding observes: local id 0 for the included loader
        // and 1 for the loading LiveData, matching the cases in onFieldChange. The slots follow
        // the id table, for example guidlineend from slot 14, guidlinemid from 15 and
        // guidlinestart from 13.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (com.velrodex.app.databinding.LayoutLoaderBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags the binder used to find imgglobe and the root, which are the two views
        // that were not located by id.
        this.imgglobe.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first pass, which carries bit 0x8, has a
        // listener to attach.
        mCallback52 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment replaces any other bits; 0x8 alone already passes both the 0xe check
        // and the 0x8 check in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Also marks the loader dirty so its own bindings are rebuilt in the same pass.
        includeLayoutLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then asks the included loader.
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
        // 6 is the only variable id this binding accepts; any other id returns false, so the
        // caller can tell the variable was not used.
        if (6 == variableId) {
            setViewModel((com.velrodex.app.module.authentication.forgotPassCode.ForgotPasscodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model and marks bit 0x4. The new model's loading LiveData is looked up and
     * subscribed later, inside executeBindings.
     */
    public void setViewModel(@Nullable com.velrodex.app.module.authentication.forgotPassCode.ForgotPasscodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLayoutLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayoutLoader((com.velrodex.app.databinding.LayoutLoaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelGetLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayoutLoader(com.velrodex.app.databinding.LayoutLoaderBinding IncludeLayoutLoader, int fieldId) {
        // Only fieldId 0 (a change of the whole object) sets a bit; other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGetLoading, int fieldId) {
        // Sets 0x2, which inside executeBindings triggers only the recomputation of the loader's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit meanings: 0x1 loader changed, 0x2 loading value changed, 0x4 view model replaced, 0x8
     * full refresh, and 0x10/0x20 the false/true outcome of the visibility choice.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velrodex.app.module.authentication.forgotPassCode.ForgotPasscodeViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelGetLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGetLoading1 = null;
        int BooleanViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGetLoadingGetValue = false;

        // 0xe is 0x2 | 0x4 | 0x8. Visibility is recomputed when the LiveData changed, the model
        // was replaced or a full refresh is due; a pass with only 0x1 set skips this block.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelGetLoading1 = viewModel.getLoading();
                }
                // Registering under local id 1 replaces any earlier LiveData subscription; with a
                // null model or null LiveData it passes null, which leaves nothing subscribed.
                updateLiveDataRegistration(1, viewModelGetLoading1);


                if (viewModelGetLoading1 != null) {
                    // read viewModel.getLoading().getValue()
                    viewModelGetLoadingGetValue = viewModelGetLoading1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoading().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetLoadingGetValue);
            // safeUnbox gives false for a null Boolean, so a missing model, LiveData or value all
            // hide the loader. For example, a value of true gives VISIBLE, while null or false
            // gives GONE.
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelGetLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoading().getValue()) ? View.VISIBLE : View.GONE
                BooleanViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelGetLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener is attached only on a full refresh, because mCallback52 never changes after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imgglobe.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The visibility is applied to the loader's root view, not to the loader binding
            // itself.
            this.includeLayoutLoader.getRoot().setVisibility(BooleanViewVISIBLEViewGONE);
        }
        // The loader's own bindings run on every pass, whatever the flags, after its visibility
        // has been set.
        executeBindingsOn(includeLayoutLoader);
    }
    /**
     * sourceId is not checked because only one callback exists. mViewModel is read at click time,
     * so a click before setViewModel, or after it was set to null, does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.velrodex.app.module.authentication.forgotPassCode.ForgotPasscodeViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onChangeLanguageClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
