/*
 * Holds typed references to a verification screen's back-to-profile button and its four digit
 * EditTexts, plus a VerifyPhoneViewModel that the subclass binds. Creation goes through the static
 * inflate and bind overloads, each resolving to ViewDataBinding with layout fragment_passcode. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velrodex.app.R;
import com.velrodex.app.module.contacts.viewEditContact.verifyphone.VerifyPhoneViewModel;

/**
 * Binding for fragment_passcode: the four digit boxes and the back-to-profile button, which calls
 * viewModel.onBackToProfileClick().
 */
public abstract class FragmentPasscodeBinding extends ViewDataBinding {
  /**
   * The back button, passed as the first view argument of the constructor.
   */
  @NonNull
  public final MaterialButton btnBackToProfile;

  @NonNull
  public final EditText edttextpassword1;

  @NonNull
  public final EditText edttextpassword2;

  @NonNull
  public final EditText edttextpassword3;

  @NonNull
  public final EditText edttextpassword4;

  /**
   * Current view model, which stays null until setViewModel runs; getViewModel returns it as
   * stored.
   */
  @Bindable
  protected VerifyPhoneViewModel mViewModel;

  /**
   * Stores the views in argument order. The four boxes share the EditText type, so only their
   * order decides which field refers to which box.
   */
  protected FragmentPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBackToProfile, EditText edttextpassword1, EditText edttextpassword2,
      EditText edttextpassword3, EditText edttextpassword4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToProfile = btnBackToProfile;
    this.edttextpassword1 = edttextpassword1;
    this.edttextpassword2 = edttextpassword2;
    this.edttextpassword3 = edttextpassword3;
    this.edttextpassword4 = edttextpassword4;
  }

  public abstract void setViewModel(@Nullable VerifyPhoneViewModel viewModel);

  @Nullable
  public VerifyPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the root view itself.
    return ViewDataBinding.<FragmentPasscodeBinding>inflateInternal(inflater, R.layout.fragment_passcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<FragmentPasscodeBinding>inflateInternal(inflater, R.layout.fragment_passcode, null, false, component);
  }

  @NonNull
  public static FragmentPasscodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasscodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_passcode layout.
    return (FragmentPasscodeBinding)bind(component, view, R.layout.fragment_passcode);
  }
}
