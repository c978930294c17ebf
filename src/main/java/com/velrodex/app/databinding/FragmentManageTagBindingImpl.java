/*
 * Connects a TagViewModel to a layout with a ScrollView root, guidelines, a search view, label
 * TextViews, a separator and a RecyclerView, and sends clicks on that RecyclerView to the view
 * model's onTagClick. mapBindings finds the views once and puts them in a 10-slot array, which the
 * superclass constructor unpacks into typed fields. mDirtyFlags records what has changed, and
 * executeBindings applies those changes after requestRebind. Only the invalidate-all flag touches
 * views here: it attaches the click listener. The view model is read later, at click time.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrodex.app.R;
import com.velrodex.app.module.crm.tags.tagfragment.TagViewModel;

/**
 * Implementing the Listener interface lets the OnClickListener object created in the constructor
 * call back into _internalCallbackOnClick.
 */
public class FragmentManageTagBindingImpl extends FragmentManageTagBinding implements com.velrodex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null here and relies on the id table alone.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 (root) and 1 (RecyclerView)
        // are not looked up by id here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_v_03, 2);
        sViewsWithIds.put(R.id.gl_v_60, 3);
        sViewsWithIds.put(R.id.gl_v_97, 4);
        // These two ids come from a different R class than the rest; the fields they fill depend
        // on those ids matching views in the inflated layout.
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.searchViewManageTag, 5);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tvCategoryChooser, 6);
        sViewsWithIds.put(R.id.tvNameLabel, 7);
        sViewsWithIds.put(R.id.tvCategoryLabel, 8);
        sViewsWithIds.put(R.id.viewSeparator, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public FragmentManageTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 covers slots 0 to 9, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentManageTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which fits onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.SearchView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewManageTags.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new com.velrodex.app.generated.callback.OnClickListener(this, 1);
        // The field initializer sets mDirtyFlags to all ones, then this call replaces it with 0x2,
        // so the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by the invalidate-all flag,
                // which executeBindings treats as covering everything.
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
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            // A value for id 6 that is not a TagViewModel throws ClassCastException here.
            setViewModel((TagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 by itself changes no view in executeBindings; it only makes
            // hasPendingBindings report true until the next pass clears it.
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
            // Taking a snapshot and clearing it under the lock means a change arriving during the
            // pass sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TagViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            this.recyclerViewManageTags.setOnClickListener(mCallback48);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        TagViewModel viewModel = mViewModel;



        // mViewModel is copied to a local once, so the check and the call use the same object;
        // with no view model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onTagClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
