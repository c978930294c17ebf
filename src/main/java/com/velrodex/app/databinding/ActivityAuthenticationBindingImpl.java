/*
 * Concrete binding for activity_authentication. Its static table maps the
 * empty_screen_system_status id to slot 1, and mapBindings fills a two-slot array with the root in
 * slot 0, which the constructor passes to the abstract parent. A long dirty-flag word, guarded by
 * synchronizing on this, tracks pending work: invalidateAll sets it, hasPendingBindings tests it
 * and executeBindings clears it. No view is updated from the view model.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ProCmsDesigns.SmarterIn7Minutes.R;

public class ActivityAuthenticationBindingImpl extends ActivityAuthenticationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The slot number is the index that the constructor later reads from the bindings array.
    sViewsWithIds.put(R.id.empty_screen_system_status, 1);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityAuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 2 covers slot 0 for the root and slot 1 for emptyScreenSystemStatus, and a larger
    // table would need a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag so the view is not taken for an unbound layout again.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first rebind pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one flag bit is set, because there is no other variable or expression to track.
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
    // With id 6 this returns true and stores the view model. Any other id returns false and leaves
    // the binding unchanged.
    boolean variableSet = true;
    // 6 is the generated id of the viewModel variable
    if (6 == variableId) {
      setViewModel((com.velrodex.app.module.authentication.AuthenticationViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.velrodex.app.module.authentication.AuthenticationViewModel ViewModel) {
    // Only the field is set, and no rebind is requested here.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since there are no observable fields in this layout to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
