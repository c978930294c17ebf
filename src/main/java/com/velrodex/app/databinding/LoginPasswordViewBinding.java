/*
 * Holds typed references to the views of the login password layout. inflate builds the layout and
 * passes its root to bind, which resolves six required views by id. bind stops at the first one
 * that is absent and otherwise returns an immutable holder whose getRoot returns the
 * ConstraintLayout root.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.velrodex.app.R;

public final class LoginPasswordViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * The constructor is private, so a holder is only created once bind has resolved all six views.
   */
  private LoginPasswordViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull EditText etPassword,
      @NonNull Guideline guidelineCenter, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etPassword = etPassword;
    this.guidelineCenter = guidelineCenter;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPasswordViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so bind receives the root
    // itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.login_password_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPasswordViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById, so a break leaves it naming the missing view for the
    // error message.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = rootView.findViewById(id);
      if (guidelineCenter == null) {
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

      id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type throws
      // ClassCastException here.
      return new LoginPasswordViewBinding((ConstraintLayout) rootView, btnNext, etPassword,
          guidelineCenter, tvDescription, tvTitle, view);
    }
    // The id is resolved to its resource name so the thrown NullPointerException names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
