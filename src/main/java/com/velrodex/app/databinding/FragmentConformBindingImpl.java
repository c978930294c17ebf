/*
 * Implements the confirm-password binding by driving the included loader's visibility from the
 * view model's loading LiveData. Views are placed once by mapBindings into 13 slots. Setters and
 * observed changes set dirty bits and request a rebind. executeBindings takes and clears the bits,
 * re-reads getLoading(), moves the slot-1 observer to the current LiveData, and shows the loader
 * root only when the value is true. The nested loader binding shares this binding's invalidation,
 * pending checks, lifecycle owner and execution pass.
 */
package com.velrodex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.velrodex.app.R;
import com.velrodex.app.module.authentication.reset.conform_password.ConfirmPasswordViewModel;

public class FragmentConformBindingImpl extends FragmentConformBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots; unlike the choose-topic layout, the include tagged layout_loader sits
        // directly in slot 0, the root ConstraintLayout, and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loader"},
            new int[] {1},
            new int[] {R.layout.layout_loader});
        // View ids are placed in slots 2 to 12, so every view field except the root and the loader
        // comes from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.imageView, 2);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.txtviewRegister, 4);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.edttextpassword1, 5);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.edttextpassword2, 6);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.edttextpassword3, 7);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.edttextpassword4, 8);
        sViewsWithIds.put(R.id.txtviewforgetpassword, 9);
        sViewsWithIds.put(R.id.guidlinestart, 10);
        sViewsWithIds.put(R.id.guidlineend, 11);
        sViewsWithIds.put(R.id.guidlinemid, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentConformBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 13-element array indexed by the slots declared in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentConformBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two onFieldChange cases; the arguments follow the slot
        // table, for example slot 11 is guidlineend and slot 10 guidlinestart.
        super(bindingComponent, root, 2
            , (View) bindings[3]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (Guideline) bindings[11]
            , (Guideline) bindings[12]
            , (Guideline) bindings[10]
            , (ImageView) bindings[2]
            , (LayoutLoaderBinding) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root is the view that holds the include, so clearing its tag here is the only tag
        // reset this layout needs.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind on that view returns this
        // instance.
        setRootTag(root);
        // Ensures the first executeBindings pass sets the loader visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone falls within mask 0xe, so a full invalidation recomputes the loader
                // visibility; earlier bits are replaced because that pass covers them.
                mDirtyFlags = 0x8L;
        }
        // The nested loader binding tracks its own dirty state and has to be invalidated on its
        // own.
        includeLayoutLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has dirty bits or the nested loader still has
            // pending bindings.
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
        // 6: id of the viewModel variable
        if (6 == variableId) {
            setViewModel((ConfirmPasswordViewModel) variable);
        }
        else {
            // Ids other than 6 are not variables of this layout and return false with no effect.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConfirmPasswordViewModel ViewModel) {
        // Assigned before flagging so the rebind reads the new model; bit 0x4 is inside the 0xe
        // mask, so replacing the model, even with null, recomputes visibility.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property-change listeners using the same id 6 as setVariable.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData observation registered during binding waits for a lifecycle owner, so the
        // nested loader receives the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeLayoutLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loader binding and slot 1 the loading LiveData; a true result means a
        // dirty bit was set and a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayoutLoader((LayoutLoaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelGetLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayoutLoader(LayoutLoaderBinding IncludeLayoutLoader, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is outside 0xe, so a loader-binding change alone does not touch the
                    // loader visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetLoading(MutableLiveData<Boolean> ViewModelGetLoading, int fieldId) {
        // fieldId 0 from the LiveData slot means its value changed; 0x2 is inside 0xe, so the
        // value is re-read on the next pass.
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
            // Snapshotting and clearing under the lock means changes made during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGetLoadingViewVISIBLEViewGONE = 0;
        ConfirmPasswordViewModel viewModel_ = mViewModel;
        Boolean viewModelGetLoadingGet = false;
        MutableLiveData<Boolean> viewModelGetLoading = null;
        boolean viewModelGetLoadingGetBoolean = false;

        // The block runs when the loading value changed (0x2), the model was replaced (0x4) or
        // everything was invalidated (0x8).
        if ((dirtyFlags & 0xeL) != 0) {



                // A null model leaves the LiveData null, which ends with the loader GONE.
                if (viewModel_ != null) {
                    // read viewModel.loading
                    viewModelGetLoading = viewModel_.getLoading();
                }
                // Re-registers slot 1 on each pass so a replaced model's old LiveData stops
                // driving this binding; null unregisters it.
                updateLiveDataRegistration(1, viewModelGetLoading);


                // Example: getValue() returns null before any value is posted, safeUnbox maps that
                // to false and the loader is GONE; Boolean.TRUE maps to VISIBLE.
                if (viewModelGetLoading != null) {
                    // read viewModel.loading.get()
                    viewModelGetLoadingGet = viewModelGetLoading.getValue();
                }


                // read safeUnbox(viewModel.loading.get())
                viewModelGetLoadingGetBoolean = ViewDataBinding.safeUnbox(viewModelGetLoadingGet);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelGetLoadingGetBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModelGetLoadingGetBoolean ? View.VISIBLE : View.GONE
                viewModelGetLoadingViewVISIBLEViewGONE = (viewModelGetLoadingGetBoolean) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Only the included loader root is data-driven; the password fields and text views
            // have no bound expressions.
            this.includeLayoutLoader.getRoot().setVisibility(viewModelGetLoadingViewVISIBLEViewGONE);
        }
        // Runs the nested loader's pending bindings in the same pass, after this binding's own.
        executeBindingsOn(includeLayoutLoader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayoutLoader
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.loading.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.loading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
