/*
 * Holds typed, non-null references to a CoordinatorLayout root and thirteen views of the
 * v2_course_view layout. Among them are an AppBarLayout with a CollapsingToolbarLayout, a
 * RecyclerView, a ProgressBar, a FloatingActionButton, and several text and image views. inflate
 * creates the tree and passes its root to bind. bind looks each view up by id and builds the
 * binding only once all are found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velrodex.app.R;

public final class V2CourseViewBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind casts the root to CoordinatorLayout only after every
   * child lookup succeeds.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton actionButtonInfo;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView courseDescription;

  @NonNull
  public final ImageView courseLogo;

  @NonNull
  public final ImageView courseLogoImage;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final TextView nodatafound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycleViewLessons;

  @NonNull
  public final TextView textProgressBar;

  @NonNull
  public final TextView tvSpinner;

  /**
   * Private so only bind can build it. Six parameters are TextView and two are ImageView, so
   * swapped arguments would compile yet bind fields to the wrong views; bind's call must keep this
   * order.
   */
  private V2CourseViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton actionButtonInfo, @NonNull AppBarLayout appBar,
      @NonNull TextView bannerTitle, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView courseDescription, @NonNull ImageView courseLogo,
      @NonNull ImageView courseLogoImage, @NonNull TextView courseTitle, @NonNull TextView nodatafound,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recycleViewLessons,
      @NonNull TextView textProgressBar, @NonNull TextView tvSpinner) {
    this.rootView = rootView;
    this.actionButtonInfo = actionButtonInfo;
    this.appBar = appBar;
    this.bannerTitle = bannerTitle;
    this.collapsingToolbar = collapsingToolbar;
    this.courseDescription = courseDescription;
    this.courseLogo = courseLogo;
    this.courseLogoImage = courseLogoImage;
    this.courseTitle = courseTitle;
    this.nodatafound = nodatafound;
    this.progressBar = progressBar;
    this.recycleViewLessons = recycleViewLessons;
    this.textProgressBar = textProgressBar;
    this.tvSpinner = tvSpinner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's XML layout parameters are not resolved and the view stays
   * detached.
   */
  @NonNull
  public static V2CourseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required whenever attachToParent is true, since parent.addView is called
   * on it directly.
   */
  @NonNull
  public static V2CourseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always off here because inflating with attach on returns the parent rather than
    // the new root. The root is added by hand instead, with parent used only for layout
    // parameters.
    View root = inflater.inflate(R.layout.v2_course_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout whose subtree holds every id below; lookups run in field
   * order and stop at the first miss.
   */
  @NonNull
  public static V2CourseViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.actionButtonInfo;
      FloatingActionButton actionButtonInfo = rootView.findViewById(id);
      if (actionButtonInfo == null) {
        break missingId;
      }

      // Several resource names use underscores (app_bar, collapsing_toolbar, text_progressBar,
      // tv_spinner) while the fields are camel case, so a missing appBar is reported by the entry
      // name app_bar.
      id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      TextView bannerTitle = rootView.findViewById(id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.courseDescription;
      TextView courseDescription = rootView.findViewById(id);
      if (courseDescription == null) {
        break missingId;
      }

      id = R.id.courseLogo;
      ImageView courseLogo = rootView.findViewById(id);
      if (courseLogo == null) {
        break missingId;
      }

      id = R.id.courseLogoImage;
      ImageView courseLogoImage = rootView.findViewById(id);
      if (courseLogoImage == null) {
        break missingId;
      }

      id = R.id.courseTitle;
      TextView courseTitle = rootView.findViewById(id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.nodatafound;
      TextView nodatafound = rootView.findViewById(id);
      if (nodatafound == null) {
        break missingId;
      }

      // The typed local forces a cast of the findViewById result, so the view under this id must
      // be a ProgressBar or a subclass.
      id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycleViewLessons;
      RecyclerView recycleViewLessons = rootView.findViewById(id);
      if (recycleViewLessons == null) {
        break missingId;
      }

      id = R.id.text_progressBar;
      TextView textProgressBar = rootView.findViewById(id);
      if (textProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_spinner;
      TextView tvSpinner = rootView.findViewById(id);
      if (tvSpinner == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups found a view, so no field of the new binding is
      // null.
      return new V2CourseViewBinding((CoordinatorLayout) rootView, actionButtonInfo, appBar, bannerTitle, collapsingToolbar, courseDescription, courseLogo, courseLogoImage, courseTitle, nodatafound, progressBar, recycleViewLessons, textProgressBar, tvSpinner);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
