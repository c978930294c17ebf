/*
 * Declares eleven views of fragment_course_stats and a CourseStatsViewModel slot for its binding,
 * with static factories to build one. The inflate overloads without a component use
 * DataBindingUtil's default and pass it on to the deprecated overloads. Those inflate
 * R.layout.fragment_course_stats via inflateInternal, while bind wraps an existing view from that
 * layout. A subclass implements setViewModel, and getViewModel returns the stored mViewModel.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.velrodex.app.R;
import com.velrodex.app.module.course_detail.couse_stats.CourseStatsViewModel;

/**
 * Base binding for fragment_course_stats: the course totals and the watched/remaining cards.
 */
public abstract class FragmentCourseStatsBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final MaterialCardView mcvCourseStat;

  @NonNull
  public final MaterialCardView mcvRemaining;

  @NonNull
  public final MaterialCardView mcvWatched;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvLessons;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvTopics;

  @NonNull
  public final TextView tvWatchTime;

  /**
   * Null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected CourseStatsViewModel mViewModel;

  /**
   * The parameters follow the alphabetical order of the field names, and a subclass must pass
   * views in exactly this order. Swapping two TextViews, such as tvHours and tvLessons, still
   * compiles but wires each field to the other's view.
   */
  protected FragmentCourseStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView courseTitle, LinearLayout llMain, MaterialCardView mcvCourseStat,
      MaterialCardView mcvRemaining, MaterialCardView mcvWatched, RelativeLayout rlMain,
      TextView tvHours, TextView tvLessons, TextView tvRemainingTime, TextView tvTopics,
      TextView tvWatchTime) {
    // _localFieldCount tells ViewDataBinding how many fields the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.courseTitle = courseTitle;
    this.llMain = llMain;
    this.mcvCourseStat = mcvCourseStat;
    this.mcvRemaining = mcvRemaining;
    this.mcvWatched = mcvWatched;
    this.rlMain = rlMain;
    this.tvHours = tvHours;
    this.tvLessons = tvLessons;
    this.tvRemainingTime = tvRemainingTime;
    this.tvTopics = tvTopics;
    this.tvWatchTime = tvWatchTime;
  }

  public abstract void setViewModel(@Nullable CourseStatsViewModel viewModel);

  @Nullable
  public CourseStatsViewModel getViewModel() {
    // May return null if no view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentCourseStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. attachToRoot true adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseStatsBinding>inflateInternal(inflater, R.layout.fragment_course_stats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone: no parent, not attached.
    return ViewDataBinding.<FragmentCourseStatsBinding>inflateInternal(inflater, R.layout.fragment_course_stats, null, false, component);
  }

  @NonNull
  public static FragmentCourseStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_course_stats.
    return (FragmentCourseStatsBinding)bind(component, view, R.layout.fragment_course_stats);
  }
}
