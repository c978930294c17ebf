/*
 * Holds typed, non-null references to a CoordinatorLayout root and twenty-five views of the
 * v2_comments_view layout. These include an AppBarLayout, a RealtimeBlurView, a RecyclerView, an
 * EditText and a FloatingActionButton, plus several ConstraintLayout, ImageView and TextView
 * children. inflate builds the tree from the layout and passes it to bind. bind resolves each view
 * by id in a fixed order and only then calls the private constructor, so every public field of a
 * built instance refers to a found view. If any id has no matching view in the tree, bind throws a
 * NullPointerException carrying that id's resource name, and no binding is returned.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velrodex.app.R;

public final class V2CommentsViewBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind casts the root to CoordinatorLayout only after all
   * twenty-five children are found, so a different root class fails with a ClassCastException at
   * that point.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as RealtimeBlurView, so the view found under blurView must be that class or a subclass.
   * Otherwise the typed assignment from findViewById fails with a ClassCastException.
   */
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final ConstraintLayout clCommentsSection;

  @NonNull
  public final ConstraintLayout clNewComment;

  @NonNull
  public final EditText etCommentText;

  @NonNull
  public final FloatingActionButton fabAddMedia;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCommentMedia;

  @NonNull
  public final ImageView ivCommentsSettings;

  @NonNull
  public final ImageView ivExpandBtn;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivUserProfilePic;

  @NonNull
  public final ConstraintLayout mediaPicker;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentMediaCount;

  @NonNull
  public final TextView tvCommentsSectionTitle;

  @NonNull
  public final TextView tvCommunityGuidelines;

  @NonNull
  public final TextView tvLessonDescription;

  @NonNull
  public final TextView tvLessonTitle;

  /**
   * view and view3 are typed as plain View, so any widget class under those ids satisfies bind;
   * only their presence is checked.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view3;

  /**
   * Private so only bind can construct it. Many parameters share a type (eleven ImageView, seven
   * TextView, three ConstraintLayout), so a reordered argument would still compile and silently
   * point a field at the wrong view; the call in bind must keep this exact order.
   */
  private V2CommentsViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RealtimeBlurView blurView,
      @NonNull ConstraintLayout clCommentsSection, @NonNull ConstraintLayout clNewComment,
      @NonNull EditText etCommentText, @NonNull FloatingActionButton fabAddMedia,
      @NonNull ImageView ivCamera, @NonNull ImageView ivClose, @NonNull ImageView ivCommentMedia,
      @NonNull ImageView ivCommentsSettings, @NonNull ImageView ivExpandBtn,
      @NonNull ImageView ivGallery, @NonNull ImageView ivKeyboard, @NonNull ImageView ivSend,
      @NonNull ImageView ivUserProfilePic, @NonNull ConstraintLayout mediaPicker,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCommentCount,
      @NonNull TextView tvCommentMediaCount, @NonNull TextView tvCommentsSectionTitle,
      @NonNull TextView tvCommunityGuidelines, @NonNull TextView tvLessonDescription,
      @NonNull TextView tvLessonTitle, @NonNull View view, @NonNull View view3) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.blurView = blurView;
    this.clCommentsSection = clCommentsSection;
    this.clNewComment = clNewComment;
    this.etCommentText = etCommentText;
    this.fabAddMedia = fabAddMedia;
    this.ivCamera = ivCamera;
    this.ivClose = ivClose;
    this.ivCommentMedia = ivCommentMedia;
    this.ivCommentsSettings = ivCommentsSettings;
    this.ivExpandBtn = ivExpandBtn;
    this.ivGallery = ivGallery;
    this.ivKeyboard = ivKeyboard;
    this.ivSend = ivSend;
    this.ivUserProfilePic = ivUserProfilePic;
    this.mediaPicker = mediaPicker;
    this.recyclerView = recyclerView;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentMediaCount = tvCommentMediaCount;
    this.tvCommentsSectionTitle = tvCommentsSectionTitle;
    this.tvCommunityGuidelines = tvCommunityGuidelines;
    this.tvLessonDescription = tvLessonDescription;
    this.tvLessonTitle = tvLessonTitle;
    this.view = view;
    this.view3 = view3;
  }

  /**
   * Returns the root that bind received, which inflate leaves detached unless attachToParent was
   * true.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the XML root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static V2CommentsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static V2CommentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left off here, because inflating with attach on returns the parent
    // instead of the new root. The root is therefore added by hand below, and parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.v2_comments_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout whose subtree contains every id below; findViewById
   * checks the view itself and all its descendants.
   */
  @NonNull
  public static V2CommentsViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id for the error.
    int id;
    // For example, if etCommentText were absent, the first four lookups succeed, id is set to
    // etCommentText's id, its lookup returns null, and the remaining twenty lookups never run.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.blurView;
      RealtimeBlurView blurView = rootView.findViewById(id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.clCommentsSection;
      ConstraintLayout clCommentsSection = rootView.findViewById(id);
      if (clCommentsSection == null) {
        break missingId;
      }

      id = R.id.clNewComment;
      ConstraintLayout clNewComment = rootView.findViewById(id);
      if (clNewComment == null) {
        break missingId;
      }

      id = R.id.etCommentText;
      EditText etCommentText = rootView.findViewById(id);
      if (etCommentText == null) {
        break missingId;
      }

      id = R.id.fabAddMedia;
      FloatingActionButton fabAddMedia = rootView.findViewById(id);
      if (fabAddMedia == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCommentMedia;
      ImageView ivCommentMedia = rootView.findViewById(id);
      if (ivCommentMedia == null) {
        break missingId;
      }

      id = R.id.ivCommentsSettings;
      ImageView ivCommentsSettings = rootView.findViewById(id);
      if (ivCommentsSettings == null) {
        break missingId;
      }

      id = R.id.ivExpandBtn;
      ImageView ivExpandBtn = rootView.findViewById(id);
      if (ivExpandBtn == null) {
        break missingId;
      }

      id = R.id.ivGallery;
      ImageView ivGallery = rootView.findViewById(id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.ivKeyboard;
      ImageView ivKeyboard = rootView.findViewById(id);
      if (ivKeyboard == null) {
        break missingId;
      }

      id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.ivSend;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ivUserProfilePic;
      ImageView ivUserProfilePic = rootView.findViewById(id);
      if (ivUserProfilePic == null) {
        break missingId;
      }

      id = R.id.mediaPicker;
      ConstraintLayout mediaPicker = rootView.findViewById(id);
      if (mediaPicker == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvCommentMediaCount;
      TextView tvCommentMediaCount = rootView.findViewById(id);
      if (tvCommentMediaCount == null) {
        break missingId;
      }

      id = R.id.tvCommentsSectionTitle;
      TextView tvCommentsSectionTitle = rootView.findViewById(id);
      if (tvCommentsSectionTitle == null) {
        break missingId;
      }

      id = R.id.tvCommunityGuidelines;
      TextView tvCommunityGuidelines = rootView.findViewById(id);
      if (tvCommunityGuidelines == null) {
        break missingId;
      }

      id = R.id.tvLessonDescription;
      TextView tvLessonDescription = rootView.findViewById(id);
      if (tvLessonDescription == null) {
        break missingId;
      }

      id = R.id.tvLessonTitle;
      TextView tvLessonTitle = rootView.findViewById(id);
      if (tvLessonTitle == null) {
        break missingId;
      }

      // Checked only for presence; any View subclass under this id is accepted.
      id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Only reached after twenty-five successful lookups; the root cast happens here, after every
      // child check.
      return new V2CommentsViewBinding((CoordinatorLayout) rootView, appBarLayout, blurView, clCommentsSection, clNewComment, etCommentText, fabAddMedia, ivCamera, ivClose, ivCommentMedia, ivCommentsSettings, ivExpandBtn, ivGallery, ivKeyboard, ivSend, ivUserProfilePic, mediaPicker, recyclerView, tvCommentCount, tvCommentMediaCount, tvCommentsSectionTitle, tvCommunityGuidelines, tvLessonDescription, tvLessonTitle, view, view3);
    }
    // getResourceName returns the package:type/entry form of the id left by the failed lookup, so
    // the message names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
