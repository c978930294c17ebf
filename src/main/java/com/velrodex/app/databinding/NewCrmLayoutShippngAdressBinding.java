/*
 * Declares the typed handle for the shipping address form layout: four editable fields, one
 * read-only country text view, two guidelines and a bindable view model slot. Callers get an
 * instance through the static bind or inflate methods, which resolve the shipping address layout
 * resource and use the default binding component when none is given. They then call
 * setIncludeViewModel so the concrete subclass can push the view model's values into the views.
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

/**
 * Subclasses must implement setIncludeViewModel; the view fields below are assigned once in the
 * constructor and never reassigned.
 */
public abstract class NewCrmLayoutShippngAdressBinding extends ViewDataBinding {
   @NonNull
   public final EditText etShippingAddress;
   @NonNull
   public final EditText etShippingAddressCity;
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
   /**
    * Stays null until setIncludeViewModel runs; the subclass reads it on every rebind and whenever
    * edited text is written back.
    */
   @Bindable
   protected NewCrmViewModel mIncludeViewModel;

   protected NewCrmLayoutShippngAdressBinding(Object bindingComponent, View root, int localFieldCount, EditText etShippingAddress, EditText etShippingAddressCity, TextView etShippingAddressCountry, EditText etShippingAddressState, EditText etShippingAddressZip, Guideline glV02, Guideline glV98) {
      super(bindingComponent, root, localFieldCount);
      this.etShippingAddress = etShippingAddress;
      this.etShippingAddressCity = etShippingAddressCity;
      this.etShippingAddressCountry = etShippingAddressCountry;
      this.etShippingAddressState = etShippingAddressState;
      this.etShippingAddressZip = etShippingAddressZip;
      this.glV02 = glV02;
      this.glV98 = glV98;
   }

   /**
    * Wraps a view that is already inflated; the view must come from the shipping address layout,
    * because that layout resource is passed along when binding.
    */
   public static NewCrmLayoutShippngAdressBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static NewCrmLayoutShippngAdressBinding bind(View view, Object component) {
      return (NewCrmLayoutShippngAdressBinding)bind(component, view, R.layout.new_crm_layout_shippng_adress);
   }

   public static NewCrmLayoutShippngAdressBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * When attachToRoot is false, root only supplies layout parameters and the returned view is not
    * added to it.
    */
   public static NewCrmLayoutShippngAdressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static NewCrmLayoutShippngAdressBinding inflate(LayoutInflater inflater, Object component) {
      return (NewCrmLayoutShippngAdressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_crm_layout_shippng_adress, (ViewGroup)null, false, component);
   }

   @Deprecated
   public static NewCrmLayoutShippngAdressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (NewCrmLayoutShippngAdressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_crm_layout_shippng_adress, root, attachToRoot, component);
   }

   /**
    * Returns null when no view model has been set yet.
    */
   @Nullable
   public NewCrmViewModel getIncludeViewModel() {
      return this.mIncludeViewModel;
   }

   public abstract void setIncludeViewModel(@Nullable NewCrmViewModel viewModel);
}
