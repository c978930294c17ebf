/*
 * Declares the typed view fields and the bindable include view model for the edit-address layout,
 * plus factories that inflate or bind that layout. Every inflate overload ends in inflateInternal
 * with R.layout.new_crm_edit_address_screen, and bind wraps a view already inflated from it. The
 * concrete subclass supplies setIncludeViewModel and the binding logic that moves data between the
 * model and these fields.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.R;
import com.velrodex.app.module.crm.fragment.NewCrmViewModel;

public abstract class NewCrmEditAddressScreenBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEditAddress;

  @NonNull
  public final EditText etEditAddressCity;

  /**
   * Typed as a TextView, unlike the other four address fields, which are EditText.
   */
  @NonNull
  public final TextView etEditAddressCountry;

  @NonNull
  public final EditText etEditAddressState;

  @NonNull
  public final EditText etEditAddressZip;

  @NonNull
  public final Guideline glV02;

  @NonNull
  public final Guideline glV98;

  /**
   * Model that the subclass reads while binding; getIncludeViewModel returns null until a model
   * has been set.
   */
  @Bindable
  protected NewCrmViewModel mIncludeViewModel;

  protected NewCrmEditAddressScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEditAddress, EditText etEditAddressCity, TextView etEditAddressCountry,
      EditText etEditAddressState, EditText etEditAddressZip, Guideline glV02, Guideline glV98) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEditAddress = etEditAddress;
    this.etEditAddressCity = etEditAddressCity;
    this.etEditAddressCountry = etEditAddressCountry;
    this.etEditAddressState = etEditAddressState;
    this.etEditAddressZip = etEditAddressZip;
    this.glV02 = glV02;
    this.glV98 = glV98;
  }

  public abstract void setIncludeViewModel(@Nullable NewCrmViewModel includeViewModel);

  @Nullable
  public NewCrmViewModel getIncludeViewModel() {
    return mIncludeViewModel;
  }

  @NonNull
  public static NewCrmEditAddressScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component and the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewCrmEditAddressScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewCrmEditAddressScreenBinding>inflateInternal(inflater, R.layout.new_crm_edit_address_screen, root, attachToRoot, component);
  }

  @NonNull
  public static NewCrmEditAddressScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewCrmEditAddressScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewCrmEditAddressScreenBinding>inflateInternal(inflater, R.layout.new_crm_edit_address_screen, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from new_crm_edit_address_screen instead of inflating a
   * new one, using the default component.
   */
  public static NewCrmEditAddressScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewCrmEditAddressScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewCrmEditAddressScreenBinding)bind(component, view, R.layout.new_crm_edit_address_screen);
  }
}
