/*
 * Binds one contact row and sends its clicks to the view model. executeBindings reads the
 * contact's full name, email and image value, writes the name and email into the two text views,
 * and loads the image through setNormalImage with a default thumbnail. Two click listeners, on the
 * row root and on the bolt icon, are attached only during a full refresh. They read the current
 * view model and contact when fired, so later setItemData or setViewModel calls need no
 * reattaching.
 */
package com.velrodex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.R;

public class RowItemContactBindingImpl extends RowItemContactBinding implements com.velrodex.app.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback56;
  @Nullable
  private final android.view.View.OnClickListener mCallback55;

  public RowItemContactBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots found from layout tags: 0 is the root ConstraintLayout, 1 the profile image, 2
    // the name, 3 the email text, and 4 the bolt icon.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RowItemContactBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (com.velrodex.app.util.circularImage.CircularImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
    );
    // Clears the tags used to locate bound views, leaving the tag free for other use.
    this.ivContactBolt.setTag(null);
    this.ivContactProfileImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContactName.setTag(null);
    this.tvContactNumber.setTag(null);
    setRootTag(root);
    // listeners
    mCallback56 = new com.velrodex.app.generated.callback.OnClickListener(this, 2);
    mCallback55 = new com.velrodex.app.generated.callback.OnClickListener(this, 1);
    // Sets 0x4 so the first pass writes the texts, the image and both listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 4 routes to setItemData and 6 to setViewModel. Other ids return false and change nothing.
    if (4 == variableId) {
      setItemData((com.velrodex.app.data.model.request.ContactModel) variable);
    } else if (6 == variableId) {
      setViewModel((com.velrodex.app.module.contacts.ContactViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemData(@Nullable com.velrodex.app.data.model.request.ContactModel ItemData) {
    this.mItemData = ItemData;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.velrodex.app.module.contacts.ContactViewModel ViewModel) {
    this.mViewModel = ViewModel;
    // Sets 0x2 and rebinds, but executeBindings only tests 0x4 and 0x5. A view model change alone
    // therefore leaves the views untouched, and clicks still see it through mViewModel.
    synchronized (this) {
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
    // Copies and clears the mask in one locked step, so changes made during binding are kept for
    // the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemDataUserEmail = null;
    com.velrodex.app.data.model.request.ContactModel itemData = mItemData;
    com.velrodex.app.module.contacts.ContactViewModel viewModel = mViewModel;
    java.lang.String itemDataUserImage = null;
    java.lang.String itemDataFullName = null;

    // Runs on item change (0x1) or full refresh (0x4). With a null contact, all three strings stay
    // null and the views get null values.
    if ((dirtyFlags & 0x5L) != 0) {
      if (itemData != null) {
        // read itemData.fullName
        itemDataFullName = itemData.fullName();
        // read itemData.userEmail
        itemDataUserEmail = itemData.getUserEmail();
        // read itemData.userImage
        itemDataUserImage = itemData.getUserImage();
      }
    }
    // Tests 0x4 only, so listeners are set once after construction or invalidateAll. For example,
    // a mask of 0x1 from setItemData skips this block.
    if ((dirtyFlags & 0x4L) != 0) {

      this.ivContactBolt.setOnClickListener(mCallback56);
      this.mboundView0.setOnClickListener(mCallback55);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Both drawable arguments are the same default_thumbnail resource, loaded from the image
      // view's own context.
      com.velrodex.app.util.CustomBindingAdapterKt.setNormalImage(
          this.ivContactProfileImage,
          itemDataUserImage,
          AppCompatResources.getDrawable(this.ivContactProfileImage.getContext(), R.drawable.default_thumbnail),
          AppCompatResources.getDrawable(this.ivContactProfileImage.getContext(), R.drawable.default_thumbnail),
          true
      );
      // The second text view is given the contact's email, read from getUserEmail.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactName, itemDataFullName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactNumber, itemDataUserEmail);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // sourceId comes from the listener that fired: 1 for the row root, 2 for the bolt icon.
    switch (sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        com.velrodex.app.module.contacts.ContactViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // itemData
        com.velrodex.app.data.model.request.ContactModel itemData = mItemData;


        // Without a view model the click is dropped. The contact is passed as is and may be null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onItemClick(itemData);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        com.velrodex.app.module.contacts.ContactViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // itemData
        com.velrodex.app.data.model.request.ContactModel itemData = mItemData;


        // Same guard as the row click. The bolt tap reaches the view model only when one is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onRowItemClickBolt(itemData);
        }
        break;
      }
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemData
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
