/*
 * Binds the store layout to StoreViewModel, showing the included loader while the view model's
 * loading LiveData holds true and hiding it otherwise. Changes are recorded as bits in
 * mDirtyFlags, and executeBindings applies them in one pass after taking and clearing the mask
 * under the object's lock. The included loader binding is invalidated, checked and executed with
 * this one and shares its lifecycle owner.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentStoreBindingImpl extends FragmentStoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the empty-state view, 2 the loader include, and 3 to 5 the
        // app bar, search view and list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loader"},
            new int[] {2},
            new int[] {com.velrodex.app.R.layout.layout_loader});
        // All four non-root views here are found by their ids, so only the root has a binding tag
        // to clear.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.store_is_empty, 1);
        sViewsWithIds.put(com.velrodex.app.R.id.appBarStore, 3);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.searchViewStore, 4);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.recycleViewStore, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots, 0 for the loader binding and 1 for the loading LiveData,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.velrodex.app.databinding.LayoutLoaderBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass so the loader's visibility reflects the view model as soon as
        // one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x8, which falls inside the 0xe mask
                // and forces the visibility to be recomputed.
                mDirtyFlags = 0x8L;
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
        if (includeLayoutLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the only variable accepted; any other returns false, and an object of the wrong
        // type makes the cast throw.
        if (6 == variableId) {
            setViewModel((com.velrodex.app.module.home.bottom_fragments.store.StoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velrodex.app.module.home.bottom_fragments.store.StoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new view model, so the next pass reads its loading LiveData and
            // re-registers the observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to the child lets its LiveData observers follow the same lifecycle as
        // this binding.
        includeLayoutLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 changes set 0x1 and slot 1 changes set 0x2; a true return makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayoutLoader((com.velrodex.app.databinding.LayoutLoaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelGetLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayoutLoader(com.velrodex.app.databinding.LayoutLoaderBinding IncludeLayoutLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGetLoading, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock means updates arriving mid-pass are kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGetLoading = null;
        boolean viewModelGetLoadingBoolean = false;
        com.velrodex.app.module.home.bottom_fragments.store.StoreViewModel viewModel = mViewModel;

        // Any of loading changed (0x2), view model replaced (0x4) or full refresh (0x8) recomputes
        // the loader's visibility.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.getLoading()
                    viewModelGetLoading = viewModel.getLoading();
                }
                // With a null view model this passes null, detaching slot 1 from any LiveData
                // observed before.
                updateLiveDataRegistration(1, viewModelGetLoading);

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.getLoading().getValue())
                viewModelGetLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetLoading != null ? viewModelGetLoading.getValue() : null);

                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelGetLoadingBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.getLoading()) ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = (viewModelGetLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // For example, a loading value of true makes the loader root VISIBLE, while false
            // makes it GONE.
            this.includeLayoutLoader.getRoot().setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // Runs the loader's own pending bindings after this binding has set its root visibility.
        executeBindingsOn(includeLayoutLoader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
