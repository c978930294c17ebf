/*
 * Binds the course tag layout and routes a tap on its image view to the view model. Construction
 * maps the views into slots, keeps the root and the image view privately, creates one click
 * callback and marks everything dirty. setViewModel stores the model, sets bit 0x1 and schedules a
 * rebind. executeBindings attaches the click callback only when the full-rebind bit 0x2 is set.
 * The callback reads the current view model at click time, so the model can change without the
 * listener being attached again.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.R;
import com.velrodex.app.module.crm.tags.courses.CourseTagViewModel;

public class FragmentCourseTagBindingImpl extends FragmentCourseTagBinding implements com.velrodex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 7 come from this table. Slots 0 and 1 are not listed; they are read below as
        // the root ConstraintLayout and the ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCourseManagerLabel, 2);
        sViewsWithIds.put(R.id.gl_v_03, 3);
        sViewsWithIds.put(R.id.gl_v_60, 4);
        sViewsWithIds.put(R.id.gl_v_97, 5);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tabLayoutCourse, 6);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.viewPagerCourse, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    private long mDirtyFlags = -1L;

    public FragmentCourseTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root in 0, the image view in 1, and six id-mapped views in 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentCourseTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (com.google.android.material.tabs.TabLayout) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (com.velrodex.app.util.NonSwipeableViewPager) bindings[7]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback91 = new com.velrodex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites whatever bits were set, including 0x1, with the single full-rebind bit.
            // That bit is what makes executeBindings attach the click callback.
            mDirtyFlags = 0x2L;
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
        if (6 == variableId) {
            setViewModel((CourseTagViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CourseTagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x1 records a view model change. executeBindings reads no view state from the model,
        // so this bit alone changes no view.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that the bindable with id 6 changed, which is the
        // same id setVariable accepts.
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
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets fresh bits and triggers a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseTagViewModel viewModel = mViewModel;
        // Example: right after construction the flags are 0x2, so the listener is set. After only
        // setViewModel they are 0x1, so this block is skipped and the listener set earlier stays
        // in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback91);
        }
    }

    /**
     * sourceId is not checked, since mCallback91 is the only callback this binding creates.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        CourseTagViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any view model is set, or after it has been set to null, does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.onCloseIconCLick();
        }
    }
}
