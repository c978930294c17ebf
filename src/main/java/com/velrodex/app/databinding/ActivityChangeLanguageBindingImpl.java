/*
 * Concrete binding for activity_change_language. A static table gives sixteen view ids the slots 1
 * to 16. mapBindings fills a seventeen-slot array with the ConstraintLayout root in slot 0, and
 * the constructor reorders those slots into the parent's parameter list. Pending work is one
 * synchronized dirty-flag word, which invalidateAll sets and executeBindings clears, and the view
 * model is stored but never applied to a view.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ProCmsDesigns.SmarterIn7Minutes.R;

public class ActivityChangeLanguageBindingImpl extends ActivityChangeLanguageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.empty_screen_system_status, 1);
    // Slots run in table order: constraintLayout2 is 2, txtviewTitle 3, imgviewclose 4, and so on
    // up to guidlinemid at 16.
    sViewsWithIds.put(com.velrodex.app.R.id.constraintLayout2, 2);
    sViewsWithIds.put(com.velrodex.app.R.id.txtviewTitle, 3);
    sViewsWithIds.put(R.id.imgviewclose, 4);
    sViewsWithIds.put(com.velrodex.app.R.id.edttextsearch, 5);
    sViewsWithIds.put(com.velrodex.app.R.id.layout_language, 6);
    sViewsWithIds.put(com.velrodex.app.R.id.imgviewEN, 7);
    sViewsWithIds.put(com.velrodex.app.R.id.txtviewenglish, 8);
    sViewsWithIds.put(com.velrodex.app.R.id.txtviewEN, 9);
    sViewsWithIds.put(com.velrodex.app.R.id.imgviewPT, 10);
    sViewsWithIds.put(com.velrodex.app.R.id.txtviewPT, 11);
    // The Guideline slots are not in name order: guidlinecenter1 is 12, guidlinestart 13,
    // guidlinecenter 14, guidlineend 15 and guidlinemid 16.
    sViewsWithIds.put(com.velrodex.app.R.id.guidlinecenter1, 12);
    sViewsWithIds.put(com.velrodex.app.R.id.guidlinestart, 13);
    sViewsWithIds.put(com.velrodex.app.R.id.guidlinecenter, 14);
    sViewsWithIds.put(com.velrodex.app.R.id.guidlineend, 15);
    sViewsWithIds.put(com.velrodex.app.R.id.guidlinemid, 16);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityChangeLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is one root slot plus sixteen mapped ids. The array size must match the highest slot plus
    // one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityChangeLanguageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Worked mapping: guidlinecenter comes from slot 14 and guidlinecenter1 from 12, imgviewEN
    // from 7 and imgviewPT from 10, txtviewTitle from 3 and txtviewenglish from 8. Changing a slot
    // number in the table requires the same change here.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.EditText) bindings[5]
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[14]
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[15]
        , (androidx.constraintlayout.widget.Guideline) bindings[16]
        , (androidx.constraintlayout.widget.Guideline) bindings[13]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        );
    // The root in slot 0 must be a ConstraintLayout for this cast to succeed.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flags non-zero so that the first pass clears them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit stands for the whole binding, because no per-variable bits are needed.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction or invalidateAll until the next executeBindings.
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only id 6 is accepted, and for any other id the method reports false without side effects.
    boolean variableSet = true;
    // 6 is the generated id of the viewModel variable
    if (6 == variableId) {
      setViewModel((com.velrodex.app.module.chooseLanguage.ChangeLanguageViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.velrodex.app.module.chooseLanguage.ChangeLanguageViewModel ViewModel) {
    // Only the field is updated. Views are not refreshed and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so every field change is reported as not handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the flags and touches no view, since the layout binds no expressions.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
