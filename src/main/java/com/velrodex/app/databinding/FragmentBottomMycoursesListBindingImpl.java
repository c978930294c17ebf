/*
 * Ties the fragment_bottom_mycourses_list layout to a MyCourseViewModel variable and exposes six
 * views found by id, but no view reads any expression. The public constructor collects the views
 * with mapBindings, and the private one hands them to the base class and queues a full rebind.
 * setViewModel marks a bit and asks for another pass, and executeBindings clears whatever bits are
 * pending. mDirtyFlags is only read or written under this object's lock.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.R;

/**
 * Implementation for fragment_bottom_mycourses_list. Views with an id are found through
 * sViewsWithIds; views with a click or a bound text carry binding_N tags.
 */
public class FragmentBottomMycoursesListBindingImpl extends FragmentBottomMycoursesListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the array mapBindings fills. Slot 0 is kept for the root, so the
        // six ids take slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clFilterView, 1);
        sViewsWithIds.put(R.id.no_course_available, 2);
        sViewsWithIds.put(R.id.rv_myCourses, 3);
        sViewsWithIds.put(R.id.searchViewFilter, 4);
        sViewsWithIds.put(R.id.tvApplyFilter, 5);
        sViewsWithIds.put(R.id.tvFilterInstruction, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBottomMycoursesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root in slot 0 plus the six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBottomMycoursesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so if a view changes type in
        // the layout, construction fails with ClassCastException. The 0 means no local fields are
        // observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 is the full-rebind bit, and it replaces both the
                // all-ones start value and any single pending bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.velrodex.app.module.home.bottom_fragments.my_courses_list.MyCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velrodex.app.module.home.bottom_fragments.my_courses_list.MyCourseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps bits that are already pending, so a full rebind queued by the
            // constructor is not lost when the view model is set before the pass runs.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock. A setter racing with this pass sets
            // its bit after the reset, so the bit survives for the next pass.
            mDirtyFlags = 0;
        }
        com.velrodex.app.module.home.bottom_fragments.my_courses_list.MyCourseViewModel viewModel = mViewModel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
