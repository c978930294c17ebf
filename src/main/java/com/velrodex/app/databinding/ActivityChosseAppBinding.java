/*
 * Typed access to the inflated activity_chosse_app layout: five views as final fields plus one
 * ChooseActivityViewModel variable. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id, and the result is cast to this
 * type; ActivityChosseAppBindingImpl is the subclass that fills the fields.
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
import com.velrodex.app.module.choose_app.ChooseActivityViewModel;

/**
 * Binding for activity_chosse_app: the fragment container and the system-status empty screen.
 */
public abstract class ActivityChosseAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView emaptyTxtTitle;

  @NonNull
  public final LinearLayout emptyScreenSystemStatus;

  @NonNull
  public final TextView emptyTxtSubtitle;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final FrameLayout frameContainerView;

  /**
   * Assigned only by the subclass's setViewModel, so it stays null until a view model is set;
   * getViewModel reports it as is.
   */
  @Bindable
  protected ChooseActivityViewModel mViewModel;

  /**
   * Views arrive already located and cast by the subclass; their order here must match the slots
   * it reads from its bindings array.
   */
  protected ActivityChosseAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emaptyTxtTitle, LinearLayout emptyScreenSystemStatus, TextView emptyTxtSubtitle,
      TextView errorText, FrameLayout frameContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emaptyTxtTitle = emaptyTxtTitle;
    this.emptyScreenSystemStatus = emptyScreenSystemStatus;
    this.emptyTxtSubtitle = emptyTxtSubtitle;
    this.errorText = errorText;
    this.frameContainerView = frameContainerView;
  }

  public abstract void setViewModel(@Nullable ChooseActivityViewModel viewModel);

  @Nullable
  public ChooseActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default component; with attachToRoot true the new layout is also added to
   * root.
   */
  @NonNull
  public static ActivityChosseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChosseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChosseAppBinding>inflateInternal(inflater, R.layout.activity_chosse_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChosseAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChosseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChosseAppBinding>inflateInternal(inflater, R.layout.activity_chosse_app, null, false, component);
  }

  @NonNull
  public static ActivityChosseAppBinding bind(@NonNull View view) {
    // For a view already inflated from activity_chosse_app; if that view already carries a
    // binding, that binding is returned instead of a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChosseAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChosseAppBinding)bind(component, view, R.layout.activity_chosse_app);
  }
}
