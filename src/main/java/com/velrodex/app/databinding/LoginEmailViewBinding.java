/*
 * Holds typed references to the views of the login email layout so callers reach them without
 * their own lookups. inflate creates the layout and passes its root to bind. bind looks up six
 * required views by id and fails on the first one that is missing; otherwise it builds an
 * immutable holder whose getRoot returns the root as a ConstraintLayout.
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

public final class LoginEmailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * The constructor is private, so instances exist only after bind has found every view.
   */
  private LoginEmailViewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnNext,
      @NonNull TextView btnRegister, @NonNull EditText etEmail, @NonNull Guideline guidelineCenter,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnRegister = btnRegister;
    this.etEmail = etEmail;
    this.guidelineCenter = guidelineCenter;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginEmailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginEmailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with false and added manually so that the root itself, not the parent,
    // is bound. Passing attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.login_email_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginEmailViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break out of this labeled block leaves id naming
    // the view that was not found.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      TextView btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = rootView.findViewById(id);
      if (guidelineCenter == null) {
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LoginEmailViewBinding((ConstraintLayout) rootView, btnNext, btnRegister, etEmail,
          guidelineCenter, tvTitle, view);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
