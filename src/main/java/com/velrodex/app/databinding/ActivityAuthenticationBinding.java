/*
 * Typed access to the activity_authentication layout. It exposes the one id-bearing view,
 * emptyScreenSystemStatus, and a bindable AuthenticationViewModel slot whose setter is left to the
 * concrete subclass. The static inflate and bind methods create or attach the binding through
 * ViewDataBinding and fall back to the default binding component when none is given.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.R;
import com.velrodex.app.module.authentication.AuthenticationViewModel;

public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final View emptyScreenSystemStatus;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel, so it stays null
   * until a view model is set.
   */
  @Bindable
  protected AuthenticationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks for this layout.
   */
  protected ActivityAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyScreenSystemStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyScreenSystemStatus = emptyScreenSystemStatus;
  }

  public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

  @Nullable
  public AuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers without a custom component
    // use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view to a
    // parent itself.
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a detached view hierarchy that has no parent layout
    // params.
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, null, false, component);
  }

  public static ActivityAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from activity_authentication. The base bind
    // takes the component first and the layout id last.
    return (ActivityAuthenticationBinding)bind(component, view, R.layout.activity_authentication);
  }
}
