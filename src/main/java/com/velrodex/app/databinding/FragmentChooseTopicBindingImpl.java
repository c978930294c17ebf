/*
 * Implements the choose-topic binding by keeping the included loader's visibility in step with the
 * view model's loading LiveData. Views are located once by mapBindings from the static include and
 * id tables. After that, setters and observed changes OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, re-reads viewModel.getLoading(),
 * re-registers the observer in slot 1, and shows the loader root only when the value is true. The
 * nested loader binding is invalidated, rebound and given the same lifecycle owner alongside this
 * one.
 */
package com.velrodex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.velrodex.app.R;
import com.velrodex.app.module.upload_course.UploadCourseViewModel;

public class FragmentChooseTopicBindingImpl extends FragmentChooseTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots in all; setIncludes records that the view in slot 1
        // (clRootUploadCourse) holds the include tagged layout_loader, whose binding is placed in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_loader"},
            new int[] {2},
            new int[] {R.layout.layout_loader});
        // Maps view ids to slots 3 to 11 so mapBindings can place views found by id; slot 0 is the
        // root and slot 1 the tagged container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMix, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvDesc, 5);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.lytChooseCourseText, 6);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tvChooseTopic, 7);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.ivUpDown, 8);
        sViewsWithIds.put(R.id.lytBtns, 9);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.btnGoBack, 10);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.btnContinue, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentChooseTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 12-element array indexed by the
        // slots set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentChooseTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 covers slot 0 (the loader binding) and slot 1 (the loading LiveData), the
        // same ids onFieldChange switches on; the array indices follow the static tables, for
        // example slot 11 is btnContinue.
        super(bindingComponent, root, 2
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[1]
            , (LayoutLoaderBinding) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to find this container, leaving only the root
        // tagged.
        this.clRootUploadCourse.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later bind calls on that view return this
        // instance.
        setRootTag(root);
        // Runs last so the first executeBindings sees a dirty bit and sets the loader visibility
        // once at startup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is inside the 0xe mask, so it forces the
                // loader visibility to be recomputed, and any older bits are covered by that full
                // pass.
                mDirtyFlags = 0x8L;
        }
        // The nested binding keeps its own dirty state, so it has to be invalidated separately.
        includeLayoutLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or the nested loader binding
            // still has pending bindings.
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
            setViewModel((UploadCourseViewModel) variable);
        }
        else {
            // Any id other than 6 is not a variable of this layout, so the call returns false and
            // changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UploadCourseViewModel ViewModel) {
        // Stored before the dirty bit is set so the scheduled rebind reads the new model; bit 0x4
        // lies inside the 0xe mask, so 0x4 & 0xe is nonzero and the loader visibility is
        // recomputed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property-change listeners of this binding under the same id 6 that setVariable
        // uses.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData registered in executeBindings is observed only once a lifecycle owner is set,
        // so the owner is passed to the nested binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        includeLayoutLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for the loader binding, 1 for the loading
        // LiveData; returning true marks that a dirty bit was set, which leads the base class to
        // schedule a rebind.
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
                    // Bit 0x1 lies outside the 0xe mask, so a change in the loader binding alone
                    // leaves the loader visibility as it was.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetLoading(MutableLiveData<Boolean> ViewModelGetLoading, int fieldId) {
        // For the LiveData in slot 1, fieldId 0 signals a new value; bit 0x2 is inside 0xe, so the
        // next pass re-reads it.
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
            // Copy and clear happen under the lock, so a change that arrives while binding sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGetLoadingViewVISIBLEViewGONE = 0;
        UploadCourseViewModel viewModel_ = mViewModel;
        Boolean viewModelGetLoadingGet = false;
        MutableLiveData<Boolean> viewModelGetLoading = null;
        boolean viewModelGetLoadingGetBoolean = false;

        // 0xe combines 0x2 (loading changed), 0x4 (view model replaced) and 0x8 (full
        // invalidation).
        if ((dirtyFlags & 0xeL) != 0) {



                // With a null view model the LiveData stays null and the loader ends up hidden.
                if (viewModel_ != null) {
                    // read viewModel.loading
                    viewModelGetLoading = viewModel_.getLoading();
                }
                // Moves the slot-1 observer to the current LiveData, or drops it when null, so a
                // replaced model's old LiveData no longer triggers rebinds here.
                updateLiveDataRegistration(1, viewModelGetLoading);


                // Example: LiveData present but never set gives a null value, safeUnbox turns null
                // into false, and the loader becomes GONE; a value of true gives VISIBLE.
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

            // Only the loader root's visibility is driven by data; the other views in this layout
            // have no bound expressions.
            this.includeLayoutLoader.getRoot().setVisibility(viewModelGetLoadingViewVISIBLEViewGONE);
        }
        // Runs the nested loader's own pending bindings after this binding's pass, so both finish
        // in the same frame.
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
