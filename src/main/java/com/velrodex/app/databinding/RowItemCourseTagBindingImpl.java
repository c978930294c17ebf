/*
 * Binds one course tag row by putting the tag's assigned user count in tvCategory and its name in
 * tvTagDescription. A click on the row root calls the view model's onTagOptionClick with the
 * current tag. setItemData and setViewModel set bits 0x1 and 0x2, and invalidateAll sets 0x4.
 * executeBindings clears the mask under the lock, attaches the listener only on 0x4, and rewrites
 * both texts on 0x1 or 0x4.
 */
package com.velrodex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ProCmsDesigns.SmarterIn7Minutes.R;

public class RowItemCourseTagBindingImpl extends RowItemCourseTagBinding implements com.velrodex.app.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The manage icon has an id but no expression, so it is found by id into slot 3. It gets no
    // listener or text here.
    sViewsWithIds.put(R.id.ivManageTag, 3);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback43;

  public RowItemCourseTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root RelativeLayout, 1 tvTagDescription, 2 tvCategory, and 3 the manage
    // icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RowItemCourseTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags the layout used to mark bound views. The manage icon is found by id and
    // carries no such tag.
    this.tvCategory.setTag(null);
    this.tvTagDescription.setTag(null);
    setRootTag(root);
    // listeners
    mCallback43 = new com.velrodex.app.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x4 so the next pass writes the texts and the root listener.
        mDirtyFlags = 0x4L;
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
    // Id 4 routes to setItemData and 6 to setViewModel. Other ids return false.
    if (4 == variableId) {
      setItemData((com.velrodex.app.data.model.response.TagModel) variable);
    }
    else if (6 == variableId) {
      setViewModel((com.velrodex.app.module.crm.tags.courses.CourseTagViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItemData(@Nullable com.velrodex.app.data.model.response.TagModel ItemData) {
    this.mItemData = ItemData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.velrodex.app.module.crm.tags.courses.CourseTagViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marks 0x2 and rebinds, but no mask tested in executeBindings includes 0x2. The click
      // handler still picks up the new value when it fires.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemDataAssignedUserCount = null;
    com.velrodex.app.data.model.response.TagModel itemData = mItemData;
    java.lang.String itemDataName = null;

    // Runs on item change or full refresh. With a null tag, both strings stay null.
    if ((dirtyFlags & 0x5L) != 0) {



            if (itemData != null) {
                // read itemData.assignedUserCount
                itemDataAssignedUserCount = itemData.getAssignedUserCount();
                // read itemData.name
                itemDataName = itemData.getName();
            }
    }
    // Only a full refresh attaches the root listener. A later setItemData (mask 0x1) skips this
    // block.
    if ((dirtyFlags & 0x4L) != 0) {

        this.mboundView0.setOnClickListener(mCallback43);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // The count is read as a String from getAssignedUserCount and shown without any
        // formatting.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, itemDataAssignedUserCount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagDescription, itemDataName);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // itemData
    com.velrodex.app.data.model.response.TagModel itemData = mItemData;
    // viewModel
    com.velrodex.app.module.crm.tags.courses.CourseTagViewModel viewModel = mViewModel;



    // viewModel != null
    viewModelJavaLangObjectNull = (viewModel) != (null);
    // Reads mViewModel and mItemData at click time. With no view model the click is ignored, and a
    // null tag is passed through.
    if (viewModelJavaLangObjectNull) {


        viewModel.onTagOptionClick(itemData);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemData
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
