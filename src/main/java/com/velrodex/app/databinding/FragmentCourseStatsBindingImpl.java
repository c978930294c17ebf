/*
 * Maps the course stats layout's views into typed fields and runs its rebind cycle. The
 * constructor scans the inflated root once through an id-to-slot table, hands each slot to the
 * parent as a typed view, then marks everything dirty so a rebind gets scheduled. A view model can
 * be attached, but executeBindings writes nothing to the views. It only clears the pending flags.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.R;
import com.velrodex.app.module.course_detail.couse_stats.CourseStatsViewModel;

public class FragmentCourseStatsBindingImpl extends FragmentCourseStatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each view id is paired with its slot in the array that mapBindings fills. Slot 0 is kept
        // for the root, so the ten entries use slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mcvCourseStat, 1);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.ll_main, 2);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.course_title, 3);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tv_topics, 4);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tv_lessons, 5);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tv_hours, 6);
        sViewsWithIds.put(R.id.mcvWatched, 7);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tv_watch_time, 8);
        sViewsWithIds.put(R.id.mcvRemaining, 9);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tv_remaining_time, 10);
    }

    private long mDirtyFlags = -1L;

    public FragmentCourseStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers the root in slot 0 plus the ten slots in the id table. A smaller size
        // would leave slots that the constructor reads out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentCourseStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[9]
                , (com.google.android.material.card.MaterialCardView) bindings[7]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
        );
        this.rlMain.setTag(null);
        // Tags the root with this binding, so a later lookup from the root view returns this
        // instance instead of mapping the views again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the starting value of -1 with the single full-rebind bit 0x2. requestRebind
            // then schedules executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. Only executeBindings resets the flags to zero.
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
            setViewModel((CourseStatsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference. No flag is set and no rebind is requested, so hasPendingBindings
     * is unaffected by this call.
     */
    public void setViewModel(@Nullable CourseStatsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the only work done here. After this pass, hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
