/*
 * Binds the messages screen layout: a RecyclerView of messages, a ProgressBar, a logo image, and
 * the empty-screen views (a ConstraintLayout, a cloud image and two texts). inflate passes the new
 * root to bind, which resolves seven children in a fixed order and builds the instance through the
 * private constructor. A missing child stops bind with an exception that names it, so bind never
 * returns a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrodex.app.R;

public final class V2BottomMessagesViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyScreen;

  @NonNull
  public final ImageView ivCloud;

  /**
   * Here the id R.id.loading is bound as a ProgressBar, while the article binding binds the same
   * id as a ConstraintLayout; both work because each bind searches only the root it is given.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final ImageView storeLogo;

  @NonNull
  public final TextView txtCheckBack;

  @NonNull
  public final TextView txtEmptyMessage;

  private V2BottomMessagesViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyScreen, @NonNull ImageView ivCloud,
      @NonNull ProgressBar loading, @NonNull RecyclerView rvMessages,
      @NonNull ImageView storeLogo, @NonNull TextView txtCheckBack,
      @NonNull TextView txtEmptyMessage) {
    this.rootView = rootView;
    this.emptyScreen = emptyScreen;
    this.ivCloud = ivCloud;
    this.loading = loading;
    this.rvMessages = rvMessages;
    this.storeLogo = storeLogo;
    this.txtCheckBack = txtCheckBack;
    this.txtEmptyMessage = txtEmptyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2BottomMessagesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies LayoutParams for the root even though the inflater never attaches it;
   * attachment happens only through addView, when the flag is true.
   */
  @NonNull
  public static V2BottomMessagesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_bottom_messages_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Several ids use underscores (iv_cloud, store_logo, txt_check_back, txt_empty_message) while
   * their fields are camel case, and lookups go by id, so renaming a field does not change which
   * view is found. If rvMessages is absent, the message reports its resource, and store_logo and
   * both texts are not checked.
   */
  @NonNull
  public static V2BottomMessagesViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.emptyScreen;
      ConstraintLayout emptyScreen = rootView.findViewById(id);
      if (emptyScreen == null) {
        break missingId;
      }

      id = R.id.iv_cloud;
      ImageView ivCloud = rootView.findViewById(id);
      if (ivCloud == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvMessages;
      RecyclerView rvMessages = rootView.findViewById(id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.store_logo;
      ImageView storeLogo = rootView.findViewById(id);
      if (storeLogo == null) {
        break missingId;
      }

      id = R.id.txt_check_back;
      TextView txtCheckBack = rootView.findViewById(id);
      if (txtCheckBack == null) {
        break missingId;
      }

      id = R.id.txt_empty_message;
      TextView txtEmptyMessage = rootView.findViewById(id);
      if (txtEmptyMessage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed, and the cast
      // throws ClassCastException if the root is another class.
      return new V2BottomMessagesViewBinding((ConstraintLayout) rootView, emptyScreen, ivCloud,
          loading, rvMessages, storeLogo, txtCheckBack, txtEmptyMessage);
    }
    // getResourceName needs the id to exist in these resources; its result, a name ending in
    // id/rvMessages for example, is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
