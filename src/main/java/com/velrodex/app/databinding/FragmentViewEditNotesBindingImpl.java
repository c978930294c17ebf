/*
 * Concrete binding for the notes layout. A static id table tells mapBindings which slot each view
 * fills, the constructor casts those slots into the base fields, and a dirty-flag word tracks
 * whether a rebind is pending. The one variable, the view model, is stored but never read, so
 * executeBindings only clears the flags.
 */
package com.velrodex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ProCmsDesigns.SmarterIn7Minutes.R;
import com.velrodex.app.module.player_activity.view_edit_notes.ViewEditNoteViewModel;

public class FragmentViewEditNotesBindingImpl extends FragmentViewEditNotesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each view id maps to a slot index. The root is not listed and takes slot 0, so the five
        // entries here plus the root fill the six slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv__toolbar_title, 2);
        sViewsWithIds.put(R.id.iv_cross, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.recycleView_viewEdit, 5);
    }

    public FragmentViewEditNotesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy under root and returns an array of 6 entries indexed by
        // this table, with null includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentViewEditNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[5]
                , (Toolbar) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[4]
                , (RelativeLayout) bindings[0]
        );
        // Clearing the root's tag removes the layout tag mapBindings used. setRootTag then stores
        // this binding on the root view, so a later bind on that view finds it.
        this.viewEditFragmentBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field initializer set all 64 bits before this constructor body ran. That value
            // becomes 0x2 here, so hasPendingBindings returns true until executeBindings resets it
            // to 0.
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
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((ViewEditNoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ViewEditNoteViewModel ViewModel) {
        // It only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads the view model, so clearing the flags is the whole of the binding
            // pass.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
