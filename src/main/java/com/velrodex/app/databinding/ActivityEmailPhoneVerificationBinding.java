/*
 * Holds typed references to the views of the activity_email_phone_verification layout and the
 * bindable EmailPhoneVerificationViewModel, and builds itself from that layout. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with the same layout id. The
 * shorter forms fill in DataBindingUtil's default component. The class is abstract and
 * setViewModel has no body here, so any object these calls return is a subclass that supplies it.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.R;
import com.velrodex.app.module.contacts.viewEditContact.verify.EmailPhoneVerificationViewModel;

/**
 * Binding for activity_email_phone_verification: the container of the verify screens and the
 * system-status empty screen.
 */
public abstract class ActivityEmailPhoneVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView emaptyTxtTitle;

  @NonNull
  public final LinearLayout emptyScreenSystemStatus;

  @NonNull
  public final TextView emptyTxtSubtitle;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final FrameLayout flEmailVerifyContainer;

  @Bindable
  protected EmailPhoneVerificationViewModel mViewModel;

  /**
   * Only stores the views, which the caller has already found and cast; _localFieldCount tells the
   * base class how many observable slots to track.
   */
  protected ActivityEmailPhoneVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emaptyTxtTitle, LinearLayout emptyScreenSystemStatus,
      TextView emptyTxtSubtitle, TextView errorText, FrameLayout flEmailVerifyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emaptyTxtTitle = emaptyTxtTitle;
    this.emptyScreenSystemStatus = emptyScreenSystemStatus;
    this.emptyTxtSubtitle = emptyTxtSubtitle;
    this.errorText = errorText;
    this.flEmailVerifyContainer = flEmailVerifyContainer;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted and
   * clears the model.
   */
  public abstract void setViewModel(@Nullable EmailPhoneVerificationViewModel viewModel);

  @Nullable
  public EmailPhoneVerificationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityEmailPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailPhoneVerificationBinding>inflateInternal(inflater, R.layout.activity_email_phone_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailPhoneVerificationBinding>inflateInternal(inflater, R.layout.activity_email_phone_verification, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityEmailPhoneVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailPhoneVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEmailPhoneVerificationBinding)bind(component, view, R.layout.activity_email_phone_verification);
  }
}
