/*
 * Wires the recent-activity row's icon to the view model's bell action. The constructor maps the
 * layout's views, creates one click listener and calls invalidateAll, so the first executeBindings
 * attaches that listener. setViewModel only stores the model and schedules a pass, because the
 * model is read again on each click rather than bound into any view.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ProCmsDesigns.SmarterIn7Minutes.R;

public class RowItemRecentActivitiesBindingImpl extends RowItemRecentActivitiesBinding implements com.velrodex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 hold views that have an id but no binding expression; slots 0 and 1 are the
        // card and the icon, located through their binding tags.
        sViewsWithIds.put(R.id.tvPushNotificationLabel, 2);
        sViewsWithIds.put(R.id.tvNotificationMessage, 3);
        sViewsWithIds.put(R.id.tvTimeStamp, 4);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public RowItemRecentActivitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, cover every index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowItemRecentActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ivIcon.setTag(null);
        // The root card at slot 0 is held only in this class, and its mapping tag is cleared in
        // the same way as the icon's.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.velrodex.app.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2, so the first pass attaches the icon listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 6 is the only variable this layout accepts; any other id returns false.
        if (6 == variableId) {
            setViewModel((com.velrodex.app.module.recentactivities.RecentActivitiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velrodex.app.module.recentactivities.RecentActivitiesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 changes nothing in the views during executeBindings; it only makes
            // hasPendingBindings return true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.velrodex.app.module.recentactivities.RecentActivitiesViewModel viewModel = mViewModel;
        // Only a full invalidation (0x2) attaches the listener, so after construction later passes
        // change nothing visible.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivIcon.setOnClickListener(mCallback23);
        }
    }
    /**
     * sourceId is not consulted because only one listener exists. The view model is copied to a
     * local so that the null check and the call use the same reference, and the click is dropped
     * when there is no view model.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.velrodex.app.module.recentactivities.RecentActivitiesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // viewModel.onNotificationBellClick()
            viewModel.onNotificationBellClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
