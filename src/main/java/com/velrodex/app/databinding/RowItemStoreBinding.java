/*
 * Declares the public surface of the store row binding: seven non-null view references, a bindable
 * StoreListResponse item and StoreViewModel, and static factories for the row_item_store layout.
 * Factories that take no component pass DataBindingUtil's default component. inflate goes through
 * inflateInternal, while bind casts the binding created for an existing view. Both setters are
 * left to the concrete subclass, which must store into these fields for the getters to return the
 * values.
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
import com.velrodex.app.data.model.response.StoreListResponse;
import com.velrodex.app.module.home.bottom_fragments.store.StoreViewModel;

public abstract class RowItemStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dotted;

  @NonNull
  public final ImageView imageViewStore;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView storeDescription;

  @NonNull
  public final TextView tvAccessContent;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final View view;

  /**
   * The item shown by this row, returned unchanged by getItemData.
   */
  @Bindable
  protected StoreListResponse mItemData;

  /**
   * Receives the row's clicks through the subclass and is returned by getViewModel.
   */
  @Bindable
  protected StoreViewModel mViewModel;

  /**
   * The subclass passes each view, cast from its bindings array, in this parameter order; passing
   * them in a different order would assign views to the wrong fields.
   */
  protected RowItemStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dotted, ImageView imageViewStore, ImageView ivChecked, TextView storeDescription,
      TextView tvAccessContent, TextView tvLearnMore, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotted = dotted;
    this.imageViewStore = imageViewStore;
    this.ivChecked = ivChecked;
    this.storeDescription = storeDescription;
    this.tvAccessContent = tvAccessContent;
    this.tvLearnMore = tvLearnMore;
    this.view = view;
  }

  public abstract void setItemData(@Nullable StoreListResponse itemData);

  @Nullable
  public StoreListResponse getItemData() {
    return mItemData;
  }

  public abstract void setViewModel(@Nullable StoreViewModel viewModel);

  @Nullable
  public StoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has its LayoutInflater meaning: true adds the row to root, while false only
    // uses root for layout parameters.
    return ViewDataBinding.<RowItemStoreBinding>inflateInternal(inflater, R.layout.row_item_store, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemStoreBinding>inflateInternal(inflater, R.layout.row_item_store, null, false, component);
  }

  @NonNull
  public static RowItemStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowItemStoreBinding)bind(component, view, R.layout.row_item_store);
  }
}
