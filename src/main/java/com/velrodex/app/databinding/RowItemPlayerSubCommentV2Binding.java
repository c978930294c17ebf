/*
 * Holds the views of a sub-comment row and two bindable values, a comment model and a sub-comment
 * view model. Instances come from inflating row_item_player_sub_comment_v2 or wrapping a view
 * already inflated from it. A subclass receives the located views, passes them to the constructor
 * and implements both setters; the getters return the last stored value, null before any set.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.R;
import com.velrodex.app.data.model.response.CommentModel;
import com.velrodex.app.module.player_activity.sub_comment.SubCommentViewModel;

public abstract class RowItemPlayerSubCommentV2Binding extends ViewDataBinding {

    @NonNull
    public final TextView HeartCount;

    @NonNull
    public final ImageView commentDetails;

    @NonNull
    public final RelativeLayout commentLayout;

    @NonNull
    public final ImageView commentUserPic;

    @NonNull
    public final TextView commentedTime;

    @NonNull
    public final ImageView contectTypeVideo;

    @NonNull
    public final ImageView imageHeart;

    @NonNull
    public final ImageView ivCommentImage;

    @NonNull
    public final ImageView ivMessageIcon;

    @NonNull
    public final ConstraintLayout rowCommentItemId;

    @NonNull
    public final TextView tvDot;

    @NonNull
    public final TextView tvMediaCount;

    @NonNull
    public final TextView tvUserCommenttext;

    @NonNull
    public final TextView txtViewAllReply;

    @NonNull
    public final TextView userCommentname;

    @NonNull
    public final View view2;

    @Bindable
    protected CommentModel mItemData;

    @Bindable
    protected SubCommentViewModel mViewModel;

    /**
     * Sixteen views must arrive in exactly this parameter order, since each is assigned to the
     * field of the same name; two views of the same type passed swapped would show data in the
     * wrong view without any error.
     */
    protected RowItemPlayerSubCommentV2Binding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView HeartCount, ImageView commentDetails,
        RelativeLayout commentLayout, ImageView commentUserPic, TextView commentedTime,
        ImageView contectTypeVideo, ImageView imageHeart, ImageView ivCommentImage,
        ImageView ivMessageIcon, ConstraintLayout rowCommentItemId, TextView tvDot,
        TextView tvMediaCount, TextView tvUserCommenttext, TextView txtViewAllReply,
        TextView userCommentname, View view2) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.HeartCount = HeartCount;
        this.commentDetails = commentDetails;
        this.commentLayout = commentLayout;
        this.commentUserPic = commentUserPic;
        this.commentedTime = commentedTime;
        this.contectTypeVideo = contectTypeVideo;
        this.imageHeart = imageHeart;
        this.ivCommentImage = ivCommentImage;
        this.ivMessageIcon = ivMessageIcon;
        this.rowCommentItemId = rowCommentItemId;
        this.tvDot = tvDot;
        this.tvMediaCount = tvMediaCount;
        this.tvUserCommenttext = tvUserCommenttext;
        this.txtViewAllReply = txtViewAllReply;
        this.userCommentname = userCommentname;
        this.view2 = view2;
    }

    public abstract void setItemData(@Nullable CommentModel itemData);

    @Nullable
    public CommentModel getItemData() {
        return mItemData;
    }

    public abstract void setViewModel(@Nullable SubCommentViewModel viewModel);

    @Nullable
    public SubCommentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RowItemPlayerSubCommentV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowItemPlayerSubCommentV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; with attachToRoot false the
        // parent only supplies layout params.
        return ViewDataBinding.<RowItemPlayerSubCommentV2Binding>inflateInternal(inflater, R.layout.row_item_player_sub_comment_v2, root, attachToRoot, component);
    }

    @NonNull
    public static RowItemPlayerSubCommentV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowItemPlayerSubCommentV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates the row detached from any parent and without parent layout params.
        return ViewDataBinding.<RowItemPlayerSubCommentV2Binding>inflateInternal(inflater, R.layout.row_item_player_sub_comment_v2, null, false, component);
    }

    public static RowItemPlayerSubCommentV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowItemPlayerSubCommentV2Binding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only if the view came from row_item_player_sub_comment_v2.
        return (RowItemPlayerSubCommentV2Binding)bind(component, view, R.layout.row_item_player_sub_comment_v2);
    }
}
