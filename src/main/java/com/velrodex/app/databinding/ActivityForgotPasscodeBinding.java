/*
 * Exposes typed references to the activity_forgot_passcode views, among them a
 * FragmentContainerView, plus the bindable ForgotPasscodeViewModel, and creates itself from that
 * layout. Each inflate and bind overload reaches ViewDataBinding.inflateInternal or bind with the
 * one layout id. The shorter forms add DataBindingUtil's default component. setViewModel is
 * abstract here, so a subclass performs the actual store and rebind.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.velrodex.app.R;
import com.velrodex.app.module.authentication.forgotPassCode.ForgotPasscodeViewModel;

/**
 * Binding for activity_forgot_passcode: the navigation host and the system-status empty screen.
 */
public abstract class ActivityForgotPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView emaptyTxtTitle;

  @NonNull
  public final LinearLayout emptyScreenSystemStatus;

  @NonNull
  public final TextView emptyTxtSubtitle;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final FragmentContainerView navHostPasscodeAuth;

  /**
   * Starts null; getViewModel hands back whatever setViewModel last stored, null included.
   */
  @Bindable
  protected ForgotPasscodeViewModel mViewModel;

  /**
   * Keeps the five views the caller has already looked up; _localFieldCount is passed straight to
   * the base class.
   */
  protected ActivityForgotPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emaptyTxtTitle, LinearLayout emptyScreenSystemStatus, TextView emptyTxtSubtitle,
      TextView errorText, FragmentContainerView navHostPasscodeAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emaptyTxtTitle = emaptyTxtTitle;
    this.emptyScreenSystemStatus = emptyScreenSystemStatus;
    this.emptyTxtSubtitle = emptyTxtSubtitle;
    this.errorText = errorText;
    this.navHostPasscodeAuth = navHostPasscodeAuth;
  }

  /**
   * The subclass for this layout stores the model, sets dirty bit 0x1, notifies property id 6 and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable ForgotPasscodeViewModel viewModel);

  @Nullable
  public ForgotPasscodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether root becomes the parent or only lends layout parameters.
   */
  @NonNull
  public static ActivityForgotPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasscodeBinding>inflateInternal(inflater, R.layout.activity_forgot_passcode, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and leaves the view unattached.
   */
  @NonNull
  public static ActivityForgotPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasscodeBinding>inflateInternal(inflater, R.layout.activity_forgot_passcode, null, false, component);
  }

  /**
   * Binds to an already inflated view of this layout instead of creating one.
   */
  @NonNull
  public static ActivityForgotPasscodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasscodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgotPasscodeBinding)bind(component, view, R.layout.activity_forgot_passcode);
  }
}
