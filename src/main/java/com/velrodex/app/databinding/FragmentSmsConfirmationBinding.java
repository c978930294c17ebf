/*
 * Holds typed references to the views of the SMS confirmation layout and to the
 * VerifyPhoneViewModel it binds, and offers static factories that inflate or bind that layout. A
 * concrete subclass finds each view, passes them all to the constructor in a fixed order, and
 * implements setViewModel, which writes the protected field that getViewModel reads. The included
 * loader is held as its own binding, not a plain view, and is linked to this one so that both
 * rebind together. Factories that take no component pass the library's default component to the
 * overloads that do.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.velrodex.app.module.contacts.viewEditContact.verifyphone.VerifyPhoneViewModel;

/**
 * Abstract because the binding logic and setViewModel live in a concrete subclass that the static
 * factories return.
 */
public abstract class FragmentSmsConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBackToProfile;

  @NonNull
  public final View constraintLayout;

  /**
   * The four code fields are exposed only as views; nothing in the binding reads or writes their
   * text, so callers handle input themselves.
   */
  @NonNull
  public final EditText edttextpassword1;

  @NonNull
  public final EditText edttextpassword2;

  @NonNull
  public final EditText edttextpassword3;

  @NonNull
  public final EditText edttextpassword4;

  @NonNull
  public final Guideline guidlineend;

  @NonNull
  public final Guideline guidlinemid;

  @NonNull
  public final Guideline guidlinestart;

  @NonNull
  public final ImageView imageView;

  /**
   * A nested binding for the included loader layout; its root view's visibility is what the
   * subclass toggles while the view model reports loading.
   */
  @NonNull
  public final LayoutLoaderBinding includeLayoutLoader;

  @NonNull
  public final TextView tvPassCodeHeader;

  @NonNull
  public final TextView tvResendRecoveryCode;

  /**
   * Null until setViewModel is called, and written only there; getViewModel returns whatever was
   * last set, including null.
   */
  @Bindable
  protected VerifyPhoneViewModel mViewModel;

  /**
   * Arguments must arrive in exactly this order because the subclass passes them positionally;
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected FragmentSmsConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBackToProfile, View constraintLayout, EditText edttextpassword1,
      EditText edttextpassword2, EditText edttextpassword3, EditText edttextpassword4,
      Guideline guidlineend, Guideline guidlinemid, Guideline guidlinestart, ImageView imageView,
      LayoutLoaderBinding includeLayoutLoader, TextView tvPassCodeHeader,
      TextView tvResendRecoveryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToProfile = btnBackToProfile;
    this.constraintLayout = constraintLayout;
    this.edttextpassword1 = edttextpassword1;
    this.edttextpassword2 = edttextpassword2;
    this.edttextpassword3 = edttextpassword3;
    this.edttextpassword4 = edttextpassword4;
    this.guidlineend = guidlineend;
    this.guidlinemid = guidlinemid;
    this.guidlinestart = guidlinestart;
    this.imageView = imageView;
    this.includeLayoutLoader = includeLayoutLoader;
    // Marks this binding as the container of the included one, so the child's rebind requests are
    // scheduled through this parent rather than on their own.
    setContainedBinding(this.includeLayoutLoader);
    this.tvPassCodeHeader = tvPassCodeHeader;
    this.tvResendRecoveryCode = tvResendRecoveryCode;
  }

  public abstract void setViewModel(@Nullable VerifyPhoneViewModel viewModel);

  @Nullable
  public VerifyPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSmsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the fragment_sms_confirmation layout; with attachToRoot false the
   * root is only used for layout parameters and the view is returned unattached.
   */
  @NonNull
  @Deprecated
  public static FragmentSmsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmsConfirmationBinding>inflateInternal(inflater, R.layout.fragment_sms_confirmation, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view has no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentSmsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmsConfirmationBinding>inflateInternal(inflater, R.layout.fragment_sms_confirmation, null, false, component);
  }

  /**
   * The view passed in should be the root of the fragment_sms_confirmation layout, since binding
   * looks the layout up by that id.
   */
  public static FragmentSmsConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmsConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSmsConfirmationBinding)bind(component, view, R.layout.fragment_sms_confirmation);
  }
}
