/*
 * Holds typed, non-null references to a root ConstraintLayout and fourteen child views of the
 * v2_comment_item_view layout, so callers reach each view through a field instead of repeated
 * lookups. Instances come only from bind. It is called either directly on an existing view or
 * through inflate, which first creates the view tree and then hands its root to bind. bind
 * resolves every child by id before the private constructor runs, so a built binding never holds a
 * null field. The first absent view instead ends the call with a NullPointerException naming its
 * resource.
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
import androidx.viewbinding.ViewBinding;

import com.velrodex.app.R;

public final class V2CommentItemViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed root to ConstraintLayout only
   * after all children are found, so a tree whose top view is another class fails there with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final ImageView ivCommentImage;

  @NonNull
  public final ImageView ivCommentOptions;

  @NonNull
  public final ImageView ivCommentUserPic;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivMediaTypeVideo;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final TextView tvAddReply;

  @NonNull
  public final TextView tvCommentText;

  @NonNull
  public final TextView tvCommentUserName;

  @NonNull
  public final TextView tvCommentedTime;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvHeartCount;

  @NonNull
  public final TextView tvMediaCount;

  /**
   * Private so that only bind can build an instance, and only after it has checked every one of
   * these arguments against null.
   */
  private V2CommentItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout commentLayout, @NonNull ImageView ivCommentImage,
      @NonNull ImageView ivCommentOptions, @NonNull ImageView ivCommentUserPic,
      @NonNull ImageView ivHeart, @NonNull ImageView ivMediaTypeVideo,
      @NonNull ImageView ivMessage, @NonNull TextView tvAddReply, @NonNull TextView tvCommentText,
      @NonNull TextView tvCommentUserName, @NonNull TextView tvCommentedTime,
      @NonNull TextView tvDot, @NonNull TextView tvHeartCount, @NonNull TextView tvMediaCount) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.ivCommentImage = ivCommentImage;
    this.ivCommentOptions = ivCommentOptions;
    this.ivCommentUserPic = ivCommentUserPic;
    this.ivHeart = ivHeart;
    this.ivMediaTypeVideo = ivMediaTypeVideo;
    this.ivMessage = ivMessage;
    this.tvAddReply = tvAddReply;
    this.tvCommentText = tvCommentText;
    this.tvCommentUserName = tvCommentUserName;
    this.tvCommentedTime = tvCommentedTime;
    this.tvDot = tvDot;
    this.tvHeartCount = tvHeartCount;
    this.tvMediaCount = tvMediaCount;
  }

  /**
   * Returns the same view that was passed to bind or produced by inflate, which is the one a
   * caller attaches to a parent when it needs the whole tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the XML root are not resolved
   * against any container and the returned root stays detached.
   */
  @NonNull
  public static V2CommentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed whenever attachToParent is true, because parent.addView is called
   * on it directly.
   */
  @NonNull
  public static V2CommentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attaching on, it would return the parent
    // instead of the new root, so the root is added by hand below and parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.v2_comment_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose subtree holds every id below; findViewById searches
   * the view itself and all of its descendants.
   */
  @NonNull
  public static V2CommentItemViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id for the error.
    int id;
    // Lookups run in field order and stop at the first miss, so only one absent view is ever
    // reported. For example, if ivHeart and tvDot were both gone, id would still hold ivHeart's id
    // and tvDot would never be searched.
    missingId: {
      // The resource is named comment_layout while the field is commentLayout; an error message
      // shows the resource name, not the field name.
      id = R.id.comment_layout;
      RelativeLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.ivCommentImage;
      ImageView ivCommentImage = rootView.findViewById(id);
      if (ivCommentImage == null) {
        break missingId;
      }

      id = R.id.ivCommentOptions;
      ImageView ivCommentOptions = rootView.findViewById(id);
      if (ivCommentOptions == null) {
        break missingId;
      }

      id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.ivCommentUserPic;
      ImageView ivCommentUserPic = rootView.findViewById(id);
      if (ivCommentUserPic == null) {
        break missingId;
      }

      id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.ivHeart;
      ImageView ivHeart = rootView.findViewById(id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.ivMediaTypeVideo;
      ImageView ivMediaTypeVideo = rootView.findViewById(id);
      if (ivMediaTypeVideo == null) {
        break missingId;
      }

      id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.ivMessage;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.tvAddReply;
      TextView tvAddReply = rootView.findViewById(id);
      if (tvAddReply == null) {
        break missingId;
      }

      id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.tvCommentText;
      TextView tvCommentText = rootView.findViewById(id);
      if (tvCommentText == null) {
        break missingId;
      }

      id = R.id.tvCommentUserName;
      TextView tvCommentUserName = rootView.findViewById(id);
      if (tvCommentUserName == null) {
        break missingId;
      }

      id = R.id.tvCommentedTime;
      TextView tvCommentedTime = rootView.findViewById(id);
      if (tvCommentedTime == null) {
        break missingId;
      }

      id = R.id.tvDot;
      TextView tvDot = rootView.findViewById(id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvHeartCount;
      TextView tvHeartCount = rootView.findViewById(id);
      if (tvHeartCount == null) {
        break missingId;
      }

      id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.tvMediaCount;
      TextView tvMediaCount = rootView.findViewById(id);
      if (tvMediaCount == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view; arguments follow the constructor's
      // parameter order.
      return new V2CommentItemViewBinding((ConstraintLayout) rootView, commentLayout, ivCommentImage, ivCommentOptions, ivCommentUserPic, ivHeart, ivMediaTypeVideo, ivMessage, tvAddReply, tvCommentText, tvCommentUserName, tvCommentedTime, tvDot, tvHeartCount, tvMediaCount);
    }
    // getResourceName gives the full package:type/entry form of the id, so a missing ivHeart
    // yields a message ending in id/ivHeart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
