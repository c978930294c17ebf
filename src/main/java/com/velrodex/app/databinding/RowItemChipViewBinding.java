/*
 * Declares the binding for the row_item_chip_view layout. It holds the layout's delete icon, tag
 * name text and outer container, plus the tag item and CRM view model that the row is bound to.
 * Callers get an instance through inflate or bind, which resolve to the concrete subclass for this
 * layout. They then call setItemData and setViewModel, and the subclass writes the values into the
 * views.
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

import com.velrodex.app.R;
import com.velrodex.app.data.model.response.TagModel;
import com.velrodex.app.module.crm.fragment.NewCrmViewModel;

public abstract class RowItemChipViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView deleteUserTag;

  @NonNull
  public final TextView tagName;

  @NonNull
  public final LinearLayout topParent;

  /**
   * Written only by the subclass's setItemData. getItemData returns it as last stored, which is
   * null before any item is set.
   */
  @Bindable
  protected TagModel mItemData;

  @Bindable
  protected NewCrmViewModel mViewModel;

  /**
   * Receives views already located in the inflated layout. _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected RowItemChipViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteUserTag, TextView tagName, LinearLayout topParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteUserTag = deleteUserTag;
    this.tagName = tagName;
    this.topParent = topParent;
  }

  public abstract void setItemData(@Nullable TagModel itemData);

  @Nullable
  public TagModel getItemData() {
    return mItemData;
  }

  public abstract void setViewModel(@Nullable NewCrmViewModel viewModel);

  @Nullable
  public NewCrmViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default component. With attachToRoot false, root only supplies layout
   * params, and the caller, such as a list adapter, attaches the row itself.
   */
  @NonNull
  public static RowItemChipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemChipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemChipViewBinding>inflateInternal(inflater, R.layout.row_item_chip_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's root gets no layout params from a container.
   */
  @NonNull
  public static RowItemChipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemChipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemChipViewBinding>inflateInternal(inflater, R.layout.row_item_chip_view, null, false, component);
  }

  /**
   * Expects a view inflated from row_item_chip_view, because the cast below assumes the binding
   * type for that layout.
   */
  public static RowItemChipViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemChipViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowItemChipViewBinding)bind(component, view, R.layout.row_item_chip_view);
  }
}
