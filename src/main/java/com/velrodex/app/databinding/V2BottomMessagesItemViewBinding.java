/*
 * Binds one message row layout with a ConstraintLayout root: a profile image, a star image, and
 * title, description, date and ivEmptyNotification text views. Both inflate paths end in bind,
 * which finds the six children by id and passes them to the private constructor. bind throws if
 * any one of them is missing, so an instance always has every field set.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrodex.app.R;

public final class V2BottomMessagesItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, and bind's assignment casts the view it finds, so a view under this id
   * that is not a TextView fails with ClassCastException.
   */
  @NonNull
  public final TextView ivEmptyNotification;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private V2BottomMessagesItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivEmptyNotification, @NonNull ImageView ivProfile,
      @NonNull ImageView ivStar, @NonNull TextView tvDate, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEmptyNotification = ivEmptyNotification;
    this.ivProfile = ivProfile;
    this.ivStar = ivStar;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2BottomMessagesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the view is added at the end of parent's children, so parent must
   * then be non-null.
   */
  @NonNull
  public static V2BottomMessagesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_bottom_messages_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If ivStar is missing, ivEmptyNotification and ivProfile have been found, id holds R.id.ivStar
   * at the break, and the exception names that resource; tvDate and the views after it are not
   * searched.
   */
  @NonNull
  public static V2BottomMessagesItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivEmptyNotification;
      TextView ivEmptyNotification = rootView.findViewById(id);
      if (ivEmptyNotification == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout and runs only after all six
      // lookups succeed.
      return new V2BottomMessagesItemViewBinding((ConstraintLayout) rootView, ivEmptyNotification,
          ivProfile, ivStar, tvDate, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
