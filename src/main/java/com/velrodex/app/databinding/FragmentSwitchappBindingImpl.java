/*
 * Fills the switch-app binding's view fields from the inflated layout. No view reads the view
 * model and no field is observed, so the dirty flags only record whether a rebind is pending. The
 * constructor clears the root's tag and invalidates, after which executeBindings just clears the
 * flags.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSwitchappBindingImpl extends FragmentSwitchappBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Ids of the five non-root views, mapped to slots 1 to 5; slot 0 is the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velrodex.app.R.id.ll_d, 1);
        sViewsWithIds.put(com.velrodex.app.R.id.txt_switchApp, 2);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.searchViewSwitchApp, 3);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.rv_switch_list, 4);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.rlProgress, 5);
    }

    public FragmentSwitchappBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSwitchappBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root carried a binding tag; clearing it frees the tag field.
        this.rlSwitchApp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit in use. It makes hasPendingBindings report true until the
                // next executeBindings.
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
            // 6 is the viewModel id; any other variable is rejected with false.
            if (6 == variableId) {
                setViewModel((com.velrodex.app.module.switchapp.SwitchAppViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velrodex.app.module.switchapp.SwitchAppViewModel ViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
