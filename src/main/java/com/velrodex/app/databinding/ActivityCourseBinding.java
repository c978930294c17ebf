/*
 * Typed access to the inflated activity_course layout: eight views as final fields plus one
 * CourseActViewModel variable. Each static factory resolves to ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_course, and ActivityCourseBindingImpl is the subclass whose
 * constructor supplies the views.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.R;
import com.velrodex.app.module.course.activity.CourseActViewModel;

/**
 * Binding for activity_course: toolbar with back arrow and title, the course fragment container and
 * the system-status empty screen.
 */
public abstract class ActivityCourseBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once, in the constructor.
   */
  @NonNull
  public final TextView backPressedTitle;

  @NonNull
  public final TextView emaptyTxtTitle;

  @NonNull
  public final LinearLayout emptyScreenSystemStatus;

  @NonNull
  public final TextView emptyTxtSubtitle;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final FrameLayout frameContainerCourseView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbarCourse;

  /**
   * Written only in the subclass's setViewModel, so getViewModel returns null until that runs.
   */
  @Bindable
  protected CourseActViewModel mViewModel;

  /**
   * The subclass supplies the views in the same order as its id-to-slot table, slot 1 first and
   * slot 8, the toolbar, last.
   */
  protected ActivityCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backPressedTitle, TextView emaptyTxtTitle, LinearLayout emptyScreenSystemStatus,
      TextView emptyTxtSubtitle, TextView errorText, FrameLayout frameContainerCourseView,
      ImageView ivBack, Toolbar toolbarCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backPressedTitle = backPressedTitle;
    this.emaptyTxtTitle = emaptyTxtTitle;
    this.emptyScreenSystemStatus = emptyScreenSystemStatus;
    this.emptyTxtSubtitle = emptyTxtSubtitle;
    this.errorText = errorText;
    this.frameContainerCourseView = frameContainerCourseView;
    this.ivBack = ivBack;
    this.toolbarCourse = toolbarCourse;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable CourseActViewModel viewModel);

  @Nullable
  public CourseActViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseBinding>inflateInternal(inflater, R.layout.activity_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root element's layout parameters are not generated from any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseBinding>inflateInternal(inflater, R.layout.activity_course, null, false, component);
  }

  @NonNull
  public static ActivityCourseBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_course, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_course; the binding found or created for it
    // is returned.
    return (ActivityCourseBinding)bind(component, view, R.layout.activity_course);
  }
}
