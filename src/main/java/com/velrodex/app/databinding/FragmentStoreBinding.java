/*
 * Holds typed references to the store screen's views (app bar, search field, list and an
 * empty-state view) along with the included loader binding and the StoreViewModel variable. A
 * concrete subclass locates the views and passes them to the constructor, which stores them in
 * final fields and links the loader binding so the two rebind together. All inflate and bind
 * factories resolve to the fragment_store layout, and those without a component use the library's
 * default one.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.velrodex.app.R;
import com.velrodex.app.module.home.bottom_fragments.store.StoreViewModel;

/**
 * Abstract so that a concrete subclass supplies setViewModel and the code that applies bindings.
 */
public abstract class FragmentStoreBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarStore;

  /**
   * A nested binding for the included loader layout rather than a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final LayoutLoaderBinding includeLayoutLoader;

  @NonNull
  public final RecyclerView recycleViewStore;

  @NonNull
  public final SearchView searchViewStore;

  /**
   * Typed only as View, so without a cast only general View methods such as visibility are
   * available on it.
   */
  @NonNull
  public final View storeIsEmpty;

  @Bindable
  protected StoreViewModel mViewModel;

  protected FragmentStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarStore, LayoutLoaderBinding includeLayoutLoader,
      RecyclerView recycleViewStore, SearchView searchViewStore, View storeIsEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarStore = appBarStore;
    this.includeLayoutLoader = includeLayoutLoader;
    // Links the included binding to this one, so the child's rebind requests are scheduled through
    // this binding.
    setContainedBinding(this.includeLayoutLoader);
    this.recycleViewStore = recycleViewStore;
    this.searchViewStore = searchViewStore;
    this.storeIsEmpty = storeIsEmpty;
  }

  /**
   * Implementations must store the value in mViewModel so that getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable StoreViewModel viewModel);

  @Nullable
  public StoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_store with the given component; with attachToRoot false the parent only
   * supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R.layout.fragment_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned view is unattached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R.layout.fragment_store, null, false, component);
  }

  /**
   * Expects the root view of an already inflated fragment_store layout.
   */
  public static FragmentStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStoreBinding)bind(component, view, R.layout.fragment_store);
  }
}
