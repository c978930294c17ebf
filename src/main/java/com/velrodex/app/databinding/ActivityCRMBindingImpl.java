/*
 * Concrete binding for activity_c_r_m. A static table gives each of six view ids a slot from 1 to
 * 6. mapBindings fills a seven-slot array with the RelativeLayout root in slot 0, and the
 * constructor hands the views to the parent in the parent's parameter order. A synchronized
 * dirty-flag word records pending work, which executeBindings clears without updating any view.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ProCmsDesigns.SmarterIn7Minutes.R;

public class ActivityCRMBindingImpl extends ActivityCRMBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.empty_screen_system_status, 1);
    // Slot numbers follow the table order, not the constructor order: appbar_crm is slot 2 but the
    // parent's first view argument.
    sViewsWithIds.put(com.velrodex.app.R.id.appbar_crm, 2);
    sViewsWithIds.put(R.id.toolbar_crm, 3);
    sViewsWithIds.put(R.id.backPress, 4);
    // This id is taken from a different R class than the others, and slot 5 becomes the text
    // field.
    sViewsWithIds.put(com.hbb20.R.id.text, 5);
    sViewsWithIds.put(com.velrodex.app.R.id.frame_container_view_crm, 6);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityCRMBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 equals the root plus the six mapped ids, and it must grow if a mapped id is added.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityCRMBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Maps slots to parameters, for example appbarCrm from slot 2, backPress from 4,
    // emptyScreenSystemStatus from 1 and toolbarCrm from 3.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[1]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    // Slot 0 is the root and is kept privately as a RelativeLayout, so the layout's root must be
    // of that type.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag so that a first binding pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because no expression depends on the view model.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for id 6. The caller can use a false result to tell that the variable does
    // not belong to this layout.
    boolean variableSet = true;
    // 6 is the generated id of the viewModel variable
    if (6 == variableId) {
      setViewModel((com.velrodex.app.module.crm.activity.CRMActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.velrodex.app.module.crm.activity.CRMActivityViewModel ViewModel) {
    // Stores the reference only, without notifying or rebinding.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change is never handled here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole binding pass, since no view reads the view model.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
