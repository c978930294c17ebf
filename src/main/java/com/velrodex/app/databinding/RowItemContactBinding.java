/*
 * Declares the binding for the row_item_contact layout. It exposes a bolt icon, a circular profile
 * image and two text views, plus the contact and contacts view model the row is bound to. inflate
 * and bind create or attach the concrete binding for this layout. setItemData and setViewModel are
 * implemented by the subclass, which stores the values and schedules the view updates.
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
import com.velrodex.app.data.model.request.ContactModel;
import com.velrodex.app.module.contacts.ContactViewModel;
import com.velrodex.app.util.circularImage.CircularImageView;

public abstract class RowItemContactBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivContactBolt;

  @NonNull
  public final CircularImageView ivContactProfileImage;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactNumber;

  /**
   * Marked nullable because a row can be bound before its contact is set. getItemData then returns
   * null.
   */
  @Nullable
  @Bindable
  protected ContactModel mItemData;

  /**
   * Held so the row's click handlers can reach the view model. It stays null until setViewModel is
   * called.
   */
  @Nullable
  @Bindable
  protected ContactViewModel mViewModel;

  /**
   * Receives the four views already located in the inflated layout, in the order the subclass
   * reads them from its bindings array.
   */
  protected RowItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContactBolt, CircularImageView ivContactProfileImage, TextView tvContactName,
      TextView tvContactNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContactBolt = ivContactBolt;
    this.ivContactProfileImage = ivContactProfileImage;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
  }

  public abstract void setItemData(@Nullable ContactModel itemData);

  @Nullable
  public ContactModel getItemData() {
    return mItemData;
  }

  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  @Nullable
  public ContactViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default component. With attachToRoot false, root only supplies layout params
   * for the row.
   */
  @NonNull
  public static RowItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemContactBinding>inflateInternal(inflater, R.layout.row_item_contact, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static RowItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemContactBinding>inflateInternal(inflater, R.layout.row_item_contact, null, false, component);
  }

  /**
   * Expects a view inflated from row_item_contact, because the result is cast to this binding
   * type.
   */
  public static RowItemContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowItemContactBinding)bind(component, view, R.layout.row_item_contact);
  }
}
