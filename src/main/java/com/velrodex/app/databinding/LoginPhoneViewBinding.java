/*
 * Declares the data-binding holder for the phone login layout. It holds typed references to the
 * layout's views plus two bindable variables, a LoginPhoneViewModel and a CountryUtils. Values are
 * set through the abstract setters, which a subclass implements, while the getters only return the
 * stored fields. The static inflate and bind overloads fill in DataBindingUtil's default component
 * when none is given. They then delegate to ViewDataBinding with R.layout.login_phone_view, which
 * creates the binding registered for that layout.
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
import com.velrodex.app.module.authentication.login.phone.LoginPhoneViewModel;
import com.velrodex.app.module.country_utils.CountryUtils;
import com.velrodex.app.util.circularImage.CircularImageView;

/**
 * The class is abstract, so callers obtain an instance only through inflate or bind, never by
 * constructing one.
 */
public abstract class LoginPhoneViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAccessAcount;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final View btnLoginAccount;

  @NonNull
  public final CountryCodePicker ccpCode;

  @NonNull
  public final View constraintLayout;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final EditText etCountryCode;

  @NonNull
  public final EditText etNumber;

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

  @NonNull
  public final ImageView ivClearNumber;

  @NonNull
  public final ImageView ivClearNumber1;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final View lytDialog;

  @NonNull
  public final RelativeLayout lytNumber;

  @NonNull
  public final RelativeLayout lytTop;

  @NonNull
  public final EditText phoneNumberEmail;

  @NonNull
  public final TextView textviewCountryCodeEmail;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvInvalidNumber;

  @NonNull
  public final TextView tvInvalidNumber1;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView txtViewRegister;

  @NonNull
  public final TextView txtviewRegister;

  @NonNull
  public final TextView txtviewforgetpassword;

  @Bindable
  protected LoginPhoneViewModel mViewModel;

  /**
   * This field is written by the subclass's setCountry and exposed through getCountry.
   */
  @Bindable
  protected CountryUtils mCountry;

  protected LoginPhoneViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAccessAcount, MaterialButton btnLogin, View btnLoginAccount,
      CountryCodePicker ccpCode, View constraintLayout, EditText etCountry, EditText etCountryCode,
      EditText etNumber, TextView fabCountryEmail, Guideline guidlineend, Guideline guidlinemid,
      Guideline guidlinestart, ImageView imageView, ImageView imageView1,
      CircularImageView imgglobe, ImageView ivClearNumber, ImageView ivClearNumber1,
      ImageView ivFlag, View lytDialog, RelativeLayout lytNumber, RelativeLayout lytTop,
      EditText phoneNumberEmail, TextView textviewCountryCodeEmail, TextView tvDesc,
      TextView tvForgetPassword, TextView tvInvalidNumber, TextView tvInvalidNumber1, TextView tvPlus,
      TextView txtViewRegister, TextView txtviewRegister, TextView txtviewforgetpassword) {
    // _localFieldCount sizes the base class's table of observer slots, one per observable the
    // subclass binds to.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view passed in by the subclass is stored unchanged; the constructor performs no lookups
    // or null checks of its own.
    this.btnAccessAcount = btnAccessAcount;
    this.btnLogin = btnLogin;
    this.btnLoginAccount = btnLoginAccount;
    this.ccpCode = ccpCode;
    this.constraintLayout = constraintLayout;
    this.etCountry = etCountry;
    this.etCountryCode = etCountryCode;
    this.etNumber = etNumber;
    this.fabCountryEmail = fabCountryEmail;
    this.guidlineend = guidlineend;
    this.guidlinemid = guidlinemid;
    this.guidlinestart = guidlinestart;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.imgglobe = imgglobe;
    this.ivClearNumber = ivClearNumber;
    this.ivClearNumber1 = ivClearNumber1;
    this.ivFlag = ivFlag;
    this.lytDialog = lytDialog;
    this.lytNumber = lytNumber;
    this.lytTop = lytTop;
    this.phoneNumberEmail = phoneNumberEmail;
    this.textviewCountryCodeEmail = textviewCountryCodeEmail;
    this.tvDesc = tvDesc;
    this.tvForgetPassword = tvForgetPassword;
    this.tvInvalidNumber = tvInvalidNumber;
    this.tvInvalidNumber1 = tvInvalidNumber1;
    this.tvPlus = tvPlus;
    this.txtViewRegister = txtViewRegister;
    this.txtviewRegister = txtviewRegister;
    this.txtviewforgetpassword = txtviewforgetpassword;
  }

  /**
   * Implemented by the subclass, which stores the value in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LoginPhoneViewModel viewModel);

  @Nullable
  public LoginPhoneViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it was never called.
    return mViewModel;
  }

  public abstract void setCountry(@Nullable CountryUtils country);

  @Nullable
  public CountryUtils getCountry() {
    // Returns the value last passed to setCountry, or null before that.
    return mCountry;
  }

  @NonNull
  public static LoginPhoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginPhoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for it. The
    // Deprecated overload accepts an explicit component typed as Object.
    return ViewDataBinding.<LoginPhoneViewBinding>inflateInternal(inflater, R.layout.login_phone_view, root, attachToRoot, component);
  }

  @NonNull
  public static LoginPhoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginPhoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached.
    return ViewDataBinding.<LoginPhoneViewBinding>inflateInternal(inflater, R.layout.login_phone_view, null, false, component);
  }

  @NonNull
  public static LoginPhoneViewBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginPhoneViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this class.
    return (LoginPhoneViewBinding)bind(component, view, R.layout.login_phone_view);
  }
}
