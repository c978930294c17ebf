/*
 * Declares typed references to every view and included sub-layout of preet_test_layout, plus a
 * bindable ViewEditContactViewModel slot, for the data binding library. The static inflate and
 * bind methods delegate to ViewDataBinding with this layout's id and a binding component,
 * defaulting to DataBindingUtil's default component. The object they return is a concrete
 * subclass, since this class leaves setViewModel abstract. The constructor registers the three
 * included layouts' bindings as contained in this one. getViewModel reads the same field that
 * setViewModel stores into.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.hbb20.CountryCodePicker;
import com.velrodex.app.R;
import com.velrodex.app.module.contacts.viewEditContact.ViewEditContactViewModel;

public abstract class PreetTestLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarEditContact;

  @NonNull
  public final ConstraintLayout billingLayout;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final ConstraintLayout clViewEdit;

  /**
   * This is the binding of an included layout, not a View; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final EditAddressScreenBinding editAddressLayout;

  /**
   * Another included layout's binding, registered as contained in the constructor like
   * editAddressLayout.
   */
  @NonNull
  public final LayoutShippngAdressBinding editShippingAddressLayout;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final EditText etEditContactLastName;

  @NonNull
  public final EditText etEditContatName;

  @NonNull
  public final EditText etEmailid;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final TextView fabCountryEmail;

  @NonNull
  public final ConstraintLayout firstNameLayout;

  @NonNull
  public final Guideline glV02;

  @NonNull
  public final Guideline glV98;

  @NonNull
  public final HorizontalScrollView hsvOptionsCrm;

  /**
   * Binding of the included loader layout, also registered as contained, so its pending work is
   * routed through this binding.
   */
  @NonNull
  public final LayoutLoaderBinding includeLayoutLoader;

  @NonNull
  public final TextView ivBlock;

  @NonNull
  public final ImageView ivContactProfile;

  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final TextView ivRedo;

  @NonNull
  public final ImageView ivResetPasscode;

  @NonNull
  public final TextView ivSend;

  @NonNull
  public final TextView ivSuspend;

  @NonNull
  public final TextView ivUndo;

  @NonNull
  public final ImageView ivUpdateEmail;

  @NonNull
  public final ImageView ivUpdatePhone;

  @NonNull
  public final ConstraintLayout lastNameLayout;

  @NonNull
  public final ConstraintLayout mobileNameLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space1;

  @NonNull
  public final TextView textviewCountryCodeEmail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBillingLabel;

  @NonNull
  public final TextView tvContactEmail;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvLastNameLabel;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvNotesLabel;

  @NonNull
  public final TextView tvPicInstruction;

  @NonNull
  public final TextView tvShippingAddress;

  @NonNull
  public final TextView tvShippingLabel;

  @NonNull
  public final View viewBottomBlack;

  @NonNull
  public final View viewContact;

  @Bindable
  protected ViewEditContactViewModel mViewModel;

  protected PreetTestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarEditContact, ConstraintLayout billingLayout, CountryCodePicker ccp,
      ConstraintLayout clViewEdit, EditAddressScreenBinding editAddressLayout,
      LayoutShippngAdressBinding editShippingAddressLayout, ConstraintLayout emailLayout,
      EditText etEditContactLastName, EditText etEditContatName, EditText etEmailid,
      EditText etMobile, EditText etNotes, TextView fabCountryEmail,
      ConstraintLayout firstNameLayout, Guideline glV02, Guideline glV98,
      HorizontalScrollView hsvOptionsCrm, LayoutLoaderBinding includeLayoutLoader, TextView ivBlock,
      ImageView ivContactProfile, TextView ivDelete, TextView ivRedo, ImageView ivResetPasscode,
      TextView ivSend, TextView ivSuspend, TextView ivUndo, ImageView ivUpdateEmail,
      ImageView ivUpdatePhone, ConstraintLayout lastNameLayout, ConstraintLayout mobileNameLayout,
      Space space, Space space1, TextView textviewCountryCodeEmail, Toolbar toolbar,
      TextView tvAddress, TextView tvBillingLabel, TextView tvContactEmail, TextView tvContactName,
      TextView tvDeleteAccount, TextView tvEmail, TextView tvEmailLabel, TextView tvLastName,
      TextView tvLastNameLabel, TextView tvMobile, TextView tvMobileLabel, TextView tvName,
      TextView tvNameLabel, TextView tvNotesLabel, TextView tvPicInstruction,
      TextView tvShippingAddress, TextView tvShippingLabel, View viewBottomBlack, View viewContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarEditContact = appBarEditContact;
    this.billingLayout = billingLayout;
    this.ccp = ccp;
    this.clViewEdit = clViewEdit;
    this.editAddressLayout = editAddressLayout;
    // Makes this binding the container of the included one. A request to execute the included
    // binding's pending bindings is then passed up to this binding instead of running on its own.
    setContainedBinding(this.editAddressLayout);
    this.editShippingAddressLayout = editShippingAddressLayout;
    // Same containment for the shipping address binding, so both address sections update together
    // with this one.
    setContainedBinding(this.editShippingAddressLayout);
    this.emailLayout = emailLayout;
    this.etEditContactLastName = etEditContactLastName;
    this.etEditContatName = etEditContatName;
    this.etEmailid = etEmailid;
    this.etMobile = etMobile;
    this.etNotes = etNotes;
    this.fabCountryEmail = fabCountryEmail;
    this.firstNameLayout = firstNameLayout;
    this.glV02 = glV02;
    this.glV98 = glV98;
    this.hsvOptionsCrm = hsvOptionsCrm;
    this.includeLayoutLoader = includeLayoutLoader;
    // Same containment for the loader binding.
    setContainedBinding(this.includeLayoutLoader);
    this.ivBlock = ivBlock;
    this.ivContactProfile = ivContactProfile;
    this.ivDelete = ivDelete;
    this.ivRedo = ivRedo;
    this.ivResetPasscode = ivResetPasscode;
    this.ivSend = ivSend;
    this.ivSuspend = ivSuspend;
    this.ivUndo = ivUndo;
    this.ivUpdateEmail = ivUpdateEmail;
    this.ivUpdatePhone = ivUpdatePhone;
    this.lastNameLayout = lastNameLayout;
    this.mobileNameLayout = mobileNameLayout;
    this.space = space;
    this.space1 = space1;
    this.textviewCountryCodeEmail = textviewCountryCodeEmail;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvBillingLabel = tvBillingLabel;
    this.tvContactEmail = tvContactEmail;
    this.tvContactName = tvContactName;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvEmail = tvEmail;
    this.tvEmailLabel = tvEmailLabel;
    this.tvLastName = tvLastName;
    this.tvLastNameLabel = tvLastNameLabel;
    this.tvMobile = tvMobile;
    this.tvMobileLabel = tvMobileLabel;
    this.tvName = tvName;
    this.tvNameLabel = tvNameLabel;
    this.tvNotesLabel = tvNotesLabel;
    this.tvPicInstruction = tvPicInstruction;
    this.tvShippingAddress = tvShippingAddress;
    this.tvShippingLabel = tvShippingLabel;
    this.viewBottomBlack = viewBottomBlack;
    this.viewContact = viewContact;
  }

  /**
   * Has no body here; the concrete subclass returned by inflate or bind supplies it. The parameter
   * is nullable, so a null model is accepted.
   */
  public abstract void setViewModel(@Nullable ViewEditContactViewModel viewModel);

  @Nullable
  public ViewEditContactViewModel getViewModel() {
    // Returns whatever mViewModel currently holds, which is null if no model has been set.
    return mViewModel;
  }

  @NonNull
  public static PreetTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so both calls give the same
    // result when no custom component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreetTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns its binding typed as this class.
    // The root and attach arguments behave as in LayoutInflater.inflate.
    return ViewDataBinding.<PreetTestLayoutBinding>inflateInternal(inflater, R.layout.preet_test_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PreetTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the binding's root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreetTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false means the root is not placed in any hierarchy; the
    // caller must add it.
    return ViewDataBinding.<PreetTestLayoutBinding>inflateInternal(inflater, R.layout.preet_test_layout, null, false, component);
  }

  public static PreetTestLayoutBinding bind(@NonNull View view) {
    // Uses the default component, matching what the inflate overloads pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreetTestLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id tells ViewDataBinding which binding class to create or reuse for this
    // view. The cast narrows the general ViewDataBinding it returns to this type.
    return (PreetTestLayoutBinding)bind(component, view, R.layout.preet_test_layout);
  }
}
