/*
 * Typed access to the inflated activity_course_detail layout: five views, one of them a
 * FragmentContainerView, as final fields, plus a CourseDetailViewModel variable. All six static
 * factories lead to ViewDataBinding.inflateInternal or bind with R.layout.activity_course_detail,
 * and ActivityCourseDetailBindingImpl fills the fields.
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
import com.velrodex.app.module.course_detail.CourseDetailViewModel;

/**
 * Binding for activity_course_detail: the navigation host and the system-status empty screen.
 */
public abstract class ActivityCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView emaptyTxtTitle;

  @NonNull
  public final LinearLayout emptyScreenSystemStatus;

  @NonNull
  public final TextView emptyTxtSubtitle;

  @NonNull
  public final TextView errorText;

  /**
   * Typed as FragmentContainerView, the one view here that is not a TextView or LinearLayout.
   */
  @NonNull
  public final FragmentContainerView navHostFragmentCourseDetail;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns the field
   * directly.
   */
  @Bindable
  protected CourseDetailViewModel mViewModel;

  /**
   * Views come in slot order 1 to 5 of the subclass's id table, ending with the fragment
   * container.
   */
  protected ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emaptyTxtTitle, LinearLayout emptyScreenSystemStatus, TextView emptyTxtSubtitle,
      TextView errorText, FragmentContainerView navHostFragmentCourseDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emaptyTxtTitle = emaptyTxtTitle;
    this.emptyScreenSystemStatus = emptyScreenSystemStatus;
    this.emptyTxtSubtitle = emptyTxtSubtitle;
    this.errorText = errorText;
    this.navHostFragmentCourseDetail = navHostFragmentCourseDetail;
  }

  /**
   * The subclass stores the value, sets its dirty bit and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable CourseDetailViewModel viewModel);

  @Nullable
  public CourseDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload, called with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent; callers add the returned root themselves, for example
    // through setContentView(getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, null, false, component);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View view) {
    // Binds an existing view inflated from activity_course_detail, reusing a binding already
    // stored on it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourseDetailBinding)bind(component, view, R.layout.activity_course_detail);
  }
}
