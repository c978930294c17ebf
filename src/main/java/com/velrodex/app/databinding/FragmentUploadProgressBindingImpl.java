/*
 * Binds the upload-progress layout, which includes layout_loader at slot 3 of a thirteen-slot
 * array, and keeps the loader's visibility in step with the view model's loading LiveData. Two
 * observed slots drive rebinds: slot 0 is the included binding and slot 1 the LiveData. A change
 * to either, a new view model or invalidateAll each sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings reads and clears the bits, re-registers the LiveData observer, sets
 * VISIBLE or GONE on the loader root, attaches both click listeners on a full pass and finally
 * runs the included binding's pending work.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.BR;
import com.velrodex.app.R;

/**
 * Implementation for fragment_upload_progress, the fragment form of activity_upload_progress:
 * "upload another" calls viewModel.onUploadAnotherLesson(), cancel calls
 * viewModel.bottomTextViewClick(), and the loader follows viewModel.loading.
 */
public class FragmentUploadProgressBindingImpl extends FragmentUploadProgressBinding implements com.velrodex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 is the bindings array size. setIncludes states that the view at slot 0 contains a
        // layout_loader include whose binding goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loader"},
            new int[] {3},
            new int[] {R.layout.layout_loader});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 12 come from these ids. Slots 1 and 2, the upload-another button and the
        // cancel text, are found by binding tags.
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.guidlineend, 5);
        sViewsWithIds.put(R.id.guidlinemid, 6);
        sViewsWithIds.put(R.id.guidlinestart, 7);
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.seekBarProgress, 10);
        sViewsWithIds.put(R.id.tvInstructions, 11);
        sViewsWithIds.put(R.id.tvUploadingStatus, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentUploadProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUploadProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: 0 for the included loader binding and 1 for
        // viewModel.loading.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.velrodex.app.databinding.LayoutLoaderBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.btnUploadAnotherCourse.setTag(null);
        this.tvCancelUpload.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.velrodex.app.generated.callback.OnClickListener(this, 1);
        // Source id 2 routes to the cancel branch of _internalCallbackOnClick, and id 1 routes to
        // the upload-another branch.
        mCallback2 = new com.velrodex.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit. It falls inside the 0xe mask, so a full pass
                // recomputes the loader visibility as well as attaching the listeners.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its own first pass runs when
        // executeBindingsOn reaches it.
        includeLayoutLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loader counts as pending here, because this binding runs
        // it.
        if (includeLayoutLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.velrodex.app.module.upload_course.uploadingproress.UploadingProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velrodex.app.module.upload_course.uploadingproress.UploadingProgressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next pass read loading from the new model and move the observer to
            // that model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData is only observed while a lifecycle owner is set; forwarding the owner lets the
        // included loader observe its own LiveData too.
        super.setLifecycleOwner(lifecycleOwner);
        includeLayoutLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included loader binding; slot 1 is the loading LiveData registered
                // in executeBindings.
                return onChangeIncludeLayoutLoader((com.velrodex.app.databinding.LayoutLoaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayoutLoader(com.velrodex.app.databinding.LayoutLoaderBinding IncludeLayoutLoader, int fieldId) {
        // Returning true makes the base class schedule a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0xe mask; the include's change is handled by
                    // executeBindingsOn at the end of the pass rather than by any expression here.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is inside the 0xe mask, so a new loading value recomputes the loader
                    // visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velrodex.app.module.upload_course.uploadingproress.UploadingProgressViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;

        // 0xe covers loading (0x2), viewModel (0x4) and a full pass (0x8). An include-only change
        // (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Called even with null, so an observer left on a previous model's LiveData is
                // dropped when the model or its LiveData is gone.
                updateLiveDataRegistration(1, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model, a null
                // LiveData or an unset value all give GONE; only true gives VISIBLE.
                viewModelLoadingViewVISIBLEViewGONE = (ViewDataBinding.safeUnbox(viewModelLoadingGetValue)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Listeners are attached only on a full pass. They read mViewModel at click time, so a new
        // view model needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.btnUploadAnotherCourse.setOnClickListener(mCallback1);
            this.tvCancelUpload.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.includeLayoutLoader.getRoot().setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // Runs after this binding's own updates, so the included loader binds in the same pass.
        executeBindingsOn(includeLayoutLoader);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.velrodex.app.module.upload_course.uploadingproress.UploadingProgressViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click with no view model does nothing.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onUploadAnotherLesson();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.velrodex.app.module.upload_course.uploadingproress.UploadingProgressViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The same null check applies to cancel: without a view model, bottomTextViewClick
                // is not reached.
                if (viewModelJavaLangObjectNull) {


                    viewModel.bottomTextViewClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayoutLoader
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
