/*
 * Fills the chip row by showing the tag's name, a space and its assigned user count in tagName. A
 * bit mask records what changed. setItemData sets 0x1 and asks for a rebind, and invalidateAll
 * sets 0x4. executeBindings takes and clears the mask under the lock, then rewrites the text when
 * either bit is present. The view model is stored, but no expression here reads it.
 */
package com.velrodex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ProCmsDesigns.SmarterIn7Minutes.R;

public class RowItemChipViewBindingImpl extends RowItemChipViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The delete icon has an id but no binding expression, so it is mapped by id into slot 2 of
    // the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.delete_user_tag, 2);
  }

  public RowItemChipViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root LinearLayout, 1 is tagName, and 2 is the delete icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RowItemChipViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the tags the layout used to mark bound views. The delete icon is found by id and
    // carries no such tag.
    this.tagName.setTag(null);
    this.topParent.setTag(null);
    setRootTag(root);
    // Sets 0x4 so the first executeBindings writes every expression, even before any variable is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since bit 0x4 already forces everything the other bits would
        // trigger.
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
    // Id 4 is the one setItemData reports through notifyPropertyChanged, and 6 selects the view
    // model. Any other id leaves the binding unchanged and returns false.
    if (4 == variableId) {
      setItemData((com.velrodex.app.data.model.response.TagModel) variable);
    }
    else if (6 == variableId) {
      setViewModel((com.velrodex.app.module.crm.fragment.NewCrmViewModel) variable);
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
  public void setViewModel(@Nullable com.velrodex.app.module.crm.fragment.NewCrmViewModel ViewModel) {
    // Stores the value only: no flag is set and no rebind is requested, and executeBindings never
    // reads mViewModel.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the mask in one locked step. A change made while bindings run sets fresh
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer itemDataAssigned_users_count = null;
    java.lang.String javaLangStringItemDataAssigned_users_countItemDataName = null;
    java.lang.String javaLangStringItemDataAssigned_users_count = null;
    com.velrodex.app.data.model.response.TagModel itemData = mItemData;
    java.lang.String itemDataName = null;

    // The 0x5 mask means item data changed or a full refresh is due. For example, after
    // setItemData alone the mask is 0x1, and 0x1 & 0x5 is nonzero.
    if ((dirtyFlags & 0x5L) != 0) {



            if (itemData != null) {
                // read itemData.assigned_users_count
                itemDataAssigned_users_count = itemData.getAssigned_users_count();
                // read itemData.name
                itemDataName = itemData.getName();
            }


            // read " " + itemData.assigned_users_count
            javaLangStringItemDataAssigned_users_count = " " + itemDataAssigned_users_count;


        if((dirtyFlags & 0x5L) != 0) {



                // With no item or no name the combined string stays null, so setText receives
                // null.
                if (itemDataName != null) {
                    // read itemData.name + " " + itemData.assigned_users_count
                    javaLangStringItemDataAssigned_users_countItemDataName = itemDataName + javaLangStringItemDataAssigned_users_count;
                }
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        TextViewBindingAdapter.setText(this.tagName, javaLangStringItemDataAssigned_users_countItemDataName);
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
