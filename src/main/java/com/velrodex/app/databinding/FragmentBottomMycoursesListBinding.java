/*
 * Holds typed references to the filter panel, search view, apply button, course RecyclerView and
 * no-courses view of fragment_bottom_mycourses_list, along with the bindable MyCourseViewModel.
 * Every inflate and bind overload reaches ViewDataBinding.inflateInternal or bind with this layout
 * id. The shorter forms pass DataBindingUtil's default component. setViewModel is abstract, so any
 * returned object is a subclass that implements it.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.velrodex.app.R;
import com.velrodex.app.module.home.bottom_fragments.my_courses_list.MyCourseViewModel;

/**
 * Binding for fragment_bottom_mycourses_list: the filter panel and the course list.
 */
public abstract class FragmentBottomMycoursesListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFilterView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View noCourseAvailable;

  @NonNull
  public final RecyclerView rvMyCourses;

  @NonNull
  public final SearchView searchViewFilter;

  @NonNull
  public final MaterialButton tvApplyFilter;

  @NonNull
  public final TextView tvFilterInstruction;

  /**
   * Null until setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected MyCourseViewModel mViewModel;

  /**
   * Only assigns the six views the caller found; _localFieldCount goes straight to the base class.
   */
  protected FragmentBottomMycoursesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFilterView, View noCourseAvailable,
      RecyclerView rvMyCourses, SearchView searchViewFilter, MaterialButton tvApplyFilter,
      TextView tvFilterInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilterView = clFilterView;
    this.noCourseAvailable = noCourseAvailable;
    this.rvMyCourses = rvMyCourses;
    this.searchViewFilter = searchViewFilter;
    this.tvApplyFilter = tvApplyFilter;
    this.tvFilterInstruction = tvFilterInstruction;
  }

  public abstract void setViewModel(@Nullable MyCourseViewModel viewModel);

  @Nullable
  public MyCourseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentBottomMycoursesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomMycoursesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomMycoursesListBinding>inflateInternal(inflater, R.layout.fragment_bottom_mycourses_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static FragmentBottomMycoursesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomMycoursesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomMycoursesListBinding>inflateInternal(inflater, R.layout.fragment_bottom_mycourses_list, null, false, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating a new one.
   */
  @NonNull
  public static FragmentBottomMycoursesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit binding component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentBottomMycoursesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBottomMycoursesListBinding)bind(component, view, R.layout.fragment_bottom_mycourses_list);
  }
}
