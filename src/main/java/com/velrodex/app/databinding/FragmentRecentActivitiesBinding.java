/*
 * Gives typed access to the app bar, empty-state view, RecyclerView and SearchView of the
 * fragment_recent_activities layout, and keeps a bindable RecentActivitiesViewModel reference. The
 * static factories either inflate the layout, with or without a parent, or wrap an existing view.
 * All of them pass the layout id to ViewDataBinding, which creates the concrete subclass. That
 * subclass supplies the four views through the protected constructor and implements setViewModel.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.velrodex.app.R;
import com.velrodex.app.module.recentactivities.RecentActivitiesViewModel;

public abstract class FragmentRecentActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarContact;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast; nothing here switches between it and the list.
   */
  @NonNull
  public final View emptyActivities;

  @NonNull
  public final RecyclerView recycleViewRecentActivities;

  /**
   * This is the androidx.appcompat SearchView rather than android.widget.SearchView, so listeners
   * must use that class's interfaces.
   */
  @NonNull
  public final SearchView searchViewActivities;

  /**
   * Stays null until setViewModel is called; getViewModel returns the stored value.
   */
  @Bindable
  protected RecentActivitiesViewModel mViewModel;

  /**
   * The views must be passed in this exact order, since each one is assigned to the field named
   * after its parameter.
   */
  protected FragmentRecentActivitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarContact, View emptyActivities,
      RecyclerView recycleViewRecentActivities, SearchView searchViewActivities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarContact = appBarContact;
    this.emptyActivities = emptyActivities;
    this.recycleViewRecentActivities = recycleViewRecentActivities;
    this.searchViewActivities = searchViewActivities;
  }

  public abstract void setViewModel(@Nullable RecentActivitiesViewModel viewModel);

  @Nullable
  public RecentActivitiesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parent resolves the root's layout parameters, and attachToRoot decides whether the view is
   * also added to it.
   */
  @NonNull
  public static FragmentRecentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentActivitiesBinding>inflateInternal(inflater, R.layout.fragment_recent_activities, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, leaving placement to the caller.
   */
  @NonNull
  public static FragmentRecentActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentActivitiesBinding>inflateInternal(inflater, R.layout.fragment_recent_activities, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_recent_activities instead of inflating a new one.
   */
  public static FragmentRecentActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecentActivitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRecentActivitiesBinding)bind(component, view, R.layout.fragment_recent_activities);
  }
}
