/*
 * Binds one language row: a language model's display name fills a text view, a selection marker is
 * shown or hidden by the model's checked state, and taps on the name go to the settings view
 * model. Setters store the item or view model, set a dirty bit and request a rebind.
 * executeBindings later reads and clears those bits under the object lock and updates only the
 * views they cover. Bit 0x1 is the item, 0x2 the view model and 0x4 a full rebind, which the
 * constructor requests so the click listener gets attached.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowItemLangBindingImpl extends RowItemLangBinding implements com.velrodex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // OnClickListener for tvLanguageName
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public RowItemLangBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from the layout: index 0 the root, 1 the language name
        // text and 2 the selection marker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowItemLangBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate each view; setRootTag then links this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.tvLanguageName.setTag(null);
        this.viewSelectedLanguage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.velrodex.app.generated.callback.OnClickListener(this, 1);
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
        // Ids 4 and 6 route to the two setters; any other id returns false so the caller knows
        // this layout has no such variable.
        if (4 == variableId) {
            setItemData((com.velrodex.app.data.model.custom.LanguageModel) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.velrodex.app.module.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.velrodex.app.data.model.custom.LanguageModel ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.velrodex.app.module.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        // Setting only the view model leaves flags at 0x2, which is zero against both 0x5 and 0x4,
        // so nothing is redrawn; the click handler reads the field at tap time, so the new view
        // model still takes effect.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter called during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataDisplayLanguageName = null;
        com.velrodex.app.data.model.custom.LanguageModel itemData = mItemData;
        com.velrodex.app.module.setting.SettingViewModel viewModel = mViewModel;
        int viewModelSelectedLangChecked = 0;
        boolean itemDataIsChecked = false;

        // Mask 0x5 matches an item change or a full rebind; for example a checked item gives
        // VISIBLE and an unchecked or null item gives GONE, and a null item also leaves the name
        // null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (itemData != null) {
                    // read itemData.displayLanguageName
                    itemDataDisplayLanguageName = itemData.getDisplayLanguageName();
                    // read itemData.isChecked()
                    itemDataIsChecked = itemData.isChecked();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemDataIsChecked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModelSelectedLangChecked
                viewModelSelectedLangChecked = ((itemDataIsChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvLanguageName.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLanguageName, itemDataDisplayLanguageName);
            this.viewSelectedLanguage.setVisibility(viewModelSelectedLangChecked);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        com.velrodex.app.data.model.custom.LanguageModel itemData = mItemData;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.velrodex.app.module.setting.SettingViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The item is passed as read at tap time and may be null; with no view model the tap
            // is ignored.
            viewModel.onLanguageItemClick(itemData);
        }
    }
}
