/*
 * Holds typed references to the page screen's toolbar, back icon, title, banner image, menu
 * RecyclerView and learn button, along with a PageFramentViewModel for subclasses to set. Creation
 * goes through the static inflate and bind overloads, each resolving to ViewDataBinding with
 * layout fragment_page. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrodex.app.R;
import com.velrodex.app.module.page.fragment.PageFramentViewModel;

/**
 * Binding for fragment_page: page toolbar, banner, menu list and the learn button.
 */
public abstract class FragmentPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerLogo;

  @NonNull
  public final ImageView ivToolbarPageBack;

  @NonNull
  public final TextView learnButtonPage;

  @NonNull
  public final LinearLayout pageToolbarId;

  @NonNull
  public final RecyclerView rvMenuitem;

  @NonNull
  public final TextView txtToolbarPageTitle;

  /**
   * Current view model, which stays null until setViewModel runs; getViewModel returns it as
   * stored.
   */
  @Bindable
  protected PageFramentViewModel mViewModel;

  /**
   * Stores six views in a fixed order. bannerLogo and ivToolbarPageBack are both ImageViews, and
   * learnButtonPage and txtToolbarPageTitle are both TextViews, so swapped arguments would compile
   * but wire the wrong views.
   */
  protected FragmentPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerLogo, ImageView ivToolbarPageBack, TextView learnButtonPage,
      LinearLayout pageToolbarId, RecyclerView rvMenuitem, TextView txtToolbarPageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLogo = bannerLogo;
    this.ivToolbarPageBack = ivToolbarPageBack;
    this.learnButtonPage = learnButtonPage;
    this.pageToolbarId = pageToolbarId;
    this.rvMenuitem = rvMenuitem;
    this.txtToolbarPageTitle = txtToolbarPageTitle;
  }

  public abstract void setViewModel(@Nullable PageFramentViewModel viewModel);

  @Nullable
  public PageFramentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned root view.
    return ViewDataBinding.<FragmentPageBinding>inflateInternal(inflater, R.layout.fragment_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentPageBinding>inflateInternal(inflater, R.layout.fragment_page, null, false, component);
  }

  @NonNull
  public static FragmentPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_page layout.
    return (FragmentPageBinding)bind(component, view, R.layout.fragment_page);
  }
}
