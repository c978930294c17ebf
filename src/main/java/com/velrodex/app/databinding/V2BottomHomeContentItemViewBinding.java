/*
 * Binds a list-item layout that shows a thumbnail, a title and a subtitle, plus a progress box
 * with a ProgressBar and a percentage text. inflate creates the layout and passes its root to
 * bind, which finds the six children by id and builds the instance through the private
 * constructor. If any child is missing, bind throws and returns no binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrodex.app.R;

public final class V2BottomHomeContentItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pctText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressBox;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView titleText;

  private V2BottomHomeContentItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pctText, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout progressBox, @NonNull TextView subtitleText,
      @NonNull ImageView thumbnail, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.pctText = pctText;
    this.progressBar = progressBar;
    this.progressBox = progressBox;
    this.subtitleText = subtitleText;
    this.thumbnail = thumbnail;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2BottomHomeContentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws NullPointerException;
   * with false the root is returned unattached and the caller must add it to a parent.
   */
  @NonNull
  public static V2BottomHomeContentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_bottom_home_content_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order pctText, progress_bar, progressBox, subtitleText, thumbnail,
   * titleText; if progressBox and subtitleText are both absent, the message names only
   * progressBox, because the later lookups never run.
   */
  @NonNull
  public static V2BottomHomeContentItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.pctText;
      TextView pctText = rootView.findViewById(id);
      if (pctText == null) {
        break missingId;
      }

      // The resource id is progress_bar while the field is progressBar; renaming either one needs
      // this line kept in step.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBox;
      ConstraintLayout progressBox = rootView.findViewById(id);
      if (progressBox == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // after all six children were found.
      return new V2BottomHomeContentItemViewBinding((ConstraintLayout) rootView, pctText,
          progressBar, progressBox, subtitleText, thumbnail, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
