/*
 * Gives an address form layout typed access to its widgets: EditTexts for street, city, state and
 * zip, the country as a TextView, and two guidelines. It also holds a @Bindable slot for a contact
 * view model, which a subclass writes through setIncludeViewModel. Every inflate and bind method
 * ends in ViewDataBinding with the edit_address_screen id; overloads without a component use
 * DataBindingUtil's default component.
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

public abstract class EditAddressScreenBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEditAddress;

  @NonNull
  public final EditText etEditAddressCity;

  /**
   * A TextView, unlike the other address fields, so code reaching it here gets only TextView
   * methods and no EditText editing API.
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
   * May be null; only the subclass's setIncludeViewModel writes it, and getIncludeViewModel reads
   * it.
   */
  @Bindable
  protected ViewEditContactViewModel mIncludeViewModel;

  /**
   * The views are stored unchanged; the view arguments follow a fixed order that the subclass must
   * match.
   */
  protected EditAddressScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * The subclass stores the value and schedules a rebind; null is allowed.
   */
  public abstract void setIncludeViewModel(@Nullable ViewEditContactViewModel includeViewModel);

  @Nullable
  public ViewEditContactViewModel getIncludeViewModel() {
    // Returns whatever the setter last stored, or null if it was never set.
    return mIncludeViewModel;
  }

  @NonNull
  public static EditAddressScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditAddressScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the form is added to root as it is inflated.
    return ViewDataBinding.<EditAddressScreenBinding>inflateInternal(inflater, R.layout.edit_address_screen, root, attachToRoot, component);
  }

  @NonNull
  public static EditAddressScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so a parent's layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditAddressScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root that the caller must attach.
    return ViewDataBinding.<EditAddressScreenBinding>inflateInternal(inflater, R.layout.edit_address_screen, null, false, component);
  }

  @NonNull
  public static EditAddressScreenBinding bind(@NonNull View view) {
    // For a view that is already this layout's root, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditAddressScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout's id to this type.
    return (EditAddressScreenBinding)bind(component, view, R.layout.edit_address_screen);
  }
}
