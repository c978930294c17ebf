/*
 * Wires the course-upload layout to an UploadCourseViewModel. Eight views forward clicks to
 * view-model methods, and the included loader is shown or hidden from the view model's loading
 * LiveData. The constructor maps 27 view slots, clears their tags, creates one OnClickListener per
 * clickable view keyed by a source id, and then calls invalidateAll. Setters and observed changes
 * record bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits, recomputes the loader visibility when the loading value or view model changed, and
 * attaches the listeners only on a full invalidation.
 */
package com.velrodex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.R;

public class FragmentUploadCourseBindingImpl extends FragmentUploadCourseBinding implements com.velrodex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 27 slots in all. Slot 2 (the ConstraintLayout clRootUploadCourse) contains the
        // include of layout_loader, whose binding is placed in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(2, 
            new String[] {"layout_loader"},
            new int[] {11},
            new int[] {com.velrodex.app.R.layout.layout_loader});
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no expression are found by id and placed in slots 12 to 26. Slots 0
        // to 10 are found by their binding tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.tv_upload_txt, 12);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.llDefaultPicker, 13);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tv, 14);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.groupVideoView, 15);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.mcv_uloadedvideo_view, 16);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.iv_uploaded_video, 17);
        sViewsWithIds.put(R.id.spcae_video_viewl, 18);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tv_select_course, 19);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.recyclerViewCourseList, 20);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tv_select_topic, 21);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tv_title, 22);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.et_title, 23);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tv_tit, 24);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.etLessonContent, 25);
        sViewsWithIds.put(R.id.dummy_image, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView3 and mboundView5 have no public field but still receive click listeners, with
     * source ids 1 and 3.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener field carries a source id equal to its number minus 34; for example,
     * mCallback39 has id 5 and mCallback42 has id 8. _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback41;

    public FragmentUploadCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentUploadCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is the included loader binding and 1 is the view
        // model's loading LiveData, and onFieldChange dispatches on these indices. The arguments
        // follow the parameter order of FragmentUploadCourseBinding, with slot indices matching
        // the maps above (for example, bindings[11] is the loader binding).
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (com.velrodex.app.databinding.LayoutLoaderBinding) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.Space) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding markers from the views now that their slots are filled.
        this.appBarEditContact.setTag(null);
        this.btnUploadLesson.setTag(null);
        this.clRootUploadCourse.setTag(null);
        this.etSearchCourses.setTag(null);
        this.ivClearVideo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.spinnerCourse.setTag(null);
        this.spinnerTopic.setTag(null);
        this.tvUploadVideo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.velrodex.app.generated.callback.OnClickListener(this, 5);
        // Listeners are built once here and attached in executeBindings. Each calls back into this
        // object, which reads mViewModel only when the click happens.
        mCallback37 = new com.velrodex.app.generated.callback.OnClickListener(this, 3);
        mCallback35 = new com.velrodex.app.generated.callback.OnClickListener(this, 1);
        mCallback42 = new com.velrodex.app.generated.callback.OnClickListener(this, 8);
        mCallback40 = new com.velrodex.app.generated.callback.OnClickListener(this, 6);
        mCallback38 = new com.velrodex.app.generated.callback.OnClickListener(this, 4);
        mCallback36 = new com.velrodex.app.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.velrodex.app.generated.callback.OnClickListener(this, 7);
        // This runs last because the rebind it schedules reads every field and listener assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 means the loader binding changed, 0x2 the loading LiveData changed,
                // 0x4 the view model was replaced, and 0x8 a full invalidation. Assigning 0x8
                // replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        // The nested loader binding is invalidated as well, so its own bindings rerun.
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
        // Pending work in the nested binding also counts, because executeBindings runs it through
        // executeBindingsOn.
        if (includeLayoutLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.velrodex.app.module.upload_course.UploadCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velrodex.app.module.upload_course.UploadCourseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xe, so the next pass re-reads loading from the new view
            // model and moves the observer to it.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding that the viewModel variable changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the nested binding, so the LiveData used on both levels is
        // observed under one lifecycle.
        includeLayoutLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class to schedule a rebind for the dirty bit that was just
        // set.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayoutLoader((com.velrodex.app.databinding.LayoutLoaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelGetLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayoutLoader(com.velrodex.app.databinding.LayoutLoaderBinding IncludeLayoutLoader, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside both 0xe and 0x8, so it causes no view update in this
                    // class. The nested binding's own pass, run through executeBindingsOn, handles
                    // it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGetLoading, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies in mask 0xe, so a new loading value reruns the visibility
                    // calculation.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGetLoading = null;
        int viewModelGetLoadingViewVISIBLEViewGONE = 0;
        com.velrodex.app.module.upload_course.UploadCourseViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelGetLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGetLoadingGetValue = false;

        // 0xe equals 0x2 | 0x4 | 0x8: the loading value changed, the view model was replaced, or a
        // full invalidation is in progress.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelGetLoading = viewModel.getLoading();
                }
                // Called even when loading is null, so the observer on any previous LiveData is
                // dropped and slot 1 follows the current view model.
                updateLiveDataRegistration(1, viewModelGetLoading);


                if (viewModelGetLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelGetLoadingGetValue = viewModelGetLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetLoadingGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                // safeUnbox has turned a null Boolean into false. A missing view model, a missing
                // LiveData or an unset value therefore all lead to the hidden branch.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelGetLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                viewModelGetLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelGetLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidation. Because they read mViewModel when
        // clicked, a new view model needs no re-attachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnUploadLesson.setOnClickListener(mCallback42);
            this.etSearchCourses.setOnClickListener(mCallback40);
            this.ivClearVideo.setOnClickListener(mCallback38);
            this.mboundView3.setOnClickListener(mCallback35);
            this.mboundView5.setOnClickListener(mCallback37);
            this.spinnerCourse.setOnClickListener(mCallback39);
            this.spinnerTopic.setOnClickListener(mCallback41);
            this.tvUploadVideo.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: if loading holds true, the loader root gets View.VISIBLE; if it holds false
            // or null, the root gets View.GONE.
            this.includeLayoutLoader.getRoot().setVisibility(viewModelGetLoadingViewVISIBLEViewGONE);
        }
        // Runs the loader binding's pending work in this same pass, after its root visibility has
        // been set.
        executeBindingsOn(includeLayoutLoader);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views and actions as follows: 1 mboundView3 calls
        // onClickUploadVideoOnIcon, 2 tvUploadVideo calls onClickUploadVideo, 3 mboundView5 calls
        // onPlayButtonClick, 4 ivClearVideo calls onClearVideoView, 5 spinnerCourse and 6
        // etSearchCourses both call onCourseSpinnerClick, 7 spinnerTopic calls
        // onTopicSpinnerClick, and 8 btnUploadLesson calls onTapUploadCourse. Any other id does
        // nothing.
        switch(sourceId) {
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velrodex.app.module.upload_course.UploadCourseViewModel viewModel = mViewModel;



                // Checking the local copy means a setViewModel(null) that lands after this read
                // cannot turn the following call into a null dereference.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // A click made while no view model is set is dropped without error.
                    viewModel.onTapUploadCourse();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velrodex.app.module.upload_course.UploadCourseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClearVideoView();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velrodex.app.module.upload_course.UploadCourseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCourseSpinnerClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velrodex.app.module.upload_course.UploadCourseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickUploadVideo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velrodex.app.module.upload_course.UploadCourseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPlayButtonClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velrodex.app.module.upload_course.UploadCourseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTopicSpinnerClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velrodex.app.module.upload_course.UploadCourseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCourseSpinnerClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velrodex.app.module.upload_course.UploadCourseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickUploadVideoOnIcon();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
