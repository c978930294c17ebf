/*
 * Binds the sub-comment screen's views to a SubCommentViewModel. A lookup array built from the
 * layout fills the base class's view fields, six click listeners forward taps to the view model,
 * and the view model's loading LiveData decides whether the included loader layout is shown. Each
 * state change sets bits in mDirtyFlags under the object's lock and requests a rebind;
 * executeBindings later reads and clears those bits to pick which view updates to run.
 * invalidateAll must run once, as the constructor does, so the first pass attaches the listeners
 * and reads the loading value. The included loader binding is kept in step: invalidation, pending
 * checks, lifecycle owner and execution are all passed on to it.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSubCommentBindingImpl extends FragmentSubCommentBinding implements com.velrodex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The lookup array has twenty-three slots. Slot 0 is the root, which holds one included
        // layout whose binding is placed in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loader"},
            new int[] {10},
            new int[] {com.velrodex.app.R.layout.layout_loader});
        // Maps ids of views that carry no binding expression to fixed slots in the lookup array,
        // so mapBindings finds them by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velrodex.app.R.id.layout_sub_comment_collapse, 8);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.id_media_picker, 9);
        sViewsWithIds.put(com.velrodex.app.R.id.toolbar_sub_comment, 11);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tv__toolbar_title, 12);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.replyCounts, 13);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.app_bar_player, 14);
        sViewsWithIds.put(com.velrodex.app.R.id.rl_main_comment_layout, 15);
        sViewsWithIds.put(com.velrodex.app.R.id.textView2, 16);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.commentCounts, 17);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.userProfilepic, 18);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.thumnail_media, 19);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.tv_count, 20);
        sViewsWithIds.put(com.velrodex.app.R.id.view1, 21);
        sViewsWithIds.put(com.ProCmsDesigns.SmarterIn7Minutes.R.id.recycleView_sub_comment, 22);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener is built with this binding and a source id from 1 to 6. A tap calls back into
     * _internalCallbackOnClick with that id, which picks the view model method: 1 and 2 are the
     * two cross icons, 3 the settings button, 4 the thumbnail, 5 the comment text and 6 the send
     * icon.
     */
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback26;

    public FragmentSubCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the 23-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentSubCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 is the included loader binding and
        // slot 1 is the loading LiveData, matching the cases in onFieldChange. Each cast below
        // takes one view from its array slot, so these slot numbers must agree with the static
        // block.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (com.velrodex.app.databinding.LayoutLoaderBinding) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[21]
            );
        // These views carry binding expressions and were tagged so mapBindings could find them.
        // Clearing the tags once the views are captured frees the tag field.
        this.commentSettingBtn.setTag(null);
        this.commentText.setTag(null);
        this.cordinater.setTag(null);
        this.ivSend.setTag(null);
        this.ivSubcomment1Cross.setTag(null);
        this.ivSubcommentCross.setTag(null);
        this.rlThumnail.setTag(null);
        this.subcommentCollapsingToolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.velrodex.app.generated.callback.OnClickListener(this, 3);
        mCallback25 = new com.velrodex.app.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.velrodex.app.generated.callback.OnClickListener(this, 5);
        mCallback30 = new com.velrodex.app.generated.callback.OnClickListener(this, 6);
        mCallback28 = new com.velrodex.app.generated.callback.OnClickListener(this, 4);
        mCallback26 = new com.velrodex.app.generated.callback.OnClickListener(this, 2);
        // This sets the full-rebind bit, so the first executeBindings attaches every listener and
        // reads the loading state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It replaces any earlier bits rather than adding to
                // them, and as part of the 0x1a mask it also triggers the loading read in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The included loader is invalidated too, so its own views rebind along with this one.
        includeLayoutLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due; otherwise the answer comes from the
            // included loader.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLayoutLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable ids 4 and 6 are itemData and viewModel. Any other id is rejected by
            // returning false.
            if (4 == variableId) {
                setItemData((com.velrodex.app.data.model.response.CommentModel) variable);
            }
            else if (6 == variableId) {
                setViewModel((com.velrodex.app.module.player_activity.sub_comment.SubCommentViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.velrodex.app.data.model.response.CommentModel ItemData) {
        // Only stores the reference: no dirty bit is set and no view in executeBindings reads it.
        this.mItemData = ItemData;
    }

    @Override
    public void setViewModel(@Nullable com.velrodex.app.module.player_activity.sub_comment.SubCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks a new view model, which makes executeBindings read its loading LiveData
            // again and re-register the observer.
            mDirtyFlags |= 0x8L;
        }
        // 6 is the viewModel variable id, the same one setVariable checks.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData observation needs a lifecycle owner, so the included loader gets the same owner
        // as this binding.
        includeLayoutLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change notice by observed slot. Returning true means a dirty bit was set
        // and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayoutLoader((com.velrodex.app.databinding.LayoutLoaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelGetLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayoutLoader(com.velrodex.app.databinding.LayoutLoaderBinding IncludeLayoutLoader, int fieldId) {
        // Field id 0 stands for a change of the whole observed object; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 marks the loader binding as changed. It is not in the 0x1a mask, so it
                    // starts no visibility update here.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGetLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 marks a new loading value. It is in the 0x1a mask, so it reruns the
                    // visibility choice.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoading = null;
        com.velrodex.app.module.player_activity.sub_comment.SubCommentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGetLoading = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;

        // 0x1a is 0x10, 0x8 and 0x2 together: a full rebind, a new view model or a new loading
        // value. For example, after setViewModel alone the flags are 0x8, and 0x8 & 0x1a is 0x8.
        // The loading value is therefore read, but the listener block under 0x10 is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelGetLoading = viewModel.getLoading();
                }
                // Registers the observer in slot 1, or clears it when the value is null, so later
                // loading changes come back through onFieldChange. It runs even when the view
                // model is null.
                updateLiveDataRegistration(1, viewModelGetLoading);

                // A null LiveData or a null value leaves viewModelLoading null. safeUnbox turns
                // that into false, so the loader stays GONE until loading is true.
                if (viewModelGetLoading != null) {
                    // read viewModel.getLoading().getValue()
                    viewModelLoading = viewModelGetLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoading().getValue())
                viewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoading().getValue()) ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full rebind. They are final and never change, so later
        // passes can skip this block.
        if ((dirtyFlags & 0x10L) != 0) {

            this.commentSettingBtn.setOnClickListener(mCallback27);
            this.commentText.setOnClickListener(mCallback29);
            this.ivSend.setOnClickListener(mCallback30);
            this.ivSubcomment1Cross.setOnClickListener(mCallback25);
            this.ivSubcommentCross.setOnClickListener(mCallback26);
            this.rlThumnail.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Shows the loader's root while loading is true. Otherwise GONE removes it from the
            // layout entirely.
            this.includeLayoutLoader.getRoot().setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // Runs the included loader's own pending bindings after this binding's updates.
        executeBindingsOn(includeLayoutLoader);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mViewModel at tap time and does nothing when it is null, so taps before
        // setViewModel are ignored.
        boolean androidxDatabindingViewDataBindingSafeUnboxIntMViewModelNull = false;
        switch(sourceId) {
            // Source ids 1 and 2 both come from cross icons and both go to onCrossClick.
            case 1: {
                com.velrodex.app.module.player_activity.sub_comment.SubCommentViewModel viewModel = mViewModel;
                // viewModel not null
                androidxDatabindingViewDataBindingSafeUnboxIntMViewModelNull = (viewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxIntMViewModelNull) {

                    viewModel.onCrossClick();
                }
                break;
            }
            case 2: {
                com.velrodex.app.module.player_activity.sub_comment.SubCommentViewModel viewModel = mViewModel;
                // viewModel not null
                androidxDatabindingViewDataBindingSafeUnboxIntMViewModelNull = (viewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxIntMViewModelNull) {

                    viewModel.onCrossClick();
                }
                break;
            }
            case 3: {
                com.velrodex.app.module.player_activity.sub_comment.SubCommentViewModel viewModel = mViewModel;
                // viewModel not null
                androidxDatabindingViewDataBindingSafeUnboxIntMViewModelNull = (viewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxIntMViewModelNull) {

                    // The settings button view itself is passed to filterClick.
                    viewModel.filterClick(commentSettingBtn);
                }
                break;
            }
            case 5: {
                com.velrodex.app.module.player_activity.sub_comment.SubCommentViewModel viewModel = mViewModel;
                // viewModel not null
                androidxDatabindingViewDataBindingSafeUnboxIntMViewModelNull = (viewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxIntMViewModelNull) {

                    viewModel.onCommentAreaClicked();
                }
                break;
            }
            case 6: {
                com.velrodex.app.module.player_activity.sub_comment.SubCommentViewModel viewModel = mViewModel;
                // viewModel not null
                androidxDatabindingViewDataBindingSafeUnboxIntMViewModelNull = (viewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxIntMViewModelNull) {

                    viewModel.onClickSendIcon();
                }
                break;
            }
            // Id 4 is listed last, but the switch matches by value, so the order of cases has no
            // effect.
            case 4: {
                com.velrodex.app.module.player_activity.sub_comment.SubCommentViewModel viewModel = mViewModel;
                // viewModel not null
                androidxDatabindingViewDataBindingSafeUnboxIntMViewModelNull = (viewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxIntMViewModelNull) {

                    viewModel.onThumbNailClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
