/*
 * Fills in the upload progress binding: it finds the layout's views, shows or hides the loader
 * overlay from viewModel.getLoading(), and sends two clicks to view model methods. Its state is a
 * dirty-flag bitmask held under synchronized(this). Setters and change callbacks set bits,
 * requestRebind schedules executeBindings, and executeBindings takes a copy of the mask, clears it
 * and updates only the views whose bits are set. The loading LiveData is watched as local field 1
 * and the included loader as local field 0, and changes to either come in through onFieldChange.
 * Click listeners are attached on the pass that follows invalidateAll, because only that call sets
 * bit 0x8.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUploadProgressBindingImpl extends ActivityUploadProgressBinding implements com.velrodex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 13 slots of the binding array; layout_loader is included in the root (slot
        // 0) and its binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loader"},
            new int[] {3},
            new int[] {com.velrodex.app.R.layout.layout_loader});
        // Views that have ids but no expressions go into slots 4 to 12; the button (slot 1) and
        // cancel text (slot 2) are not listed because they are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.imageView, 4);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.constraintLayout, 5);
        sViewsWithIds.put(com.velrodex.app.R.id.guidlinestart, 6);
        sViewsWithIds.put(com.velrodex.app.R.id.guidlineend, 7);
        sViewsWithIds.put(com.velrodex.app.R.id.guidlinemid, 8);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tvUploadingStatus, 9);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tvInstructions, 10);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.seekBarProgress, 11);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.progressBar, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback67;
    /**
     * mCallback67 and mCallback68 both wrap this binding and differ only by source id (1 and 2),
     * which _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback68;

    public ActivityUploadProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills a 13-slot array, using sIncludes and
        // sViewsWithIds to put each view in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityUploadProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count (slot 0 for the included loader, slot 1 for the loading
        // LiveData); the array indices must line up with the slots set in the static block, or the
        // casts fail.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.velrodex.app.databinding.LayoutLoaderBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views, now that they are held in
        // fields.
        this.btnUploadAnotherCourse.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancelUpload.setTag(null);
        // Tags the root view with this binding so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback67 = new com.velrodex.app.generated.callback.OnClickListener(this, 1);
        mCallback68 = new com.velrodex.app.generated.callback.OnClickListener(this, 2);
        // Runs last, after all fields and listeners are set, so the first scheduled pass sees a
        // fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the mask to 0x8 alone, which starts the listener pass; 0x8 is also inside
                // the 0xe mask, so the same pass reads the loading value.
                mDirtyFlags = 0x8L;
        }
        // The included loader also marks itself fully dirty, so both layouts bind again.
        includeLayoutLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or if the included loader has work of its
            // own.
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
        // Returns true only for the viewModel id; any other id is ignored and reported as not set.
        boolean variableSet = true;
        // 6 is the generated id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.velrodex.app.module.upload_course.uploadingproress.UploadingProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velrodex.app.module.upload_course.uploadingproress.UploadingProgressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xe mask, so the next pass reads loading from the new view
            // model and moves the LiveData registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registered through updateLiveDataRegistration is observed only while a
        // lifecycle owner is set, so without this call changes to loading would not update the
        // view.
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included loader, so its own LiveData bindings are observed
        // too.
        includeLayoutLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or the included binding;
        // returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayoutLoader((com.velrodex.app.databinding.LayoutLoaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelGetLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayoutLoader(com.velrodex.app.databinding.LayoutLoaderBinding IncludeLayoutLoader, int fieldId) {
        switch (fieldId) {
            // 0 means any property changed
            case 0: {
                synchronized(this) {
                        // A fieldId of 0 means any change in the included loader, recorded as bit
                        // 0x1.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelGetLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGetLoading, int fieldId) {
        switch (fieldId) {
            // 0 means any property changed
            case 0: {
                synchronized(this) {
                        // Bit 0x2 falls inside the 0xe mask, so a new loading value changes the
                        // overlay's visibility on the next pass.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the copy and clears the mask under one lock, so a change that arrives during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velrodex.app.module.upload_course.uploadingproress.UploadingProgressViewModel viewModel = mViewModel;
        int viewModelGetLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGetLoading = null;
        boolean viewModelGetLoadingGetValue = false;

        // 0xe groups loading (0x2), view model (0x4) and the first pass (0x8); any of these needs
        // the loading value read again.
        if ((dirtyFlags & 0xeL) != 0) {



                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelGetLoading = viewModel.getLoading();
                        }
                    // Moves observation to the current view model's LiveData; when the view model
                    // is null this passes null and stops observing.
                    updateLiveDataRegistration(1, viewModelGetLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetLoading.getValue())
                    viewModelGetLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetLoading != null ? viewModelGetLoading.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelGetLoadingGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetLoading.getValue()) ? View.VISIBLE : View.GONE
                viewModelGetLoadingViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetLoading != null ? viewModelGetLoading.getValue() : null)) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Only invalidateAll sets 0x8, so the listeners are attached on the first pass and not
        // again on later loading changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnUploadAnotherCourse.setOnClickListener(mCallback67);
            this.tvCancelUpload.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // For example, loading true gives VISIBLE, while false, a null value or a null view
            // model gives GONE.
            this.includeLayoutLoader.getRoot().setVisibility(viewModelGetLoadingViewVISIBLEViewGONE);
        }
        // Runs the included loader's pending bindings after this binding has set the loader root's
        // visibility.
        executeBindingsOn(includeLayoutLoader);
    }

    /**
     * sourceId 1 is the upload-another button and calls onUploadAnotherLesson, and 2 is the cancel
     * text and calls bottomTextViewClick; with a null view model a click does nothing. Copying
     * mViewModel into a local keeps one reference between the null check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.velrodex.app.module.upload_course.uploadingproress.UploadingProgressViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUploadAnotherLesson();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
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
        flag 3 (0x8L): click listeners
        flag 4 (0x10L): viewModel.loading.getValue() is false
        flag 5 (0x20L): viewModel.loading.getValue() is true
    flag mapping end*/
}
