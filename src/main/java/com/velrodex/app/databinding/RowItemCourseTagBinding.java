/*
 * Declares the binding for the row_item_course_tag layout. It exposes a manage icon and two text
 * views, plus the tag item and course tag view model the row shows. inflate and bind create or
 * attach the concrete binding for this layout. The subclass implements setItemData and
 * setViewModel, storing the values and scheduling view updates.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.R;
import com.velrodex.app.data.model.response.TagModel;
import com.velrodex.app.module.crm.tags.courses.CourseTagViewModel;

public abstract class RowItemCourseTagBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivManageTag;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvTagDescription;

  /**
   * Nullable because a row can exist before its tag is set. getItemData returns null in that case.
   */
  @Nullable
  @Bindable
  protected TagModel mItemData;

  /**
   * Kept for the row's click handling. It stays null until setViewModel is called.
   */
  @Nullable
  @Bindable
  protected CourseTagViewModel mViewModel;

  /**
   * Receives the three views already located in the inflated layout. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected RowItemCourseTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivManageTag, TextView tvCategory, TextView tvTagDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivManageTag = ivManageTag;
    this.tvCategory = tvCategory;
    this.tvTagDescription = tvTagDescription;
  }

  public abstract void setItemData(@Nullable TagModel itemData);

  @Nullable
  public TagModel getItemData() {
    return mItemData;
  }

  public abstract void setViewModel(@Nullable CourseTagViewModel viewModel);

  @Nullable
  public CourseTagViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default component. With attachToRoot false, root only supplies layout params
   * for the row.
   */
  @NonNull
  public static RowItemCourseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemCourseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemCourseTagBinding>inflateInternal(inflater, R.layout.row_item_course_tag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's root gets no layout params from a container.
   */
  @NonNull
  public static RowItemCourseTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemCourseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemCourseTagBinding>inflateInternal(inflater, R.layout.row_item_course_tag, null, false, component);
  }

  /**
   * Expects a view inflated from row_item_course_tag, because the result is cast to this binding
   * type.
   */
  public static RowItemCourseTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemCourseTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowItemCourseTagBinding)bind(component, view, R.layout.row_item_course_tag);
  }
}
