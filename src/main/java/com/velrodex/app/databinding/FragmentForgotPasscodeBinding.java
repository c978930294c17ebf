/*
 * Holds typed references to the views of the forgot-passcode layout and two bindable variables, a
 * ForgotPasscodeViewModel and a CountryUtils. It also offers static inflate and bind entry points
 * that hand the fragment_forgot_passcode layout to the data binding runtime. A subclass
 * constructor passes each view in. The setters are abstract so the subclass decides which variable
 * changes schedule a rebind. Callers inflate or bind first, then set the variables; the getters
 * return whatever was last set, which may be null.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;
import com.velrodex.app.R;
import com.velrodex.app.module.authentication.forgotPassCode.ForgotPasscodeViewModel;
import com.velrodex.app.module.country_utils.CountryUtils;
import com.velrodex.app.util.circularImage.CircularImageView;

/**
 * Views are public final fields, fixed once the constructor has run, so callers reach them
 * directly without looking them up by id.
 */
public abstract class FragmentForgotPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAccessAcount;

  @NonNull
  public final View btnLoginAccount;

  @NonNull
  public final MaterialButton btnSendRecoveryCode;

  @NonNull
  public final CountryCodePicker ccpCode;

  @NonNull
  public final View constraintLayout;

  @NonNull
  public final EditText etCountryCodeForgot;

  @NonNull
  public final EditText etCountryForgot;

  @NonNull
  public final EditText etNumberForgot;

  @NonNull
  public final TextView fabCountryEmail;

  @NonNull
  public final Guideline guidlineend;

  @NonNull
  public final Guideline guidlinemid;

  @NonNull
  public final Guideline guidlinestart;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final CircularImageView imgglobe;

  /**
   * The loader layout is held as its own binding rather than as a view, so its root view and
   * variables are reached through includeLayoutLoader.
   */
  @NonNull
  public final LayoutLoaderBinding includeLayoutLoader;

  @NonNull
  public final ImageView ivClearNumber1;

  @NonNull
  public final ImageView ivClearNumberForgot;

  @NonNull
  public final ImageView ivFlagForgot;

  @NonNull
  public final View lytDialogForgot;

  @NonNull
  public final RelativeLayout lytNumber;

  @NonNull
  public final RelativeLayout lytTop;

  @NonNull
  public final EditText phoneNumberEmailForgot;

  @NonNull
  public final TextView textviewCountryCodeEmail;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvForgotPasscodeLabel;

  @NonNull
  public final TextView tvInvalidNumber1;

  @NonNull
  public final TextView tvInvalidNumberForgot;

  @NonNull
  public final TextView tvPlusForgot;

  @NonNull
  public final TextView txtviewRegister;

  @NonNull
  public final TextView txtviewforgetpassword;

  /**
   * FragmentForgotPasscodeBindingImpl reads this when it renders the email text and loader
   * visibility and when it handles clicks, and skips those steps while it is null.
   */
  @Bindable
  protected ForgotPasscodeViewModel mViewModel;

  /**
   * Stored by setCountry and returned by getCountry; the rendering in
   * FragmentForgotPasscodeBindingImpl never reads it.
   */
  @Bindable
  protected CountryUtils mCountry;

  /**
   * The subclass supplies the views in this order, pulling each one from its mapped bindings array
   * by index; _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentForgotPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAccessAcount, View btnLoginAccount, MaterialButton btnSendRecoveryCode,
      CountryCodePicker ccpCode, View constraintLayout, EditText etCountryCodeForgot,
      EditText etCountryForgot, EditText etNumberForgot, TextView fabCountryEmail,
      Guideline guidlineend, Guideline guidlinemid, Guideline guidlinestart, ImageView imageView,
      ImageView imageView1, CircularImageView imgglobe, LayoutLoaderBinding includeLayoutLoader,
      ImageView ivClearNumber1, ImageView ivClearNumberForgot, ImageView ivFlagForgot,
      View lytDialogForgot, RelativeLayout lytNumber, RelativeLayout lytTop,
      EditText phoneNumberEmailForgot, TextView textviewCountryCodeEmail, TextView tvDesc,
      TextView tvForgotPasscodeLabel, TextView tvInvalidNumber1, TextView tvInvalidNumberForgot,
      TextView tvPlusForgot, TextView txtviewRegister, TextView txtviewforgetpassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccessAcount = btnAccessAcount;
    this.btnLoginAccount = btnLoginAccount;
    this.btnSendRecoveryCode = btnSendRecoveryCode;
    this.ccpCode = ccpCode;
    this.constraintLayout = constraintLayout;
    this.etCountryCodeForgot = etCountryCodeForgot;
    this.etCountryForgot = etCountryForgot;
    this.etNumberForgot = etNumberForgot;
    this.fabCountryEmail = fabCountryEmail;
    this.guidlineend = guidlineend;
    this.guidlinemid = guidlinemid;
    this.guidlinestart = guidlinestart;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.imgglobe = imgglobe;
    this.includeLayoutLoader = includeLayoutLoader;
    // Registers the included loader as a child of this binding, so its rebinds run through this
    // binding instead of on their own.
    setContainedBinding(this.includeLayoutLoader);
    this.ivClearNumber1 = ivClearNumber1;
    this.ivClearNumberForgot = ivClearNumberForgot;
    this.ivFlagForgot = ivFlagForgot;
    this.lytDialogForgot = lytDialogForgot;
    this.lytNumber = lytNumber;
    this.lytTop = lytTop;
    this.phoneNumberEmailForgot = phoneNumberEmailForgot;
    this.textviewCountryCodeEmail = textviewCountryCodeEmail;
    this.tvDesc = tvDesc;
    this.tvForgotPasscodeLabel = tvForgotPasscodeLabel;
    this.tvInvalidNumber1 = tvInvalidNumber1;
    this.tvInvalidNumberForgot = tvInvalidNumberForgot;
    this.tvPlusForgot = tvPlusForgot;
    this.txtviewRegister = txtviewRegister;
    this.txtviewforgetpassword = txtviewforgetpassword;
  }

  /**
   * Abstract so that the implementation can mark the view model as changed and request a rebind.
   */
  public abstract void setViewModel(@Nullable ForgotPasscodeViewModel viewModel);

  @Nullable
  public ForgotPasscodeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCountry(@Nullable CountryUtils Country);

  @Nullable
  public CountryUtils getCountry() {
    return mCountry;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentForgotPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component; every inflate overload ends in inflateInternal with
   * the fragment_forgot_passcode layout.
   */
  @NonNull
  @Deprecated
  public static FragmentForgotPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasscodeBinding>inflateInternal(inflater, R.layout.fragment_forgot_passcode, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no container supplies layout parameters.
   */
  @NonNull
  public static FragmentForgotPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasscodeBinding>inflateInternal(inflater, R.layout.fragment_forgot_passcode, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentForgotPasscodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasscodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime returns a general binding for the layout id, so the result is cast back to this
    // type.
    return (FragmentForgotPasscodeBinding)bind(component, view, R.layout.fragment_forgot_passcode);
  }
}
