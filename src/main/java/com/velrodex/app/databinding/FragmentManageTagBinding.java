/*
 * Declares the typed view holder for the manage tag layout: three guidelines, a RecyclerView, a
 * SearchView, three text views and a separator view, plus a bindable TagViewModel slot. The class
 * is abstract; a concrete subclass implements setViewModel and receives views already located by
 * ViewDataBinding through the constructor. The static inflate and bind methods pass
 * fragment_manage_tag and a binding component to ViewDataBinding, which returns the binding class
 * registered for that layout; overloads without a component use DataBindingUtil's default.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrodex.app.R;
import com.velrodex.app.module.crm.tags.tagfragment.TagViewModel;

public abstract class FragmentManageTagBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glV03;

  @NonNull
  public final Guideline glV60;

  @NonNull
  public final Guideline glV97;

  @NonNull
  public final RecyclerView recyclerViewManageTags;

  @NonNull
  public final SearchView searchViewManageTag;

  @NonNull
  public final TextView tvCategoryChooser;

  @NonNull
  public final TextView tvCategoryLabel;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final View viewSeparator;

  @Bindable
  protected TagViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable fields ViewDataBinding tracks; view arguments are
   * stored as given.
   */
  protected FragmentManageTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glV03, Guideline glV60, Guideline glV97, RecyclerView recyclerViewManageTags,
      SearchView searchViewManageTag, TextView tvCategoryChooser, TextView tvCategoryLabel,
      TextView tvNameLabel, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glV03 = glV03;
    this.glV60 = glV60;
    this.glV97 = glV97;
    this.recyclerViewManageTags = recyclerViewManageTags;
    this.searchViewManageTag = searchViewManageTag;
    this.tvCategoryChooser = tvCategoryChooser;
    this.tvCategoryLabel = tvCategoryLabel;
    this.tvNameLabel = tvNameLabel;
    this.viewSeparator = viewSeparator;
  }

  /**
   * The implementation stores the model and requests a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable TagViewModel viewModel);

  @Nullable
  public TagViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentManageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentManageTagBinding>inflateInternal(inflater, R.layout.fragment_manage_tag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManageTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentManageTagBinding>inflateInternal(inflater, R.layout.fragment_manage_tag, null, false, component);
  }

  public static FragmentManageTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManageTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_manage_tag, because the binding class
    // is chosen by that layout id.
    return (FragmentManageTagBinding)bind(component, view, R.layout.fragment_manage_tag);
  }
}
