/*
 * Gives typed access to the home screen layout: a toolbar ConstraintLayout, a back button, a
 * title, a banner image, a RecyclerView, a SwipeRefreshLayout, and empty-state icon, title and
 * subtitle views with a ConstraintLayout Group. A bottom Guideline is bound as well. inflate hands
 * the new root to bind, and bind finds all eleven children before it calls the private
 * constructor, so no field of a built instance is null. A missing child makes bind throw without
 * creating a binding.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.velrodex.app.R;

public final class V2BottomHomeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * A Guideline is a zero-size helper view, but bind still requires it, so removing it from the
   * layout makes every bind call throw.
   */
  @NonNull
  public final Guideline bottomGuide;

  /**
   * A ConstraintLayout helper Group; setting its visibility applies to whichever views the layout
   * lists in it.
   */
  @NonNull
  public final Group emptyStateGroup;

  @NonNull
  public final ImageView emptyStateIcon;

  @NonNull
  public final TextView emptyStateSubtitle;

  @NonNull
  public final TextView emptyStateTitle;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as ConstraintLayout rather than a Toolbar widget, and looked up through a different R
   * class than most of the other ids.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  private V2BottomHomeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull Guideline bottomGuide,
      @NonNull Group emptyStateGroup, @NonNull ImageView emptyStateIcon,
      @NonNull TextView emptyStateSubtitle, @NonNull TextView emptyStateTitle,
      @NonNull ImageView imageBanner, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView titleText,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomGuide = bottomGuide;
    this.emptyStateGroup = emptyStateGroup;
    this.emptyStateIcon = emptyStateIcon;
    this.emptyStateSubtitle = emptyStateSubtitle;
    this.emptyStateTitle = emptyStateTitle;
    this.imageBanner = imageBanner;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2BottomHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attach set to false still gives the root LayoutParams from that
   * parent, and addView then attaches it only on request; true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static V2BottomHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_bottom_home_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups decides which id is reported: if both recyclerView and toolbar are
   * missing, id holds R.id.recyclerView when the break runs, and toolbar is never searched.
   */
  @NonNull
  public static V2BottomHomeViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomGuide;
      Guideline bottomGuide = rootView.findViewById(id);
      if (bottomGuide == null) {
        break missingId;
      }

      id = R.id.emptyStateGroup;
      Group emptyStateGroup = rootView.findViewById(id);
      if (emptyStateGroup == null) {
        break missingId;
      }

      id = R.id.emptyStateIcon;
      ImageView emptyStateIcon = rootView.findViewById(id);
      if (emptyStateIcon == null) {
        break missingId;
      }

      id = R.id.emptyStateSubtitle;
      TextView emptyStateSubtitle = rootView.findViewById(id);
      if (emptyStateSubtitle == null) {
        break missingId;
      }

      id = R.id.emptyStateTitle;
      TextView emptyStateTitle = rootView.findViewById(id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      id = R.id.imageBanner;
      ImageView imageBanner = rootView.findViewById(id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The id value comes from this differently qualified R class, and findViewById compares
      // plain integers, so the lookup succeeds only if a view in this layout carries that same
      // integer.
      id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast is the last check: a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new V2BottomHomeViewBinding((ConstraintLayout) rootView, backButton, bottomGuide,
          emptyStateGroup, emptyStateIcon, emptyStateSubtitle, emptyStateTitle, imageBanner,
          recyclerView, swipeRefreshLayout, titleText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
