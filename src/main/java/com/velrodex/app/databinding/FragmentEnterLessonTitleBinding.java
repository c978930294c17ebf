/*
 * Exposes typed references to the lesson-title screen's continue and back buttons and its title
 * field, plus an UploadCourseViewModel reference that subclasses set. Every creation path resolves
 * to ViewDataBinding with layout fragment_enter_lesson_title. The overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.R;
import com.velrodex.app.module.upload_course.UploadCourseViewModel;

/**
 * Binding for fragment_enter_lesson_title: the title field and the back/continue buttons, handled
 * by the fragment.
 */
public abstract class FragmentEnterLessonTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnGoBack;

  @NonNull
  public final EditText etTitle;

  /**
   * Stored view model, which stays null until setViewModel is called; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected UploadCourseViewModel mViewModel;

  /**
   * Stores the views supplied by the subclass. btnContinue and btnGoBack are both TextViews, so
   * swapped arguments would still compile but would wire each field to the other button.
   */
  protected FragmentEnterLessonTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnContinue, TextView btnGoBack, EditText etTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnGoBack = btnGoBack;
    this.etTitle = etTitle;
  }

  public abstract void setViewModel(@Nullable UploadCourseViewModel viewModel);

  @Nullable
  public UploadCourseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEnterLessonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterLessonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<FragmentEnterLessonTitleBinding>inflateInternal(inflater, R.layout.fragment_enter_lesson_title, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterLessonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterLessonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<FragmentEnterLessonTitleBinding>inflateInternal(inflater, R.layout.fragment_enter_lesson_title, null, false, component);
  }

  @NonNull
  public static FragmentEnterLessonTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterLessonTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_enter_lesson_title layout.
    return (FragmentEnterLessonTitleBinding)bind(component, view, R.layout.fragment_enter_lesson_title);
  }
}
