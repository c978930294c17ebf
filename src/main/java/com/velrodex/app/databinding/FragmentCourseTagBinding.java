/*
 * Declares the typed view fields and the view model slot for the course tag layout, along with the
 * static entry points that create a binding for it. Each inflate overload without a component
 * passes the default component to its deprecated twin, which inflates the course tag layout and
 * returns the binding built for it. bind does the same for a view that is already inflated. The
 * concrete subclass supplies the view references through the constructor and implements
 * setViewModel.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.velrodex.app.R;
import com.velrodex.app.module.crm.tags.courses.CourseTagViewModel;
import com.velrodex.app.util.NonSwipeableViewPager;

public abstract class FragmentCourseTagBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glV03;

  @NonNull
  public final Guideline glV60;

  @NonNull
  public final Guideline glV97;

  @NonNull
  public final TabLayout tabLayoutCourse;

  @NonNull
  public final TextView tvCourseManagerLabel;

  @NonNull
  public final NonSwipeableViewPager viewPagerCourse;

  /**
   * Marked bindable so that listeners can be told when the view model changes. Subclasses write it
   * in setViewModel, and getViewModel reads it back, returning null until one is set.
   */
  @Bindable
  protected CourseTagViewModel mViewModel;

  /**
   * _localFieldCount is passed to the parent as the number of observable fields the binding
   * tracks. The view arguments are stored as given, in the same order as the fields.
   */
  protected FragmentCourseTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glV03, Guideline glV60, Guideline glV97, TabLayout tabLayoutCourse,
      TextView tvCourseManagerLabel, NonSwipeableViewPager viewPagerCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glV03 = glV03;
    this.glV60 = glV60;
    this.glV97 = glV97;
    this.tabLayoutCourse = tabLayoutCourse;
    this.tvCourseManagerLabel = tvCourseManagerLabel;
    this.viewPagerCourse = viewPagerCourse;
  }

  public abstract void setViewModel(@Nullable CourseTagViewModel viewModel);

  @Nullable
  public CourseTagViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCourseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link
   * #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static FragmentCourseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through, so when attachToRoot is true the inflated
    // view is added to root.
    return ViewDataBinding.<FragmentCourseTagBinding>inflateInternal(inflater, R.layout.fragment_course_tag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link
   * #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentCourseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentCourseTagBinding>inflateInternal(inflater, R.layout.fragment_course_tag, null, false, component);
  }

  @NonNull
  public static FragmentCourseTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentCourseTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the course tag layout, whose id is passed to
    // bind.
    return (FragmentCourseTagBinding)bind(component, view, R.layout.fragment_course_tag);
  }
}
