/*
 * Declares the abstract binding for a shipping-address form. It holds the form's five input views
 * and two guidelines, plus a bindable ViewEditContactViewModel that a subclass sets through
 * setIncludeViewModel. All static inflate and bind methods funnel into ViewDataBinding with
 * R.layout.layout_shippng_adress, and the non-deprecated ones only add DataBindingUtil's default
 * component.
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
import com.velrodex.app.module.contacts.viewEditContact.ViewEditContactViewModel;

public abstract class LayoutShippngAdressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etShippingAddress;

  @NonNull
  public final EditText etShippingAddressCity;

  /**
   * The country field is a TextView, unlike the other four inputs, which are EditTexts.
   */
  @NonNull
  public final TextView etShippingAddressCountry;

  @NonNull
  public final EditText etShippingAddressState;

  @NonNull
  public final EditText etShippingAddressZip;

  @NonNull
  public final Guideline glV02;

  @NonNull
  public final Guideline glV98;

  @Bindable
  protected ViewEditContactViewModel mIncludeViewModel;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * field slots the subclass tracks.
   */
  protected LayoutShippngAdressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etShippingAddress, EditText etShippingAddressCity,
      TextView etShippingAddressCountry, EditText etShippingAddressState,
      EditText etShippingAddressZip, Guideline glV02, Guideline glV98) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etShippingAddress = etShippingAddress;
    this.etShippingAddressCity = etShippingAddressCity;
    this.etShippingAddressCountry = etShippingAddressCountry;
    this.etShippingAddressState = etShippingAddressState;
    this.etShippingAddressZip = etShippingAddressZip;
    this.glV02 = glV02;
    this.glV98 = glV98;
  }

  public abstract void setIncludeViewModel(@Nullable ViewEditContactViewModel includeViewModel);

  @Nullable
  public ViewEditContactViewModel getIncludeViewModel() {
    return mIncludeViewModel;
  }

  @NonNull
  public static LayoutShippngAdressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component set on DataBindingUtil is applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShippngAdressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShippngAdressBinding>inflateInternal(inflater, R.layout.layout_shippng_adress, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShippngAdressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShippngAdressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root view comes back unattached for the
    // caller to add.
    return ViewDataBinding.<LayoutShippngAdressBinding>inflateInternal(inflater, R.layout.layout_shippng_adress, null, false, component);
  }

  @NonNull
  public static LayoutShippngAdressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShippngAdressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_shippng_adress for this cast to hold.
    return (LayoutShippngAdressBinding)bind(component, view, R.layout.layout_shippng_adress);
  }
}
