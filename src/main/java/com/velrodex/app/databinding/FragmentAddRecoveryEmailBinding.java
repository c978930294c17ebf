/*
 * Gives typed access to the button, edit text and two text views of fragment_add_recovery_email
 * and to the bindable AddRecoveryEmailViewModel. The static inflate and bind methods all resolve
 * to ViewDataBinding.inflateInternal or bind with this one layout id. Because setViewModel is
 * abstract, the objects they return are subclasses that implement it.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velrodex.app.R;
import com.velrodex.app.module.authentication.addRecoveryEmail.AddRecoveryEmailViewModel;

/**
 * Binding for fragment_add_recovery_email. The button calls viewModel.onClickAddRecoveryEmail().
 */
public abstract class FragmentAddRecoveryEmailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnVerifyPhone;

  @NonNull
  public final EditText etVerifyEmail;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView txtHeader;

  /**
   * The implementation reads this field at click time, so whichever model is stored when the
   * button is pressed is the one called.
   */
  @Bindable
  protected AddRecoveryEmailViewModel mViewModel;

  /**
   * Stores the four views passed in; the implementation for this layout passes 0 as
   * _localFieldCount.
   */
  protected FragmentAddRecoveryEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnVerifyPhone, EditText etVerifyEmail,
      TextView tvMessage, TextView txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerifyPhone = btnVerifyPhone;
    this.etVerifyEmail = etVerifyEmail;
    this.tvMessage = tvMessage;
    this.txtHeader = txtHeader;
  }

  /**
   * A null model is accepted; the implementation then ignores clicks.
   */
  public abstract void setViewModel(@Nullable AddRecoveryEmailViewModel viewModel);

  @Nullable
  public AddRecoveryEmailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters and the caller attaches the
   * view.
   */
  @NonNull
  public static FragmentAddRecoveryEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRecoveryEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddRecoveryEmailBinding>inflateInternal(inflater, R.layout.fragment_add_recovery_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddRecoveryEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRecoveryEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddRecoveryEmailBinding>inflateInternal(inflater, R.layout.fragment_add_recovery_email, null, false, component);
  }

  /**
   * Uses the default component and wraps a view that already holds this layout.
   */
  @NonNull
  public static FragmentAddRecoveryEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRecoveryEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddRecoveryEmailBinding)bind(component, view, R.layout.fragment_add_recovery_email);
  }
}
