/*
 * Holds typed references to the recovery-email layout's views and provides static factories to
 * inflate or bind that layout. It declares no view model or other variable. The protected
 * constructor stores the views that a subclass has mapped. Each inflate overload without a
 * component uses DataBindingUtil's default component, then asks inflateInternal for the
 * fragment_recovery_email binding; bind follows the same path through the parent's bind.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velrodex.app.R;

public abstract class FragmentRecoveryEmailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGetEmail;

  /**
   * Typed as plain View, so layout-specific calls need a cast.
   */
  @NonNull
  public final View constraintLayout;

  @NonNull
  public final EditText edittextRecoveryEmail;

  @NonNull
  public final Guideline guidlineend;

  @NonNull
  public final Guideline guidlinemid;

  @NonNull
  public final Guideline guidlinestart;

  @NonNull
  public final TextView txtviewDescr;

  @NonNull
  public final TextView txtviewRegister;

  protected FragmentRecoveryEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGetEmail, View constraintLayout, EditText edittextRecoveryEmail,
      Guideline guidlineend, Guideline guidlinemid, Guideline guidlinestart, TextView txtviewDescr,
      TextView txtviewRegister) {
    // The local field count goes straight to the parent. The implementation passes 0, so nothing
    // is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetEmail = btnGetEmail;
    this.constraintLayout = constraintLayout;
    this.edittextRecoveryEmail = edittextRecoveryEmail;
    this.guidlineend = guidlineend;
    this.guidlinemid = guidlinemid;
    this.guidlinestart = guidlinestart;
    this.txtviewDescr = txtviewDescr;
    this.txtviewRegister = txtviewRegister;
  }

  @NonNull
  public static FragmentRecoveryEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the view is added to root; when false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecoveryEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_recovery_email and returns its binding, typed through the method's type
    // parameter.
    return ViewDataBinding.<FragmentRecoveryEmailBinding>inflateInternal(inflater, R.layout.fragment_recovery_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecoveryEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecoveryEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach gives a standalone view for the caller to place.
    return ViewDataBinding.<FragmentRecoveryEmailBinding>inflateInternal(inflater, R.layout.fragment_recovery_email, null, false, component);
  }

  public static FragmentRecoveryEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecoveryEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because the parent's bind returns a general binding chosen by the layout id.
    return (FragmentRecoveryEmailBinding)bind(component, view, R.layout.fragment_recovery_email);
  }
}
