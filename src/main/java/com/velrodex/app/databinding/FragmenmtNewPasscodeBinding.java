/*
 * Declares the views of the fragmenmt_new_passcode layout and a bindable NewPasscodeViewModel,
 * leaving setViewModel to a subclass. Every inflate and bind overload funnels into
 * ViewDataBinding's inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component when none is given, so the object returned is the subclass the library pairs with this
 * layout.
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
import com.velrodex.app.module.authentication.newpasscode.NewPasscodeViewModel;

public abstract class FragmenmtNewPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnsignin;

  @NonNull
  public final View constraintLayout;

  @NonNull
  public final Guideline guidlineend;

  @NonNull
  public final Guideline guidlinemid;

  @NonNull
  public final Guideline guidlinestart;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvCreateNewPasscodeLabel;

  @NonNull
  public final TextView tvNewPassCodeInstruction;

  @Bindable
  protected NewPasscodeViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable slots; the views arrive
   * already cast by the subclass from its bindings array.
   */
  protected FragmenmtNewPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnsignin, View constraintLayout, Guideline guidlineend, Guideline guidlinemid,
      Guideline guidlinestart, ImageView imageView, TextView tvCreateNewPasscodeLabel,
      TextView tvNewPassCodeInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnsignin = btnsignin;
    this.constraintLayout = constraintLayout;
    this.guidlineend = guidlineend;
    this.guidlinemid = guidlinemid;
    this.guidlinestart = guidlinestart;
    this.imageView = imageView;
    this.tvCreateNewPasscodeLabel = tvCreateNewPasscodeLabel;
    this.tvNewPassCodeInstruction = tvNewPassCodeInstruction;
  }

  public abstract void setViewModel(@Nullable NewPasscodeViewModel viewModel);

  @Nullable
  public NewPasscodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmenmtNewPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmenmtNewPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmenmtNewPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take a component explicitly; the others supply
    // DataBindingUtil.getDefaultComponent() and end up here.
    return ViewDataBinding.<FragmenmtNewPasscodeBinding>inflateInternal(inflater, R.layout.fragmenmt_new_passcode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmenmtNewPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmenmtNewPasscodeBinding>inflateInternal(inflater, R.layout.fragmenmt_new_passcode, null, false, component);
  }

  @NonNull
  public static FragmenmtNewPasscodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmenmtNewPasscodeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the given layout id, and the cast relies on
    // the view having been inflated from fragmenmt_new_passcode.
    return (FragmenmtNewPasscodeBinding)bind(component, view, R.layout.fragmenmt_new_passcode);
  }
}
