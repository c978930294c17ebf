/*
 * Maps the inflated choose-course hierarchy into its fields and keeps one property in step with
 * the view model: the loader's visibility follows the Boolean held in the loading LiveData.
 * Changes arrive as bits in mDirtyFlags, set by setViewModel, by invalidateAll, or by the observer
 * callbacks in onFieldChange, and each is followed by a rebind request. executeBindings later
 * takes the bits under the lock, reads the view model and re-registers the LiveData observer. It
 * then sets the visibility and runs the included loader's own bindings.
 */
package com.velrodex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.R;

public class FragmentChooseCourseBindingImpl extends FragmentChooseCourseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // mapBindings fills 16 slots. Slot 0 is the root, slot 1 is the layout holding the include,
    // slot 2 is the loader binding, and slots 3 to 15 come from sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // The view in slot 1 holds a single include of layout_loader, and its binding is stored in
    // slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"layout_loader"},
            new int[] {2},
            new int[] {R.layout.layout_loader});
    // Keys are view ids and values are slot indexes in the bindings array. The ids come from two
    // different R classes, so each key must match the id actually present in the inflated layout,
    // or that slot stays empty.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivMix, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.tvDesc, 5);
    sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.lytChooseCourseText, 6);
    sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tvCourseName, 7);
    sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.ivUpDown, 8);
    sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.lytCoursesList, 9);
    sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.etSearch, 10);
    sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.view, 11);
    sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.rvCourses, 12);
    sViewsWithIds.put(R.id.lytBtns, 13);
    sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.btnGoBack, 14);
    sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.btnContinue, 15);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentChooseCourseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root once and returns the 16-slot array that the private constructor
    // unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentChooseCourseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields are observed, id 0 for the loader binding and id 1 for the loading
    // LiveData, which matches the two cases in onFieldChange.
    super(bindingComponent, root, 2
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[14]
      , (android.widget.RelativeLayout) bindings[1]
      , (android.widget.EditText) bindings[10]
      , (com.velrodex.app.databinding.LayoutLoaderBinding) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.RelativeLayout) bindings[13]
      , (android.widget.RelativeLayout) bindings[6]
      , (android.widget.RelativeLayout) bindings[9]
      , (androidx.recyclerview.widget.RecyclerView) bindings[12]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.view.View) bindings[11]
      );
    // Clears the tag that marked this view for mapBindings, now that it has been placed in its
    // slot.
    this.clRootUploadCourse.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be found again from that view.
    setRootTag(root);
    // Schedules the first full bind. Without it nothing would be applied until some variable
    // changed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 8 is the full-rebind bit. It lies inside the 0xe mask, so the next pass recomputes
        // visibility even when no view model is set yet.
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
    // Pending work in the included loader also counts, because its bindings only run from this
    // binding's executeBindings.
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
      // 0x4 marks the view model itself as changed, so the next pass calls getLoading() again on
      // the new object.
      mDirtyFlags |= 0x4L;
    }
    // 6 is the viewModel id, the same one setVariable accepts.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so LiveData bound inside the loader layout is observed with the same owner. Data
    // binding observes LiveData only once a lifecycle owner is set.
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
        // 0x1 lies outside the 0xe mask, so a change reported only by the loader binding does not
        // recompute visibility here.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGetLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGetLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0x2 lies inside the 0xe mask, so each new value posted to loading leads to a visibility
        // recalculation on the next pass.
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
      // Copying and clearing happen under the lock, so flags set by another thread during this
      // pass are kept for the following one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velrodex.app.module.upload_course.UploadCourseViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGetLoading = null;
    java.lang.Boolean viewModelGetLoadingGetValue = null;
    boolean safeUnboxViewModelGetLoadingGetValue = false;
    int viewModelGetLoadingViewVISIBLEViewGONE = 0;

    // 0xe covers the loading, viewModel and full-rebind bits (0x2, 0x4 and 0x8). After
    // setViewModel the flags are 0x4, and 0x4 & 0xe gives 0x4, so this block runs.
    if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelGetLoading = viewModel.getLoading();
                }
        // Moves the observer in slot 1 onto the current LiveData. With no view model, null is
        // passed and the previous observation ends.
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

        // A value of true gives VISIBLE. False, a null value or a missing view model all unbox to
        // false and give GONE.
        this.includeLayoutLoader.getRoot().setVisibility(viewModelGetLoadingViewVISIBLEViewGONE);
    }
    // Runs the loader's pending bindings after this layout's, so both finish in the same pass.
    executeBindingsOn(includeLayoutLoader);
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
