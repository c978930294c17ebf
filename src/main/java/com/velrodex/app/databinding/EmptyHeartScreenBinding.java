/*
 * Wraps the views of the empty_heart_screen layout without data binding: inflate builds the layout
 * and hands its root to bind, which looks up the four child views by id and keeps them with the
 * root ConstraintLayout. Lookups run in a fixed order, and the first id not found ends the search
 * with a NullPointerException naming that resource.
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

public final class EmptyHeartScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloud;

  @NonNull
  public final ImageView storeLogo;

  @NonNull
  public final TextView txtEmptyStore;

  @NonNull
  public final TextView txtGotoIntro;

  private EmptyHeartScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCloud,
      @NonNull ImageView storeLogo, @NonNull TextView txtEmptyStore,
      @NonNull TextView txtGotoIntro) {
    this.rootView = rootView;
    this.ivCloud = ivCloud;
    this.storeLogo = storeLogo;
    this.txtEmptyStore = txtEmptyStore;
    this.txtGotoIntro = txtGotoIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyHeartScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyHeartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand, so bind gets the layout's own
    // root rather than the parent; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.empty_heart_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyHeartScreenBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last looked-up id, so a break out of this labeled block reports exactly the
    // view that was missing.
    missingId: {
      id = R.id.iv_cloud;
      ImageView ivCloud = rootView.findViewById(id);
      if (ivCloud == null) {
        break missingId;
      }

      id = R.id.store_logo;
      ImageView storeLogo = rootView.findViewById(id);
      if (storeLogo == null) {
        break missingId;
      }

      id = R.id.txt_empty_store;
      TextView txtEmptyStore = rootView.findViewById(id);
      if (txtEmptyStore == null) {
        break missingId;
      }

      id = R.id.txt_goto_intro;
      TextView txtGotoIntro = rootView.findViewById(id);
      if (txtGotoIntro == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a view of another type passed to bind throws
      // ClassCastException.
      return new EmptyHeartScreenBinding((ConstraintLayout) rootView, ivCloud, storeLogo,
          txtEmptyStore, txtGotoIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
