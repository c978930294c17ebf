/*
 * Binds the fragment_add_description layout to an UploadCourseViewModel and drives the visibility
 * of an included loader layout from the model's loading LiveData. Three routes lead to
 * executeBindings: setViewModel sets 0x4, invalidateAll sets 0x8, and a change of the observed
 * loading LiveData arrives through onFieldChange slot 1 and sets 0x2. Each pass reads loading,
 * registers it as the observed LiveData, sets the loader root's visibility and then runs the
 * included binding's own pass. invalidateAll, hasPendingBindings and setLifecycleOwner all forward
 * to the included binding so the two stay in step.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.BR;
import com.velrodex.app.R;

/**
 * Implementation for fragment_add_description. The included loader is shown while viewModel.loading
 * is true.
 */
public class FragmentAddDescriptionBindingImpl extends FragmentAddDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots match the count given to mapBindings; the loader include sits inside the
        // view in slot 1, and its binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_loader"},
            new int[] {2},
            new int[] {R.layout.layout_loader});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnContinue, 3);
        sViewsWithIds.put(R.id.btnGoBack, 4);
        sViewsWithIds.put(R.id.etDescription, 5);
        sViewsWithIds.put(R.id.ivMix, 6);
        sViewsWithIds.put(R.id.lytBtns, 7);
        sViewsWithIds.put(R.id.lytChooseCourseText, 8);
        sViewsWithIds.put(R.id.tvDesc, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 watches the included loader binding and slot 1 the loading
        // LiveData, matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (com.velrodex.app.databinding.LayoutLoaderBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The tags on clRootUploadCourse and the root are cleared once the references are held.
        this.clRootUploadCourse.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and falls inside the 0xe mask, so the first pass
                // computes the loader visibility.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its own views rebind when executeBindingsOn
        // runs it.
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
        // Pending work in the included loader counts as pending here, because this binding's pass
        // is what runs it.
        if (includeLayoutLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 6 returns false and leaves the model as it was; a wrong-typed value
        // throws ClassCastException.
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
            // 0x4 is inside the 0xe mask, so a new model, null included, recomputes visibility and
            // moves the LiveData observation to that model's loading.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included layout, so LiveData bound inside the loader is
        // observed under the same lifecycle as this layout.
        includeLayoutLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under; unknown slots return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayoutLoader((com.velrodex.app.databinding.LayoutLoaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayoutLoader(com.velrodex.app.databinding.LayoutLoaderBinding IncludeLayoutLoader, int fieldId) {
        // Only a whole-object notification (BR._all) is recorded; it sets 0x1, which lies outside
        // the 0xe mask, so it does not recompute visibility. Returning true signals the base class
        // that something changed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A whole-object notification from the loading LiveData sets 0x2, so the next pass reads
        // its value again.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velrodex.app.module.upload_course.UploadCourseViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;

        // Mask 0xe covers loading (0x2), viewModel (0x4) and full invalidate (0x8), but not the
        // include bit 0x1.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Runs even when the model is null, so the observation of a previous LiveData is
                // replaced by no observation rather than kept.
                updateLiveDataRegistration(1, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
                // safeUnbox turns null into false. For example, loading holding true gives
                // VISIBLE, while false, an unset value, a null LiveData or a null model all give
                // GONE.
                viewModelLoadingViewVISIBLEViewGONE = (ViewDataBinding.safeUnbox(viewModelLoadingGetValue)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.includeLayoutLoader.getRoot().setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work after this layout's visibility change, within
        // the same pass.
        executeBindingsOn(includeLayoutLoader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayoutLoader
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
