/*
 * Exposes the single FrameLayout of activity_reset_passcode and stores a ResetPasscodeViewModel
 * for it. The static inflate and bind methods pass that layout id to ViewDataBinding; a subclass
 * such as ActivityResetPasscodeBindingImpl supplies the container and implements setViewModel.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.R;
import com.velrodex.app.module.contacts.viewEditContact.resetPassCode.ResetPasscodeViewModel;

public abstract class ActivityResetPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flResetPasscodeContainer;

  @Bindable
  protected ResetPasscodeViewModel mViewModel;

  /**
   * The container is the only view passed in; in the shown subclass it is also the layout's root,
   * in slot 0.
   */
  protected ActivityResetPasscodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flResetPasscodeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flResetPasscodeContainer = flResetPasscodeContainer;
  }

  /**
   * The shown implementation stores the value without requesting a rebind.
   */
  public abstract void setViewModel(@Nullable ResetPasscodeViewModel viewModel);

  /**
   * Returns null until setViewModel has stored a value.
   */
  @Nullable
  public ResetPasscodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, which can be null.
   */
  @NonNull
  public static ActivityResetPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasscodeBinding>inflateInternal(inflater, R.layout.activity_reset_passcode, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the returned root is not attached to any view group.
   */
  @NonNull
  public static ActivityResetPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasscodeBinding>inflateInternal(inflater, R.layout.activity_reset_passcode, null, false, component);
  }

  /**
   * Binds an already inflated activity_reset_passcode root using the default component.
   */
  public static ActivityResetPasscodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasscodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResetPasscodeBinding)bind(component, view, R.layout.activity_reset_passcode);
  }
}
