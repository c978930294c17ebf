/*
 * Declares the typed view holder for the login option layout: final fields for its buttons, text
 * views, guidelines and images, plus a bindable LoginOptionViewModel slot. The class is abstract;
 * its constructor receives views that have already been located, and a concrete subclass supplies
 * setViewModel and the binding logic. The static inflate and bind methods pass the layout resource
 * and a binding component to ViewDataBinding, which inflates or maps the views and returns the
 * binding class registered for that layout. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velrodex.app.R;
import com.velrodex.app.module.authentication.loginOption.LoginOptionViewModel;
import com.velrodex.app.util.circularImage.CircularImageView;

public abstract class FragmentLoginOptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRegisterAccount;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final MaterialButton btnSignInEmail;

  @NonNull
  public final MaterialButton btnSignInPhone;

  @NonNull
  public final View constraintLayout;

  @NonNull
  public final View constraintLayout3;

  @NonNull
  public final TextView forgotPasscode;

  @NonNull
  public final Guideline guidLineEnd;

  @NonNull
  public final Guideline guidLineMid;

  @NonNull
  public final Guideline guidLineStart;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CircularImageView imgGlobe;

  @NonNull
  public final TextView txtViewOr;

  @NonNull
  public final TextView txtViewRegister;

  @Bindable
  protected LoginOptionViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it must track; each view
   * argument is stored unchanged in the field of the same name.
   */
  protected FragmentLoginOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRegisterAccount, MaterialButton btnSignIn, MaterialButton btnSignInEmail,
      MaterialButton btnSignInPhone, View constraintLayout, View constraintLayout3,
      TextView forgotPasscode, Guideline guidLineEnd, Guideline guidLineMid,
      Guideline guidLineStart, ImageView imageView, CircularImageView imgGlobe,
      TextView txtViewOr, TextView txtViewRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegisterAccount = btnRegisterAccount;
    this.btnSignIn = btnSignIn;
    this.btnSignInEmail = btnSignInEmail;
    this.btnSignInPhone = btnSignInPhone;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.forgotPasscode = forgotPasscode;
    this.guidLineEnd = guidLineEnd;
    this.guidLineMid = guidLineMid;
    this.guidLineStart = guidLineStart;
    this.imageView = imageView;
    this.imgGlobe = imgGlobe;
    this.txtViewOr = txtViewOr;
    this.txtViewRegister = txtViewRegister;
  }

  /**
   * The implementation stores the model and schedules a rebind; null is accepted, and clicks then
   * reach no model.
   */
  public abstract void setViewModel(@Nullable LoginOptionViewModel viewModel);

  @Nullable
  public LoginOptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginOptionBinding>inflateInternal(inflater, R.layout.fragment_login_option, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentLoginOptionBinding>inflateInternal(inflater, R.layout.fragment_login_option, null, false, component);
  }

  public static FragmentLoginOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_login_option, because ViewDataBinding
    // chooses the binding class from the layout id passed here.
    return (FragmentLoginOptionBinding)bind(component, view, R.layout.fragment_login_option);
  }
}
