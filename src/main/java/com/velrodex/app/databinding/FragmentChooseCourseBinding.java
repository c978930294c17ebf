/*
 * Declares the typed handle for the choose-course layout. It holds one final field per view the
 * layout gives an id, the included loader's own binding, and a bindable UploadCourseViewModel.
 * Callers get an instance through the static inflate or bind methods, which resolve the layout
 * resource and return a concrete subclass that fills these fields. setViewModel is left abstract
 * because the subclass must also mark the model dirty and schedule a rebind.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrodex.app.R;
import com.velrodex.app.module.upload_course.UploadCourseViewModel;

public abstract class FragmentChooseCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnGoBack;

  @NonNull
  public final RelativeLayout clRootUploadCourse;

  @NonNull
  public final EditText etSearch;

  /**
   * This holds the included loader layout's binding rather than a plain view. The concrete
   * subclass shows or hides its root according to the view model's loading state.
   */
  @NonNull
  public final LayoutLoaderBinding includeLayoutLoader;

  @NonNull
  public final ImageView ivMix;

  @NonNull
  public final ImageView ivUpDown;

  @NonNull
  public final RelativeLayout lytBtns;

  @NonNull
  public final RelativeLayout lytChooseCourseText;

  @NonNull
  public final RelativeLayout lytCoursesList;

  @NonNull
  public final RecyclerView rvCourses;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Only the concrete setViewModel writes this field. Null is allowed, means no view model is
   * attached, and is what getViewModel then returns.
   */
  @Bindable
  protected UploadCourseViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * tracking. The view arguments arrive already resolved from the inflated hierarchy, in the order
   * the subclass reads them from its bindings array.
   */
  protected FragmentChooseCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnContinue, TextView btnGoBack, RelativeLayout clRootUploadCourse,
      EditText etSearch, LayoutLoaderBinding includeLayoutLoader, ImageView ivMix,
      ImageView ivUpDown, RelativeLayout lytBtns, RelativeLayout lytChooseCourseText,
      RelativeLayout lytCoursesList, RecyclerView rvCourses, TextView tvCourseName, TextView tvDesc,
      TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnGoBack = btnGoBack;
    this.clRootUploadCourse = clRootUploadCourse;
    this.etSearch = etSearch;
    this.includeLayoutLoader = includeLayoutLoader;
    // Registers the loader as a child binding, so its rebind requests are routed through this
    // binding instead of running on their own.
    setContainedBinding(this.includeLayoutLoader);
    this.ivMix = ivMix;
    this.ivUpDown = ivUpDown;
    this.lytBtns = lytBtns;
    this.lytChooseCourseText = lytChooseCourseText;
    this.lytCoursesList = lytCoursesList;
    this.rvCourses = rvCourses;
    this.tvCourseName = tvCourseName;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. Passing null detaches the
   * model.
   */
  public abstract void setViewModel(@Nullable UploadCourseViewModel viewModel);

  @Nullable
  public UploadCourseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default DataBindingComponent. Pass attachToRoot true only when root should
   * receive the inflated view at once.
   */
  @NonNull
  public static FragmentChooseCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_choose_course, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChooseCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseCourseBinding>inflateInternal(inflater, R.layout.fragment_choose_course, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentChooseCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_choose_course, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChooseCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseCourseBinding>inflateInternal(inflater, R.layout.fragment_choose_course, null, false, component);
  }

  public static FragmentChooseCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChooseCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup picks the binding class registered for this layout id. The cast holds only
    // when the view was inflated from fragment_choose_course.
    return (FragmentChooseCourseBinding)bind(component, view, R.layout.fragment_choose_course);
  }
}
