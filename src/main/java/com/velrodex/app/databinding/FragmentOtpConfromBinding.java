/*
 * Gives typed access to the four digit boxes of the confirmation screen and holds an
 * OtpConformViewModel for subclasses to bind. Every static inflate and bind overload reaches
 * ViewDataBinding with layout fragment_otp_confrom. The overloads without a component argument use
 * DataBindingUtil's default component.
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

import com.velrodex.app.R;
import com.velrodex.app.module.authentication.otp_conform.OtpConformViewModel;

/**
 * Binding for fragment_otp_confrom: the four passcode digit boxes, handled by the fragment.
 */
public abstract class FragmentOtpConfromBinding extends ViewDataBinding {
  @NonNull
  public final EditText edttextpassword1;

  @NonNull
  public final EditText edttextpassword2;

  @NonNull
  public final EditText edttextpassword3;

  @NonNull
  public final EditText edttextpassword4;

  /**
   * Current view model, which stays null until setViewModel runs.
   */
  @Bindable
  protected OtpConformViewModel mViewModel;

  /**
   * All four fields are EditTexts, so argument order alone decides which box each field refers to;
   * edttextpassword1 must receive the first box, and so on.
   */
  protected FragmentOtpConfromBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edttextpassword1, EditText edttextpassword2, EditText edttextpassword3,
      EditText edttextpassword4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edttextpassword1 = edttextpassword1;
    this.edttextpassword2 = edttextpassword2;
    this.edttextpassword3 = edttextpassword3;
    this.edttextpassword4 = edttextpassword4;
  }

  public abstract void setViewModel(@Nullable OtpConformViewModel viewModel);

  @Nullable
  public OtpConformViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOtpConfromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpConfromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the root view itself.
    return ViewDataBinding.<FragmentOtpConfromBinding>inflateInternal(inflater, R.layout.fragment_otp_confrom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtpConfromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpConfromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentOtpConfromBinding>inflateInternal(inflater, R.layout.fragment_otp_confrom, null, false, component);
  }

  @NonNull
  public static FragmentOtpConfromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpConfromBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_otp_confrom layout.
    return (FragmentOtpConfromBinding)bind(component, view, R.layout.fragment_otp_confrom);
  }
}
