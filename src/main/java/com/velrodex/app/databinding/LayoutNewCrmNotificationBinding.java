/*
 * Exposes the three referenced views of the notification form and its NewCrmViewModel, and offers
 * static factories for R.layout.layout_new_crm_notification. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads map a view that is
 * already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass fills the view fields through the protected
 * constructor and implements setViewModel.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.R;
import com.velrodex.app.module.crm.fragment.NewCrmViewModel;

/**
 * Binding for layout_new_crm_notification, included by fragment_new_crm. The close icon calls
 * viewModel.crossClick().
 */
public abstract class LayoutNewCrmNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView crossNotification;

  @NonNull
  public final EditText etBody;

  @NonNull
  public final TextView titleBar;

  /**
   * The subclass's setViewModel writes this field, and getViewModel returns it as is, so it is
   * null until a view model is set.
   */
  @Bindable
  protected NewCrmViewModel mViewModel;

  protected LayoutNewCrmNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView crossNotification, EditText etBody, TextView titleBar) {
    // _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.crossNotification = crossNotification;
    this.etBody = etBody;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable NewCrmViewModel viewModel);

  @Nullable
  public NewCrmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutNewCrmNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewCrmNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewCrmNotificationBinding>inflateInternal(inflater, R.layout.layout_new_crm_notification, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewCrmNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewCrmNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached, so the caller has to add getRoot() to a
    // container itself.
    return ViewDataBinding.<LayoutNewCrmNotificationBinding>inflateInternal(inflater, R.layout.layout_new_crm_notification, null, false, component);
  }

  @NonNull
  public static LayoutNewCrmNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewCrmNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated layout_new_crm_notification, since the result is
    // cast to this binding type.
    return (LayoutNewCrmNotificationBinding)bind(component, view, R.layout.layout_new_crm_notification);
  }
}
