/*
 * Typed access to the activity_c_r_m layout. It holds six id-bearing views (app bar, back button,
 * empty-status view, fragment frame, a text view and a toolbar) and a bindable
 * CRMActivityViewModel slot. The static inflate and bind methods work through ViewDataBinding with
 * the activity_c_r_m layout id, and setViewModel is left to the concrete subclass.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.velrodex.app.R;
import com.velrodex.app.module.crm.activity.CRMActivityViewModel;

public abstract class ActivityCRMBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarCrm;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final View emptyScreenSystemStatus;

  /**
   * frameContainerViewCrm is a FrameLayout exposed to callers, who may place content in it.
   * Nothing in this class fills it.
   */
  @NonNull
  public final FrameLayout frameContainerViewCrm;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbarCrm;

  /**
   * Null until the subclass's setViewModel runs, and getViewModel returns whatever was last
   * stored.
   */
  @Bindable
  protected CRMActivityViewModel mViewModel;

  /**
   * The view parameters are assigned one to one by position, so swapping two arguments of the same
   * type (for example two Views) would compile but bind the wrong widgets.
   */
  protected ActivityCRMBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarCrm, ImageView backPress, View emptyScreenSystemStatus,
      FrameLayout frameContainerViewCrm, TextView text, Toolbar toolbarCrm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarCrm = appbarCrm;
    this.backPress = backPress;
    this.emptyScreenSystemStatus = emptyScreenSystemStatus;
    this.frameContainerViewCrm = frameContainerViewCrm;
    this.text = text;
    this.toolbarCrm = toolbarCrm;
  }

  public abstract void setViewModel(@Nullable CRMActivityViewModel viewModel);

  @Nullable
  public CRMActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCRMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The overload below accepts an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCRMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // params.
    return ViewDataBinding.<ActivityCRMBinding>inflateInternal(inflater, R.layout.activity_c_r_m, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCRMBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCRMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent-supplied layout params until it is
    // added somewhere.
    return ViewDataBinding.<ActivityCRMBinding>inflateInternal(inflater, R.layout.activity_c_r_m, null, false, component);
  }

  public static ActivityCRMBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCRMBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_c_r_m, or the cast to ActivityCRMBinding will not hold.
    return (ActivityCRMBinding)bind(component, view, R.layout.activity_c_r_m);
  }
}
