/*
 * Binds the tag manager layout. Besides the four inherited view fields, it keeps the image view in
 * slot 1 and gives it one click listener that calls the TagViewModel's close handler. Setting the
 * view model marks bit 0x1 and requests a rebind. invalidateAll marks 0x2, the only bit
 * executeBindings acts on, which attaches the listener. Nothing is observed, so onFieldChange
 * ignores every notice.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTagParentBindingImpl extends FragmentTagParentBinding implements com.velrodex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Three id-mapped views fill slots 2 to 4. Slot 0 is the root and slot 1 is the tagged
        // image view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velrodex.app.R.id.tvTagManagerLabel, 2);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tabLayout, 3);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback59;

    public FragmentTagParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTagParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // The image view has no field in the base type, so this class keeps it from slot 1.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Both tagged views have their tags cleared once captured, freeing the tag field.
        this.mboundView1.setTag(null);
        this.myFrag.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.velrodex.app.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 so the first pass attaches the close listener.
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
            if (6 == variableId) {
                setViewModel((com.velrodex.app.module.crm.tags.tagfragment.TagViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velrodex.app.module.crm.tags.tagfragment.TagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks a new view model. executeBindings reads the view model, but no view
            // depends on it, so only the 0x2 bit leads to work.
            mDirtyFlags |= 0x1L;
        }
        // 6 is the viewModel variable id that setVariable checks.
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
            // Flags are copied and cleared under the lock, so changes arriving during the pass set
            // fresh bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velrodex.app.module.crm.tags.tagfragment.TagViewModel viewModel = mViewModel;
        // The listener is attached only on a full rebind (0x2); it is final, so one attach is
        // enough. For example, flags of 0x1 after setViewModel give 0x1 & 0x2 = 0, so nothing is
        // rebound.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback59);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The only listener has source id 1, so sourceId is not checked. The view model is read at
        // tap time, and a tap before it is set does nothing.
        boolean androidxDatabindingViewDataBindingSafeUnboxIntMViewModelNull = false;
        com.velrodex.app.module.crm.tags.tagfragment.TagViewModel viewModel = mViewModel;
        // viewModel not null
        androidxDatabindingViewDataBindingSafeUnboxIntMViewModelNull = (viewModel) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxIntMViewModelNull) {

            viewModel.onCloseIconCLick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
