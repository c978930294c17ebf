/*
 * Declares the views of the fragment_add_description layout, among them an included loader layout
 * held as its own LayoutLoaderBinding, plus a bindable UploadCourseViewModel whose setter a
 * subclass supplies. All inflate and bind overloads resolve the layout through ViewDataBinding
 * with fragment_add_description, using DataBindingUtil's default component when none is given.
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

import com.velrodex.app.R;
import com.velrodex.app.module.upload_course.UploadCourseViewModel;

public abstract class FragmentAddDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnGoBack;

  @NonNull
  public final RelativeLayout clRootUploadCourse;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final LayoutLoaderBinding includeLayoutLoader;

  @NonNull
  public final ImageView ivMix;

  @NonNull
  public final RelativeLayout lytBtns;

  @NonNull
  public final RelativeLayout lytChooseCourseText;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected UploadCourseViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable slots; the views,
   * including the nested loader binding, come from the subclass's bindings array.
   */
  protected FragmentAddDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnContinue, TextView btnGoBack,
      RelativeLayout clRootUploadCourse, EditText etDescription,
      LayoutLoaderBinding includeLayoutLoader, ImageView ivMix, RelativeLayout lytBtns,
      RelativeLayout lytChooseCourseText, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnGoBack = btnGoBack;
    this.clRootUploadCourse = clRootUploadCourse;
    this.etDescription = etDescription;
    this.includeLayoutLoader = includeLayoutLoader;
    // Marks the included loader binding as contained in this one, so its rebind requests are
    // handled through this binding instead of on their own.
    setContainedBinding(this.includeLayoutLoader);
    this.ivMix = ivMix;
    this.lytBtns = lytBtns;
    this.lytChooseCourseText = lytChooseCourseText;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable UploadCourseViewModel viewModel);

  @Nullable
  public UploadCourseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take a component explicitly; the non-deprecated ones pass
    // DataBindingUtil.getDefaultComponent() and end up here.
    return ViewDataBinding.<FragmentAddDescriptionBinding>inflateInternal(inflater, R.layout.fragment_add_description, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddDescriptionBinding>inflateInternal(inflater, R.layout.fragment_add_description, null, false, component);
  }

  @NonNull
  public static FragmentAddDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_add_description, the layout
    // id handed to ViewDataBinding.bind.
    return (FragmentAddDescriptionBinding)bind(component, view, R.layout.fragment_add_description);
  }
}
