/*
 * Declares the public surface of the recent-activity row binding: four non-null view references, a
 * bindable view model and static factories. The inflate overloads that take no component fill in
 * DataBindingUtil's default component and end in inflateInternal with row_item_recent_activities.
 * bind casts whatever binding the library creates for an already inflated view of that layout, and
 * the concrete subclass supplies setViewModel.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.R;
import com.velrodex.app.module.recentactivities.RecentActivitiesViewModel;

public abstract class RowItemRecentActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvNotificationMessage;

  @NonNull
  public final TextView tvPushNotificationLabel;

  @NonNull
  public final TextView tvTimeStamp;

  /**
   * The subclass setter writes this field and getViewModel reads it back; the annotation lets the
   * library report changes to this property.
   */
  @Bindable
  protected RecentActivitiesViewModel mViewModel;

  /**
   * The view arguments arrive already cast from the subclass's bindings array, and
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected RowItemRecentActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvNotificationMessage, TextView tvPushNotificationLabel,
      TextView tvTimeStamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvNotificationMessage = tvNotificationMessage;
    this.tvPushNotificationLabel = tvPushNotificationLabel;
    this.tvTimeStamp = tvTimeStamp;
  }

  public abstract void setViewModel(@Nullable RecentActivitiesViewModel viewModel);

  @Nullable
  public RecentActivitiesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowItemRecentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemRecentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemRecentActivitiesBinding>inflateInternal(inflater, R.layout.row_item_recent_activities, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemRecentActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemRecentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is inflated detached, the same as passing a null root and false.
    return ViewDataBinding.<RowItemRecentActivitiesBinding>inflateInternal(inflater, R.layout.row_item_recent_activities, null, false, component);
  }

  @NonNull
  public static RowItemRecentActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemRecentActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowItemRecentActivitiesBinding)bind(component, view, R.layout.row_item_recent_activities);
  }
}
