/*
 * Gives typed access to the views of the article screen layout: a ConstraintLayout root with an
 * app bar, a banner image, an ExoPlayer PlayerView, a markdown text view and its ScrollView, and
 * several loading and access-prompt views. Both inflate overloads end in bind, and callers can
 * also pass an already inflated root straight to bind. bind resolves fifteen child views by id and
 * hands them, with the root, to the private constructor, so every field is set once an instance
 * exists. If any lookup fails, no binding is created and bind throws instead.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.velrodex.app.R;

public final class V2ArticleViewBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot; bind fills it by casting the view it was given
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final TextView markdownView;

  @NonNull
  public final ScrollView markdownViewParent;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final LinearLayout playerLoading;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View systemStatus;

  @NonNull
  public final Toolbar toolbarPlayer;

  @NonNull
  public final TextView tvAccessHereBottom;

  @NonNull
  public final TextView tvAccessHereTop;

  @NonNull
  public final TextView txtToolbarTitle;

  private V2ArticleViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView banner, @NonNull PlayerView exoPlayerView,
      @NonNull FrameLayout frameContainer, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout loading, @NonNull TextView markdownView,
      @NonNull ScrollView markdownViewParent, @NonNull ConstraintLayout mediaContainer,
      @NonNull LinearLayout playerLoading, @NonNull View systemStatus,
      @NonNull Toolbar toolbarPlayer, @NonNull TextView tvAccessHereBottom,
      @NonNull TextView tvAccessHereTop, @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.exoPlayerView = exoPlayerView;
    this.frameContainer = frameContainer;
    this.ivBack = ivBack;
    this.loading = loading;
    this.markdownView = markdownView;
    this.markdownViewParent = markdownViewParent;
    this.mediaContainer = mediaContainer;
    this.playerLoading = playerLoading;
    this.systemStatus = systemStatus;
    this.toolbarPlayer = toolbarPlayer;
    this.tvAccessHereBottom = tvAccessHereBottom;
    this.tvAccessHereTop = tvAccessHereTop;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  /**
   * Returns the same root that bind received, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static V2ArticleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can build matching LayoutParams, always with attach
   * set to false, then adds the view itself when attachToParent is true; a true flag with a null
   * parent makes addView throw NullPointerException.
   */
  @NonNull
  public static V2ArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_article_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if exoPlayerView is absent, appBar and banner have already been found, id holds
   * R.id.exoPlayerView at the break, and the exception names that resource; the twelve views after
   * it are never searched. findViewById searches rootView and its descendants.
   */
  @NonNull
  public static V2ArticleViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // This id comes from com.ProCmsDesigns.SmarterIn7Minutes.R rather than com.velrodex.app.R,
      // as do ivBack and txt_toolbar_title below; changing the import does not move these three
      // lookups.
      id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.exoPlayerView;
      // The lookup's target type is PlayerView, so a view of another class under this id fails
      // with ClassCastException at this assignment rather than taking the missing-view path.
      PlayerView exoPlayerView = rootView.findViewById(id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading;
      ConstraintLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.markdownView;
      TextView markdownView = rootView.findViewById(id);
      if (markdownView == null) {
        break missingId;
      }

      id = R.id.markdownViewParent;
      ScrollView markdownViewParent = rootView.findViewById(id);
      if (markdownViewParent == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      ConstraintLayout mediaContainer = rootView.findViewById(id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.playerLoading;
      LinearLayout playerLoading = rootView.findViewById(id);
      if (playerLoading == null) {
        break missingId;
      }

      id = R.id.systemStatus;
      View systemStatus = rootView.findViewById(id);
      if (systemStatus == null) {
        break missingId;
      }

      id = R.id.toolbarPlayer;
      Toolbar toolbarPlayer = rootView.findViewById(id);
      if (toolbarPlayer == null) {
        break missingId;
      }

      id = R.id.tvAccessHereBottom;
      TextView tvAccessHereBottom = rootView.findViewById(id);
      if (tvAccessHereBottom == null) {
        break missingId;
      }

      id = R.id.tvAccessHereTop;
      TextView tvAccessHereTop = rootView.findViewById(id);
      if (tvAccessHereTop == null) {
        break missingId;
      }

      id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.txt_toolbar_title;
      TextView txtToolbarTitle = rootView.findViewById(id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast still throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new V2ArticleViewBinding((ConstraintLayout) rootView, appBar, banner, exoPlayerView,
          frameContainer, ivBack, loading, markdownView, markdownViewParent, mediaContainer,
          playerLoading, systemStatus, toolbarPlayer, tvAccessHereBottom, tvAccessHereTop,
          txtToolbarTitle);
    }
    // getResourceName turns the id into a name of the form package:type/entry, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
