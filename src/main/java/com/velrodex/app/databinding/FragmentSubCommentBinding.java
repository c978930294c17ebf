/*
 * Holds typed references to the views of the sub-comment layout: an app bar with a collapsing
 * toolbar, the main comment block, a reply list, a text field with send and media views, and the
 * included loader binding. It declares two bindable variables, a CommentModel and a
 * SubCommentViewModel, each with an abstract setter for a subclass to implement and a getter that
 * returns the stored field. The constructor stores views found by that subclass and links the
 * loader binding; the static inflate and bind factories all resolve to fragment_sub_comment, using
 * the default component when none is given.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velrodex.app.R;
import com.velrodex.app.data.model.response.CommentModel;
import com.velrodex.app.module.player_activity.sub_comment.SubCommentViewModel;

/**
 * Abstract because both setters and the binding logic belong to a concrete subclass, which is what
 * the static factories return.
 */
public abstract class FragmentSubCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarPlayer;

  @NonNull
  public final TextView commentCounts;

  @NonNull
  public final ImageView commentSettingBtn;

  /**
   * The comment input is exposed as a plain field; the binding does not read its text, so callers
   * take input from it directly.
   */
  @NonNull
  public final EditText commentText;

  @NonNull
  public final CoordinatorLayout cordinater;

  /**
   * Typed only as View, so anything beyond general View behaviour needs a cast by the caller.
   */
  @NonNull
  public final View idMediaPicker;

  /**
   * The included loader is kept as a nested binding whose own views and bindings are reached
   * through it.
   */
  @NonNull
  public final LayoutLoaderBinding includeLayoutLoader;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivSubcomment1Cross;

  @NonNull
  public final ImageView ivSubcommentCross;

  /**
   * Also typed as plain View, which limits direct use to View methods such as visibility.
   */
  @NonNull
  public final View layoutSubCommentCollapse;

  @NonNull
  public final RecyclerView recycleViewSubComment;

  @NonNull
  public final TextView replyCounts;

  @NonNull
  public final ConstraintLayout rlMainCommentLayout;

  @NonNull
  public final RelativeLayout rlThumnail;

  @NonNull
  public final CollapsingToolbarLayout subcommentCollapsingToolbar;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView thumnailMedia;

  @NonNull
  public final Toolbar toolbarSubComment;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ImageView userProfilepic;

  @NonNull
  public final View view1;

  /**
   * The comment item for this screen; null until setItemData is called, and returned unchanged by
   * getItemData.
   */
  @Bindable
  protected CommentModel mItemData;

  /**
   * Null until setViewModel runs; getViewModel returns the last value set, which may be null.
   */
  @Bindable
  protected SubCommentViewModel mViewModel;

  /**
   * Views arrive positionally, so this order must match the subclass's call exactly;
   * _localFieldCount sizes the base class's table of observed objects.
   */
  protected FragmentSubCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarPlayer, TextView commentCounts, ImageView commentSettingBtn,
      EditText commentText, CoordinatorLayout cordinater, View idMediaPicker,
      LayoutLoaderBinding includeLayoutLoader, ImageView ivSend, ImageView ivSubcomment1Cross,
      ImageView ivSubcommentCross, View layoutSubCommentCollapse, RecyclerView recycleViewSubComment,
      TextView replyCounts, ConstraintLayout rlMainCommentLayout, RelativeLayout rlThumnail,
      CollapsingToolbarLayout subcommentCollapsingToolbar, TextView textView2,
      ImageView thumnailMedia, Toolbar toolbarSubComment, TextView tvCount, TextView tvToolbarTitle,
      ImageView userProfilepic, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarPlayer = appBarPlayer;
    this.commentCounts = commentCounts;
    this.commentSettingBtn = commentSettingBtn;
    this.commentText = commentText;
    this.cordinater = cordinater;
    this.idMediaPicker = idMediaPicker;
    this.includeLayoutLoader = includeLayoutLoader;
    // Registers the loader binding as contained by this one, so its rebinds are scheduled through
    // this parent.
    setContainedBinding(this.includeLayoutLoader);
    this.ivSend = ivSend;
    this.ivSubcomment1Cross = ivSubcomment1Cross;
    this.ivSubcommentCross = ivSubcommentCross;
    this.layoutSubCommentCollapse = layoutSubCommentCollapse;
    this.recycleViewSubComment = recycleViewSubComment;
    this.replyCounts = replyCounts;
    this.rlMainCommentLayout = rlMainCommentLayout;
    this.rlThumnail = rlThumnail;
    this.subcommentCollapsingToolbar = subcommentCollapsingToolbar;
    this.textView2 = textView2;
    this.thumnailMedia = thumnailMedia;
    this.toolbarSubComment = toolbarSubComment;
    this.tvCount = tvCount;
    this.tvToolbarTitle = tvToolbarTitle;
    this.userProfilepic = userProfilepic;
    this.view1 = view1;
  }

  /**
   * Implementations are expected to store the value in mItemData, which getItemData reads.
   */
  public abstract void setItemData(@Nullable CommentModel itemData);

  @Nullable
  public CommentModel getItemData() {
    return mItemData;
  }

  /**
   * Implementations are expected to store the value in mViewModel, which getViewModel reads.
   */
  public abstract void setViewModel(@Nullable SubCommentViewModel viewModel);

  @Nullable
  public SubCommentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default component to the four-argument overload, which inflates
   * fragment_sub_comment.
   */
  @NonNull
  public static FragmentSubCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only provides layout parameters and the returned view is
    // not added to it.
    return ViewDataBinding.<FragmentSubCommentBinding>inflateInternal(inflater, R.layout.fragment_sub_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no container layout parameters until it is
    // attached.
    return ViewDataBinding.<FragmentSubCommentBinding>inflateInternal(inflater, R.layout.fragment_sub_comment, null, false, component);
  }

  /**
   * The view should be the root of an already inflated fragment_sub_comment layout, since binding
   * looks it up by that layout id.
   */
  public static FragmentSubCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSubCommentBinding)bind(component, view, R.layout.fragment_sub_comment);
  }
}
