/*
 * Declares the binding type for the verify-email layout. It exposes two buttons and two text views
 * as final fields set once in the constructor, holds a VerifyEmailViewModel in mViewModel and
 * leaves setViewModel to the implementing class. The static inflate and bind overloads all go
 * through the base class with R.layout.fragment_verify_email, so callers get a typed binding
 * without naming the implementation. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velrodex.app.R;
import com.velrodex.app.module.contacts.viewEditContact.verifyemail.VerifyEmailViewModel;

/**
 * Binding for fragment_verify_email: header, message, the verify-phone button
 * (viewModel.onClickVerifyPhone()) and the back-to-profile button
 * (viewModel.onClickBackProfileButton()).
 */
public abstract class FragmentVerifyEmailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBackToProfile;

  @NonNull
  public final MaterialButton btnVerifyPhone;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView txtHeader;

  @Bindable
  protected VerifyEmailViewModel mViewModel;

  /**
   * The view arguments come from the implementing class's mapping of the inflated layout;
   * _localFieldCount is the number of observed slots that class tracks.
   */
  protected FragmentVerifyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBackToProfile, MaterialButton btnVerifyPhone, TextView tvMessage,
      TextView txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToProfile = btnBackToProfile;
    this.btnVerifyPhone = btnVerifyPhone;
    this.tvMessage = tvMessage;
    this.txtHeader = txtHeader;
  }

  public abstract void setViewModel(@Nullable VerifyEmailViewModel viewModel);

  @Nullable
  public VerifyEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves adding the root to the parent to the caller, while the parent
    // still supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyEmailBinding>inflateInternal(inflater, R.layout.fragment_verify_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent-supplied layout params and is not attached.
    return ViewDataBinding.<FragmentVerifyEmailBinding>inflateInternal(inflater, R.layout.fragment_verify_email, null, false, component);
  }

  @NonNull
  public static FragmentVerifyEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_verify_email; the looked-up binding is cast to this type.
    return (FragmentVerifyEmailBinding)bind(component, view, R.layout.fragment_verify_email);
  }
}
