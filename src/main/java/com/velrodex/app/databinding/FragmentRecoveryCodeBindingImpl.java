/*
 * Binds the recovery-code layout. It wires a click on the globe image to the view model's
 * language-change handler, and shows the included loader only while the view model's loading
 * LiveData holds true. Dirty bits record what changed: 0x1 the loader include, 0x2 the loading
 * LiveData, 0x4 a replaced view model, and 0x8 a full refresh. Setters and observed changes set
 * bits and request a rebind. executeBindings takes a snapshot of the bits and clears them under
 * the lock, applies only the parts whose bits are set, and finally runs the include's own
 * bindings.
 */
package com.velrodex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.velrodex.app.R;

public class FragmentRecoveryCodeBindingImpl extends FragmentRecoveryCodeBinding implements com.velrodex.app.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to match the 16-slot bindings array. Index 0, the root, holds the layout_loader
    // include in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, 
            new String[] {"layout_loader"},
            new int[] {2},
            new int[] {R.layout.layout_loader});
    sViewsWithIds = new SparseIntArray();
    // Slots 3–15 come from ids. Slot 1, the globe image, is not listed here; its tag is cleared
    // once it is mapped.
    sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.imageView, 3);
    sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.constraintLayout, 4);
    sViewsWithIds.put(R.id.tvLayoutHeader, 5);
    sViewsWithIds.put(R.id.tvPassCodeInstruction, 6);
    sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.edttextpassword1, 7);
    sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.edttextpassword2, 8);
    sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.edttextpassword3, 9);
    sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.edttextpassword4, 10);
    sViewsWithIds.put(R.id.txtviewforgetpassword, 11);
    sViewsWithIds.put(R.id.imgviewflag, 12);
    sViewsWithIds.put(R.id.guidlinestart, 13);
    sViewsWithIds.put(R.id.guidlineend, 14);
    sViewsWithIds.put(R.id.guidlinemid, 15);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback53;

  public FragmentRecoveryCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 covers slots 0 through 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentRecoveryCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 local fields: field 0 is the loader include and field 1 is the loading LiveData, matching
    // the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.view.View) bindings[4]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[14]
        , (androidx.constraintlayout.widget.Guideline) bindings[15]
        , (androidx.constraintlayout.widget.Guideline) bindings[13]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[12]
        , (com.velrodex.app.databinding.LayoutLoaderBinding) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        );
    this.imgglobe.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback53 = new com.velrodex.app.generated.callback.OnClickListener(this, 1);
    // Runs after the click listener is created, because the first pass attaches that listener to
    // the globe image.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-refresh bit. It is the only bit that attaches the click listener, and
      // because it falls inside mask 0xe it also triggers a re-read of loading.
      mDirtyFlags = 0x8L;
    }
    // Also marks the include dirty, so a full refresh covers both bindings.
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
    // Reports pending work if either this binding's flags or the include's bindings are
    // outstanding.
    if (includeLayoutLoader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (6 == variableId) {
      setViewModel((com.velrodex.app.module.authentication.forgotPassCode.ForgotPasscodeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.velrodex.app.module.authentication.forgotPassCode.ForgotPasscodeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 lies inside mask 0xe, so the next pass reads loading from the new model and re-points
      // the observer at it.
      mDirtyFlags |= 0x4L;
    }
    // Observers of property 6 are notified before the rebind is scheduled.
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same owner, so anything it observes follows the same lifecycle.
    includeLayoutLoader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index the observable was registered under. For example, the loading
    // LiveData registered as field 1 arrives in case 1.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeLayoutLoader((com.velrodex.app.databinding.LayoutLoaderBinding) object, fieldId);
      case 1 :
        return onChangeViewModelGetLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeLayoutLoader(LayoutLoaderBinding IncludeLayoutLoader, int fieldId) {
    // Only fieldId 0 counts as a change here. Any other id returns false and leaves the flags
    // untouched.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGetLoading(MutableLiveData<Boolean> ViewModelGetLoading, int fieldId) {
    // A change reported with fieldId 0 sets 0x2, which makes the next pass recompute the loader's
    // visibility.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The bits are copied and zeroed in one locked step. A change that arrives during the pass
    // then sets fresh bits for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGetLoading = null;
    int viewModelGetLoadingViewVISIBLEViewGONE = 0;
    com.velrodex.app.module.authentication.forgotPassCode.ForgotPasscodeViewModel viewModel = mViewModel;
    // Starts false, so with no model or no LiveData the loader ends up GONE. A null stored value
    // is also turned into false by safeUnbox.
    java.lang.Boolean viewModelGetLoadingGetValue = false;
    java.lang.Boolean viewModelGetLoadingGetValueJavaLangObjectNull = null;

    // 0xe is 0x2, 0x4 and 0x8 combined: loading changed, model replaced, or full refresh. An
    // include change alone (0x1) skips this block.
    if ((dirtyFlags & 0xeL) != 0) {

      if (viewModel != null) {
        // read viewModel.loading
        viewModelGetLoading = viewModel.getLoading();
      }
      // Points local field 1 at the current model's LiveData, which is null when no model is set.
      updateLiveDataRegistration(1, viewModelGetLoading);

      if (viewModelGetLoading != null) {
        // read viewModel.loading.getValue()
        viewModelGetLoadingGetValue = viewModelGetLoading.getValue();
      }

      // read safeUnbox(viewModel.loading.getValue())
      viewModelGetLoadingGetValueJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelGetLoadingGetValue);
    // Marks which branch the loading value took in the local copy: 0x20 for true, 0x10 for false.
    if((dirtyFlags & 0xeL) != 0) {
      if(viewModelGetLoadingGetValueJavaLangObjectNull) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
    }
        // read safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
        viewModelGetLoadingViewVISIBLEViewGONE = ((viewModelGetLoadingGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Runs only on a full refresh. The listener reads mViewModel when clicked, so replacing the
    // model needs no re-attach.
    if ((dirtyFlags & 0x8L) != 0) {
      this.imgglobe.setOnClickListener(mCallback53);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // Example: loading holds true, so the loader root becomes VISIBLE; if it holds false or
      // null, the root becomes GONE.
      this.includeLayoutLoader.getRoot().setVisibility(viewModelGetLoadingViewVISIBLEViewGONE);
    }
    // The include's own pending bindings run on every pass, after this binding's views are
    // updated.
    executeBindingsOn(includeLayoutLoader);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.velrodex.app.module.authentication.forgotPassCode.ForgotPasscodeViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // The field is read once into a local. With no model set, the click does nothing. Only one
    // callback (source 1) exists, so sourceId is not checked.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onChangeLanguageClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
