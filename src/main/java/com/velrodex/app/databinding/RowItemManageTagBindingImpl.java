/*
 * Binds a tag row: the category name and tag name fill two text views, a tap on the whole row
 * sends the tag to the view model's option handler and a tap on the icon sends it to its assign
 * handler. Setters store the tag or view model, set a dirty bit and request a rebind.
 * executeBindings snapshots and clears the bits under the lock, sets the texts when the item
 * changed or on a full rebind, and attaches both click listeners only on a full rebind. Both
 * listeners share one callback that branches on the id each was created with.
 */
package com.velrodex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.data.model.response.TagModel;
import com.velrodex.app.module.crm.tags.tagfragment.TagViewModel;

public class RowItemManageTagBindingImpl extends RowItemManageTagBinding implements com.velrodex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // OnClickListener for ivManageTag
    @Nullable
    private final android.view.View.OnClickListener mAssignClickCallback;

    // OnClickListener for rootLayout
    @Nullable
    private final android.view.View.OnClickListener mOptionClickCallback;

    /**
     * Every bit is set until invalidateAll in the constructor narrows it to 4, the full-rebind
     * bit; 0x1 marks the tag and 0x2 the view model.
     */
    private long mDirtyFlags = -1L;

    public RowItemManageTagBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Four views are collected: index 0 the root, 1 the icon, 2 the tag-name text, 3 the
        // category text; the super call takes icon, category, name, so index 3 becomes tvCategory
        // and index 2 tvTagDescription.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowItemManageTagBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find each view; setRootTag then links this binding
        // to the root view.
        this.ivManageTag.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCategory.setTag(null);
        this.tvTagDescription.setTag(null);
        setRootTag(root);
        // listeners
        mAssignClickCallback = new com.velrodex.app.generated.callback.OnClickListener(this, 2);
        mOptionClickCallback = new com.velrodex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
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
        // Ids 4 and 6 route to the two setters, the same ids the language row uses; any other id
        // returns false.
        if (4 == variableId) {
            setItemData((com.velrodex.app.data.model.response.TagModel) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.velrodex.app.module.crm.tags.tagfragment.TagViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemData(@Nullable TagModel ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        // With only 0x2 set, neither mask 0x5 nor 0x4 matches, so no view is redrawn; clicks read
        // the field at tap time and pick up the new view model.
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
            // Taking and zeroing the flags in one locked step lets a setter called during this
            // pass set new bits and trigger another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataCategory_name = null;
        com.velrodex.app.data.model.response.TagModel itemData = mItemData;
        java.lang.String itemDataName = null;
        com.velrodex.app.module.crm.tags.tagfragment.TagViewModel viewModel = mViewModel;

        // After setItemData on a bound row the flags are 0x1: 0x1 & 0x5 is nonzero, so both texts
        // update, while 0x1 & 0x4 is zero, so listeners are not reattached. A null tag sets both
        // texts to null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (itemData != null) {
                    // read itemData.category_name
                    itemDataCategory_name = itemData.getCategory_name();
                    // read itemData.name
                    itemDataName = itemData.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivManageTag.setOnClickListener(mAssignClickCallback);
            this.rootLayout.setOnClickListener(mOptionClickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, itemDataCategory_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagDescription, itemDataName);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        com.velrodex.app.data.model.response.TagModel itemData = mItemData;
        // viewModel
        com.velrodex.app.module.crm.tags.tagfragment.TagViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to each listener in the constructor; any other value does
        // nothing, and without a view model a tap is ignored. The tag may be null and is passed as
        // is.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTagOptionClick(itemData);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.assignTagClick(itemData);
                }
                break;
            }
        }
    }
}
