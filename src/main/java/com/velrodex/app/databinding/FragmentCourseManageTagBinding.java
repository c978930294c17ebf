/*
 * Holds the CourseTagViewModel variable for fragment_course_manage_tag; the binding exposes no
 * view fields beyond the root. Static inflate and bind methods create it. The overloads without a
 * component fill in DataBindingUtil's default and delegate to the deprecated ones, which call
 * inflateInternal or bind with R.layout.fragment_course_manage_tag.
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
import com.velrodex.app.module.crm.tags.courses.CourseTagViewModel;

/**
 * Binding for fragment_course_manage_tag with a single viewModel variable and no view fields.
 */
public abstract class FragmentCourseManageTagBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected CourseTagViewModel mViewModel;

  /**
   * Only the root and the observed-field count go to ViewDataBinding, since there are no child
   * views to keep.
   */
  protected FragmentCourseManageTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CourseTagViewModel viewModel);

  @Nullable
  public CourseTagViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCourseManageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseManageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseManageTagBinding>inflateInternal(inflater, R.layout.fragment_course_manage_tag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseManageTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseManageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentCourseManageTagBinding>inflateInternal(inflater, R.layout.fragment_course_manage_tag, null, false, component);
  }

  @NonNull
  public static FragmentCourseManageTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseManageTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from this layout.
    return (FragmentCourseManageTagBinding)bind(component, view, R.layout.fragment_course_manage_tag);
  }
}
