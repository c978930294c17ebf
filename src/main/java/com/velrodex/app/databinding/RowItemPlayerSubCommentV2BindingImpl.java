/*
 * Binds a comment row to a CommentModel item and a SubCommentViewModel, using a bitmask of dirty
 * flags to track what needs updating. Each setter stores its variable, sets its flag under the
 * object lock and requests a rebind. executeBindings later copies and clears the flags in one
 * locked step and pushes only the item-dependent values to the views. The constructor creates
 * three click listeners with source ids 1 to 3, and each routes to _internalCallbackOnClick, which
 * reads the current view model and item when the click arrives. The constructor's invalidateAll
 * call is what makes the first pass both fill the views and attach those listeners.
 */
package com.velrodex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrodex.app.R;

public class RowItemPlayerSubCommentV2BindingImpl extends RowItemPlayerSubCommentV2Binding implements com.velrodex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry an id but no binding expression, and each id maps to its slot in the
        // 16-entry array that mapBindings fills. Slots 11 to 15 therefore hold these views, while
        // slots 0 to 10 hold views found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDot, 11);
        sViewsWithIds.put(R.id.comment_layout, 12);
        sViewsWithIds.put(R.id.contectTypeVideo, 13);
        sViewsWithIds.put(R.id.iv_message_icon, 14);
        sViewsWithIds.put(R.id.view2, 15);
    }
    /**
     * Click handlers for the heart icon (source id 2), the comment details view (3) and the
     * comment image (1). Each is built once in the constructor and attached during the first
     * binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public RowItemPlayerSubCommentV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 sizes the bindings array, so indices 0 to 15 cover every slot the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RowItemPlayerSubCommentV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no fields, which is why onFieldChange has nothing to
        // handle. Each cast takes a view from its slot in bindings, in the order the superclass
        // constructor expects its view parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[15]
            );
        // Clears the tags that mapBindings used to locate the bound views, then tags the root so
        // this binding can be found from it.
        this.HeartCount.setTag(null);
        this.commentDetails.setTag(null);
        this.commentUserPic.setTag(null);
        this.commentedTime.setTag(null);
        this.imageHeart.setTag(null);
        this.ivCommentImage.setTag(null);
        this.rowCommentItemId.setTag(null);
        this.tvMediaCount.setTag(null);
        this.tvUserCommenttext.setTag(null);
        this.txtViewAllReply.setTag(null);
        this.userCommentname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.velrodex.app.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.velrodex.app.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.velrodex.app.generated.callback.OnClickListener(this, 1);
        // This runs after the listeners exist because the pass it schedules is the one that
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every earlier bit, including the all-ones start value, with only 0x4.
                // That one flag passes both the 0x5 item check and the 0x4 listener check in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the item or view-model flag alone, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 6 match the notifyPropertyChanged calls in setItemData and setViewModel. Any
        // other id returns false, so the caller knows the variable does not belong to this layout.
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

    /**
     * Setting the item marks flag 0x1, which executeBindings treats as a refresh of every
     * item-driven view. Passing null resets those views to null text, GONE visibility and the
     * plain heart.
     */
    public void setItemData(@Nullable com.velrodex.app.data.model.response.CommentModel ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Flag 0x2 is never tested in executeBindings, because the view model is only used when a
     * click arrives. Changing it redraws nothing but still schedules a pass.
     */
    public void setViewModel(@Nullable com.velrodex.app.module.player_activity.sub_comment.SubCommentViewModel ViewModel) {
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
        // Copying and clearing in one locked step means a setter running during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataUserName = null;
        java.lang.String itemDataCommentImage = null;
        java.lang.String itemDataUserImgUrl = null;
        boolean itemDataIsCommentImageVisible = false;
        boolean itemDataIsMediaCountVisible = false;
        boolean itemDataIsLikedByMe = false;
        java.lang.String itemDataCommentElapsedTime = null;
        java.lang.String itemDataHeartCount = null;
        java.lang.String itemDataMediaCount = null;
        com.velrodex.app.data.model.response.CommentModel itemData = mItemData;
        com.velrodex.app.module.player_activity.sub_comment.SubCommentViewModel viewModel = mViewModel;
        java.lang.String stringValueOfItemDataRepliesCount = null;
        java.lang.String itemDataCommentStr = null;
        int viewVISIBLEViewGONE = 0;
        int viewVISIBLEViewGONE1 = 0;
        android.graphics.drawable.Drawable imageHeartAndroidDrawableIcHeartBlackImageHeartAndroidDrawableIcHeart = null;

        // Mask 0x5 covers a new item (0x1) and a full invalidation (0x4). For example, after
        // setItemData alone the flags are 0x1; 0x1 & 0x5 is non-zero, so this block runs, while
        // 0x1 & 0x4 is zero, so the listener block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every local keeps its default of null strings and false
                // booleans. Both optional views then become GONE and the plain ic_heart drawable
                // is chosen.
                if (itemData != null) {
                    // read itemData.userName
                    itemDataUserName = itemData.getUserName();
                    // read itemData.commentImage
                    itemDataCommentImage = itemData.getCommentImage();
                    // read itemData.userImgUrl
                    itemDataUserImgUrl = itemData.getUserImgUrl();
                    // read itemData.commentElapsedTime
                    itemDataCommentElapsedTime = itemData.getCommentElapsedTime();
                    // read itemData.heartCount
                    itemDataHeartCount = itemData.getHeartCount();
                    // read itemData.mediaCount
                    itemDataMediaCount = itemData.getMediaCount();
                    // read itemData.commentStr
                    itemDataCommentStr = itemData.getCommentStr();
                    // read itemData.repliesCountText
                    stringValueOfItemDataRepliesCount = itemData.getRepliesCountText();
                    // read itemData.isCommentImageVisible()
                    itemDataIsCommentImageVisible = itemData.isCommentImageVisible();
                    // read itemData.isMediaCountVisible()
                    itemDataIsMediaCountVisible = itemData.isMediaCountVisible();
                    // read itemData.isLikedByMe()
                    itemDataIsLikedByMe = itemData.isLikedByMe();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemDataIsCommentImageVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemDataIsMediaCountVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemDataIsLikedByMe) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read itemData.isCommentImageVisible() ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((itemDataIsCommentImageVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemData.isMediaCountVisible() ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE1 = ((itemDataIsMediaCountVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read itemData.isLikedByMe() ? @drawable/ic_heart_black : @drawable/ic_heart
                imageHeartAndroidDrawableIcHeartBlackImageHeartAndroidDrawableIcHeart = ((itemDataIsLikedByMe) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageHeart.getContext(), R.drawable.ic_heart_black)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageHeart.getContext(), R.drawable.ic_heart)));
        }
        // All item-driven views are written together in this block, and the text and image
        // adapters receive null values when the item is null.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.HeartCount, itemDataHeartCount);
            // The user photo loads from the item's image URL, with default_thumbnail supplied as
            // both drawables. The comment image below passes default_thumbnail and null instead,
            // and its final flag is false rather than true.
            com.velrodex.app.util.CustomBindingAdapterKt.setNormalImage(this.commentUserPic, itemDataUserImgUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(commentUserPic.getContext(), R.drawable.default_thumbnail), androidx.appcompat.content.res.AppCompatResources.getDrawable(commentUserPic.getContext(), R.drawable.default_thumbnail), true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentedTime, itemDataCommentElapsedTime);
            // The liked state swaps the heart's background between ic_heart_black when liked and
            // ic_heart otherwise, resolved against the heart view's own context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageHeart, imageHeartAndroidDrawableIcHeartBlackImageHeartAndroidDrawableIcHeart);
            this.ivCommentImage.setVisibility(viewVISIBLEViewGONE);
            com.velrodex.app.util.CustomBindingAdapterKt.setNormalImage(this.ivCommentImage, itemDataCommentImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCommentImage.getContext(), R.drawable.default_thumbnail), null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMediaCount, itemDataMediaCount);
            this.tvMediaCount.setVisibility(viewVISIBLEViewGONE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserCommenttext, itemDataCommentStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtViewAllReply, stringValueOfItemDataRepliesCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCommentname, itemDataUserName);
        }
        // Listeners are set only on a full invalidation, which the constructor triggers, so they
        // stay attached across later item changes; they read the item and view model afresh on
        // each click.
        if ((dirtyFlags & 0x4L) != 0) {

                this.commentDetails.setOnClickListener(mCallback16);
                this.imageHeart.setOnClickListener(mCallback15);
                this.ivCommentImage.setOnClickListener(mCallback14);
        }
    }
    /**
     * Dispatches on the source id given to each listener in the constructor. The fields are read
     * into locals once, so every check within a case sees the same references even if a setter
     * runs in between.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // itemData != null
        boolean itemDataJavaLangObjectNull2 = false;
        // viewModel
        com.velrodex.app.module.player_activity.sub_comment.SubCommentViewModel viewModel3 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // itemData
        com.velrodex.app.data.model.response.CommentModel itemData7 = mItemData;
        // itemData == null
        boolean itemDataJavaLangObjectNull6 = itemData7 == null;
        // (viewModel) != null
        boolean viewModelJavaLangObjectNull3 = false;
        // (itemData) != null
        boolean itemDataJavaLangObjectNull7 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull5 = false;
        // itemData.isMine()
        boolean itemDataIsMine = false;



        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull5 = (viewModel3) != (null);
                // itemData != null
                itemDataJavaLangObjectNull6 = (itemData7) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = viewModelJavaLangObjectNull5;
                // itemData != null
                itemDataJavaLangObjectNull2 = itemDataJavaLangObjectNull6;
                // The heart click requires only a view model; the item is passed as it is and may
                // be null.
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onHeartClick(itemData)
                    viewModel3.onHeartClick(itemData7);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                // itemData != null
                itemDataJavaLangObjectNull7 = (itemData7) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull1 = viewModelJavaLangObjectNull3;
                // itemData != null
                itemDataJavaLangObjectNull2 = itemDataJavaLangObjectNull7;
                // The details action requires both a view model and an item, because it reads
                // isMine() from the item before passing the item and the commentDetails view on.
                if (viewModelJavaLangObjectNull1 && itemDataJavaLangObjectNull2) {


                    // itemData.isMine()
                    itemDataIsMine = itemData7.isMine();
                    // viewModel.onActionClick(itemData.isMine(), itemData, commentDetails)
                    viewModel3.onActionClick(itemDataIsMine, itemData7, commentDetails);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel3) != (null);
                // itemData != null
                itemDataJavaLangObjectNull2 = (itemData7) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = viewModelJavaLangObjectNull1;
                // itemData != null
                itemDataJavaLangObjectNull6 = itemDataJavaLangObjectNull2;
                // Like the heart click, the image click checks only the view model, so a null item
                // can reach onCommentImageCLick.
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onCommentImageCLick(itemData)
                    viewModel3.onCommentImageCLick(itemData7);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): itemData.isCommentImageVisible() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): itemData.isCommentImageVisible() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): itemData.isLikedByMe() ? @drawable/ic_heart_black : @drawable/ic_heart
        flag 6 (0x40L): itemData.isLikedByMe() ? @drawable/ic_heart_black : @drawable/ic_heart
        flag 7 (0x80L): itemData.isMediaCountVisible() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): itemData.isMediaCountVisible() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
