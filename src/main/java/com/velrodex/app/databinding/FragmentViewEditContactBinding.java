/*
 * Holds a typed reference to each view of the fragment_view_edit_contact layout, plus a bindable
 * ViewEditContactViewModel, so a fragment can reach its widgets without looking them up by id. The
 * static inflate and bind factories pass that layout id to ViewDataBinding, which builds the
 * concrete subclass that supplies the views to the protected constructor by position. The
 * constructor stores each view and registers the three nested bindings as contained ones. The view
 * model is written through the abstract setViewModel and read back through getViewModel.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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

/**
 * It is abstract because setViewModel and the rebinding work come from a subclass; outside this
 * package, instances come only from the static factories because the constructor is protected.
 */
public abstract class FragmentViewEditContactBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarEditContact;

  @NonNull
  public final ConstraintLayout billingLayout;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final ConstraintLayout clViewEdit;

  /**
   * This is a nested binding for an included layout rather than a plain view; the widgets inside
   * the include are reached through its own fields.
   */
  @NonNull
  public final EditAddressScreenBinding editAddressLayout;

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
   * This nested LayoutLoaderBinding exposes only rlProgress; like the two address bindings, it is
   * registered as contained in the constructor.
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
  public final ImageView ivToolBarIconEnd1;

  @NonNull
  public final ImageView ivToolBarIconStart1;

  @NonNull
  public final TextView ivUndo;

  @NonNull
  public final ImageView ivUpdateEmail;

  @NonNull
  public final ImageView ivUpdatePhone;

  @NonNull
  public final ConstraintLayout lastNameLayout;

  @NonNull
  public final LinearLayout lyt1;

  @NonNull
  public final ConstraintLayout mobileNameLayout;

  @NonNull
  public final ScrollView nestedScrollView;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space1;

  @NonNull
  public final TextView textviewCountryCodeEmail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbarGeneric1;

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
  public final TextView tvToolbarTextEnd1;

  @NonNull
  public final TextView tvToolbarTextStart1;

  @NonNull
  public final TextView tvToolbarTitle1;

  @NonNull
  public final View viewBottomBlack;

  @NonNull
  public final View viewContact;

  @Bindable
  protected ViewEditContactViewModel mViewModel;

  /**
   * Views arrive in the same order as the fields and the subclass passes them positionally.
   * Swapping two parameters of different types breaks compilation, but swapping two TextView
   * parameters, such as tvEmail and tvEmailLabel, compiles and silently wires each field to the
   * other widget.
   */
  protected FragmentViewEditContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarEditContact, ConstraintLayout billingLayout, CountryCodePicker ccp,
      ConstraintLayout clViewEdit, EditAddressScreenBinding editAddressLayout,
      LayoutShippngAdressBinding editShippingAddressLayout, ConstraintLayout emailLayout,
      EditText etEditContactLastName, EditText etEditContatName, EditText etEmailid, EditText etMobile,
      EditText etNotes, TextView fabCountryEmail, ConstraintLayout firstNameLayout, Guideline glV02,
      Guideline glV98, HorizontalScrollView hsvOptionsCrm, LayoutLoaderBinding includeLayoutLoader,
      TextView ivBlock, ImageView ivContactProfile, TextView ivDelete, TextView ivRedo,
      ImageView ivResetPasscode, TextView ivSend, TextView ivSuspend, ImageView ivToolBarIconEnd1,
      ImageView ivToolBarIconStart1, TextView ivUndo, ImageView ivUpdateEmail, ImageView ivUpdatePhone,
      ConstraintLayout lastNameLayout, LinearLayout lyt1, ConstraintLayout mobileNameLayout,
      ScrollView nestedScrollView, Space space, Space space1, TextView textviewCountryCodeEmail,
      Toolbar toolbar, Toolbar toolbarGeneric1, TextView tvAddress, TextView tvBillingLabel,
      TextView tvContactEmail, TextView tvContactName, TextView tvDeleteAccount, TextView tvEmail,
      TextView tvEmailLabel, TextView tvLastName, TextView tvLastNameLabel, TextView tvMobile,
      TextView tvMobileLabel, TextView tvName, TextView tvNameLabel, TextView tvNotesLabel,
      TextView tvPicInstruction, TextView tvShippingAddress, TextView tvShippingLabel,
      TextView tvToolbarTextEnd1, TextView tvToolbarTextStart1, TextView tvToolbarTitle1,
      View viewBottomBlack, View viewContact) {
    // super must run first; it receives _localFieldCount, the number of observable local fields
    // the base class tracks for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarEditContact = appBarEditContact;
    this.billingLayout = billingLayout;
    this.ccp = ccp;
    this.clViewEdit = clViewEdit;
    this.editAddressLayout = editAddressLayout;
    // setContainedBinding makes this binding the container of the nested one, so the nested
    // binding's pending bindings run when this binding executes. It is called right after each
    // nested field is assigned, and again at 243 and 256.
    setContainedBinding(this.editAddressLayout);
    this.editShippingAddressLayout = editShippingAddressLayout;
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
    setContainedBinding(this.includeLayoutLoader);
    this.ivBlock = ivBlock;
    this.ivContactProfile = ivContactProfile;
    this.ivDelete = ivDelete;
    this.ivRedo = ivRedo;
    this.ivResetPasscode = ivResetPasscode;
    this.ivSend = ivSend;
    this.ivSuspend = ivSuspend;
    this.ivToolBarIconEnd1 = ivToolBarIconEnd1;
    this.ivToolBarIconStart1 = ivToolBarIconStart1;
    this.ivUndo = ivUndo;
    this.ivUpdateEmail = ivUpdateEmail;
    this.ivUpdatePhone = ivUpdatePhone;
    this.lastNameLayout = lastNameLayout;
    this.lyt1 = lyt1;
    this.mobileNameLayout = mobileNameLayout;
    this.nestedScrollView = nestedScrollView;
    this.space = space;
    this.space1 = space1;
    this.textviewCountryCodeEmail = textviewCountryCodeEmail;
    this.toolbar = toolbar;
    this.toolbarGeneric1 = toolbarGeneric1;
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
    this.tvToolbarTextEnd1 = tvToolbarTextEnd1;
    this.tvToolbarTextStart1 = tvToolbarTextStart1;
    this.tvToolbarTitle1 = tvToolbarTitle1;
    this.viewBottomBlack = viewBottomBlack;
    this.viewContact = viewContact;
  }

  public abstract void setViewModel(@Nullable ViewEditContactViewModel viewModel);

  @Nullable
  public ViewEditContactViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * It uses the library's default DataBindingComponent. root supplies layout params for the
   * inflated root view, and attachToRoot decides whether that view is added to root at once.
   */
  @NonNull
  public static FragmentViewEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which selects the binding class
    // mapped to this layout id; the result is returned as this type.
    return ViewDataBinding.<FragmentViewEditContactBinding>inflateInternal(inflater, R.layout.fragment_view_edit_contact, root, attachToRoot, component);
  }

  /**
   * With no parent, the root is null and attachToRoot is false, so the root element's XML layout
   * params have no parent to apply to and the view stays detached.
   */
  @NonNull
  public static FragmentViewEditContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViewEditContactBinding>inflateInternal(inflater, R.layout.fragment_view_edit_contact, null, false, component);
  }

  /**
   * It binds an existing hierarchy whose root should have been inflated from
   * fragment_view_edit_contact, because the lookup is keyed on that layout id.
   */
  @NonNull
  public static FragmentViewEditContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewEditContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentViewEditContactBinding)bind(component, view, R.layout.fragment_view_edit_contact);
  }
}
