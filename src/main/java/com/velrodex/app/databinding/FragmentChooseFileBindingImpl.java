/*
 * Maps the inflated choose-file hierarchy into its fields, keeps the loader's visibility in step
 * with the view model's loading LiveData, and routes three image clicks to view-model methods.
 * Dirty bits in mDirtyFlags come from setViewModel, invalidateAll and the observer callbacks, and
 * executeBindings consumes them. That pass sets visibility whenever the loading, viewModel or
 * full-rebind bits are set, and attaches the click listeners only on a full rebind. Each listener
 * carries a source id, and _internalCallbackOnClick turns that id into a view-model call, reading
 * the current view model at click time.
 */
package com.velrodex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.R;

public class FragmentChooseFileBindingImpl extends FragmentChooseFileBinding implements com.velrodex.app.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are 22 slots. Slot 0 is the root LinearLayout and slot 1 holds the include. Slots 2 to
    // 4 are ivVideoPlay, ivPlay and ivClearVideo, found through their tags. Slot 5 is the loader
    // binding, and slots 6 to 21 come from the id map.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    // The view in slot 1 contains one layout_loader include, and its binding is stored in slot 5.
    sIncludes.setIncludes(1, 
            new String[] {"layout_loader"},
            new int[] {5},
            new int[] {R.layout.layout_loader});
    // Maps view ids to slot indexes. Keys come from two R classes and must match the ids present
    // in the inflated layout for those slots to be filled.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivMix, 6);
    sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.lytUploadContent, 7);
    sViewsWithIds.put(R.id.tvTitle, 8);
    sViewsWithIds.put(R.id.tvDesc, 9);
    sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.btnUploadLesson, 10);
    sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.lytVideoView, 11);
    sViewsWithIds.put(R.id.lytViews, 12);
    sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.mcv_uloadedvideo_view, 13);
    sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.lytVideo, 14);
    sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.ivSelectedVideo, 15);
    sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.videoView, 16);
    sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.lytMp3, 17);
    sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.pdfView, 18);
    sViewsWithIds.put(R.id.ivSelectedPdf, 19);
    sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tvFileName, 20);
    sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.btnContinue, 21);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback86;
  /**
   * Each listener forwards clicks to this binding with a fixed source id: mCallback84 uses 1,
   * mCallback85 uses 2 and mCallback86 uses 3.
   */
  private final android.view.View.OnClickListener mCallback84;
  private final android.view.View.OnClickListener mCallback85;

  public FragmentChooseFileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns the 22-slot array, and the private constructor unpacks it by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private FragmentChooseFileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed local fields: id 0 is the loader binding and id 1 is the loading LiveData.
    super(bindingComponent, root, 2
      , (com.google.android.material.button.MaterialButton) bindings[21]
      , (com.google.android.material.button.MaterialButton) bindings[10]
      , (android.widget.RelativeLayout) bindings[1]
      , (com.velrodex.app.databinding.LayoutLoaderBinding) bindings[5]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[19]
      , (android.widget.ImageView) bindings[15]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.RelativeLayout) bindings[17]
      , (android.widget.RelativeLayout) bindings[7]
      , (android.widget.RelativeLayout) bindings[14]
      , (android.widget.RelativeLayout) bindings[11]
      , (android.widget.RelativeLayout) bindings[12]
      , (com.google.android.material.card.MaterialCardView) bindings[13]
      , (com.google.android.material.card.MaterialCardView) bindings[18]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[8]
      , (com.velrodex.app.module.base.CustomVideoView) bindings[16]
      );
    this.clRootUploadCourse.setTag(null);
    // These three images have no id in the map, so mapBindings found them by tag. The tags are
    // cleared once the views are placed.
    this.ivClearVideo.setTag(null);
    this.ivPlay.setTag(null);
    this.ivVideoPlay.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so it can be retrieved from the view.
    setRootTag(root);
    // listeners
    mCallback86 = new com.velrodex.app.generated.callback.OnClickListener(this, 3);
    // The listeners must exist before invalidateAll below, because the full-rebind pass attaches
    // them to the images. Source id 1 goes to ivVideoPlay, 2 to ivPlay and 3 to ivClearVideo.
    mCallback84 = new com.velrodex.app.generated.callback.OnClickListener(this, 1);
    mCallback85 = new com.velrodex.app.generated.callback.OnClickListener(this, 2);
    // Schedules the first full bind, which sets visibility and attaches all three click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 8 is the full-rebind bit. It is the only state that attaches the click listeners, and it
        // also falls inside the 0xe visibility mask.
        mDirtyFlags = 8L;
    }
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
    // The included loader's pending work counts too, since it only runs from this binding's
    // executeBindings.
    if (includeLayoutLoader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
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

  public void setViewModel(@Nullable com.velrodex.app.module.upload_course.UploadCourseViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 triggers a visibility recalculation but not a listener reattach. Listeners read
      // mViewModel when clicked, so a new model takes effect without reattaching.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the loader layout's own LiveData bindings observe with the same lifecycle
    // owner.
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
    // 0 is the id for any change of the whole object
    if (fieldId == 0) {
      synchronized(this) {
        // 0x1 lies outside both the 0xe and 0x8 masks, so a loader-only change leads to no work in
        // this binding's pass beyond the included bindings.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGetLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGetLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0x2 lies inside 0xe, so posting a new loading value leads to recomputed visibility on
        // the next pass.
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
      // Taking and zeroing the flags under the lock keeps bits set concurrently for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velrodex.app.module.upload_course.UploadCourseViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGetLoading = null;
    java.lang.Boolean viewModelGetLoadingGetValue = null;
    boolean safeUnboxViewModelGetLoadingGetValue = false;
    int viewModelGetLoadingViewVISIBLEViewGONE = 0;

    // 0xe is 0x2, 0x4 and 0x8 combined. A loading post leaves the flags at 0x2, and 0x2 & 0xe is
    // non-zero, so the value is read again.
    if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelGetLoading = viewModel.getLoading();
                }
        // Re-targets the slot-1 observer to the current LiveData. Null from a missing view model
        // ends any earlier observation.
        updateLiveDataRegistration(1, viewModelGetLoading);


                if (viewModelGetLoading != null) {
                    // read viewModel.getLoading().getValue()
                    viewModelGetLoadingGetValue = viewModelGetLoading.getValue();
                }


                // read safeUnbox(viewModel.getLoading().getValue())
                safeUnboxViewModelGetLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetLoadingGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(safeUnboxViewModelGetLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(viewModel.getLoading().getValue()) ? View.VISIBLE : View.GONE
                viewModelGetLoadingViewVISIBLEViewGONE = ((safeUnboxViewModelGetLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // A true value shows the loader. False, a null value or no view model all unbox to false
        // and hide it with GONE.
        this.includeLayoutLoader.getRoot().setVisibility(viewModelGetLoadingViewVISIBLEViewGONE);
    }
    // Only a full rebind (0x8) attaches listeners, so after invalidateAll the three images are
    // wired once and stay wired.
    if ((dirtyFlags & 0x8L) != 0) {

        this.ivClearVideo.setOnClickListener(mCallback86);
        this.ivPlay.setOnClickListener(mCallback85);
        this.ivVideoPlay.setOnClickListener(mCallback84);
    }
    // Runs the loader's pending bindings after this layout's, so both finish in one pass.
    executeBindingsOn(includeLayoutLoader);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Dispatches on the source id fixed when the listener was built. Ids 1 and 2 both call
    // onPlayButtonClick, 3 calls onClearVideoView, and any other id does nothing.
    switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // viewModel
            com.velrodex.app.module.upload_course.UploadCourseViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // The view model is read once into a local, so the null check and the call use the
            // same object. With no view model set, the click is ignored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.onPlayButtonClick();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // viewModel
            com.velrodex.app.module.upload_course.UploadCourseViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.onPlayButtonClick();
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // viewModel
            com.velrodex.app.module.upload_course.UploadCourseViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // Reached from ivClearVideo, and only when a view model is attached.
                viewModel.onClearVideoView();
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
      flag 3 (0x8L): full rebind
      flag 4 (0x10L): safeUnbox(viewModel.loading.getValue()) is false
      flag 5 (0x20L): safeUnbox(viewModel.loading.getValue()) is true
    flag mapping end*/
}
