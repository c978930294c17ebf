/*
 * Binds a store card to a StoreListResponse item and forwards card clicks to a StoreViewModel.
 * Each setter stores its value, sets a dirty bit under the lock and requests a rebind.
 * executeBindings copies and clears the bits, writes the item's description when the item changed
 * or everything was invalidated, and attaches the card listener only on a full invalidation. The
 * single listener calls back into _internalCallbackOnClick, which reads the current item and view
 * model when the click arrives.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ProCmsDesigns.SmarterIn7Minutes.R;

public class RowItemStoreBindingImpl extends RowItemStoreBinding implements com.velrodex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 8 hold views that have ids but no binding expression; slots 0 to 2 are the
        // root, the card and the description, found through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewStore, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.iv_checked, 5);
        sViewsWithIds.put(R.id.tvAccessContent, 6);
        sViewsWithIds.put(com.velrodex.app.R.id.dotted, 7);
        sViewsWithIds.put(R.id.tvLearnMore, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    public RowItemStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, cover every index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowItemStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[4]
            );
        // The root layout and the card are kept in private fields because the superclass has none
        // for them, and the card is needed later to attach the click listener.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.storeDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.velrodex.app.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x4, which passes both the 0x4 listener check and the 0x5 description check on
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 4 and 6 match the notifyPropertyChanged calls in the two setters; any other id
        // returns false.
        if (4 == variableId) {
            setItemData((com.velrodex.app.data.model.response.StoreListResponse) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.velrodex.app.module.home.bottom_fragments.store.StoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.velrodex.app.data.model.response.StoreListResponse ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Flag 0x2 is never tested in executeBindings, because the view model is only used when a
     * click arrives.
     */
    public void setViewModel(@Nullable com.velrodex.app.module.home.bottom_fragments.store.StoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Copying and clearing in one locked step means bits set by a setter during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataDescription = null;
        com.velrodex.app.data.model.response.StoreListResponse itemData = mItemData;
        com.velrodex.app.module.home.bottom_fragments.store.StoreViewModel viewModel = mViewModel;

        // For example, setItemData alone leaves the flags at 0x1; 0x1 & 0x5 is non-zero, so the
        // description is read, while 0x1 & 0x4 is zero, so the listener is not reattached. A null
        // item leaves the description null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (itemData != null) {
                    // read itemData.description
                    itemDataDescription = itemData.getDescription();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener goes on the card at slot 1 rather than on the root layout, so taps on
            // the card are what reach the view model.
            this.mboundView1.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeDescription, itemDataDescription);
        }
    }
    /**
     * Only one listener exists, so sourceId is not checked. The item is forwarded even when it is
     * null, and only a missing view model drops the click.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        com.velrodex.app.data.model.response.StoreListResponse itemData = mItemData;
        // viewModel
        com.velrodex.app.module.home.bottom_fragments.store.StoreViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // viewModel.onItemClick(itemData)
            viewModel.onItemClick(itemData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
