/*
 * Declares the typed holder for the fragment_congrats layout: a sign-in button, an image, two text
 * views, four guidelines and a plain View named constraintLayout. It carries two bindable
 * variables, a CongratsViewModel and a congratulation message string, each stored only through an
 * abstract setter. Instances come from the static inflate overloads for a fresh layout or the bind
 * overloads for an existing view. Each shorter overload supplies DataBindingUtil's default
 * component and calls its Object-taking counterpart. Unlike the other two layouts, this one has no
 * included loader binding, so the constructor registers no contained binding.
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
import com.velrodex.app.module.authentication.congrats.CongratsViewModel;

public abstract class FragmentCongratsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnsignin;

  /**
   * Typed as a plain View even though its name mentions a layout class.
   */
  @NonNull
  public final View constraintLayout;

  @NonNull
  public final Guideline guidlineend;

  @NonNull
  public final Guideline guidlinemid;

  @NonNull
  public final Guideline guidlinemid1;

  @NonNull
  public final Guideline guidlinestart;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtviewRegister;

  /**
   * Filled only through setViewModel and may be null.
   */
  @Bindable
  protected CongratsViewModel mViewModel;

  /**
   * Second bindable variable, independent of the view model; it holds whatever string was last
   * passed to setCongratsMessage, and may be null.
   */
  @Bindable
  protected String mCongratsMessage;

  protected FragmentCongratsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnsignin, View constraintLayout, Guideline guidlineend,
      Guideline guidlinemid, Guideline guidlinemid1, Guideline guidlinestart, ImageView imageView,
      TextView textView4, TextView txtviewRegister) {
    // _localFieldCount is the number of observable slots chosen by the subclass; this base class
    // registers none itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnsignin = btnsignin;
    this.constraintLayout = constraintLayout;
    this.guidlineend = guidlineend;
    this.guidlinemid = guidlinemid;
    this.guidlinemid1 = guidlinemid1;
    this.guidlinestart = guidlinestart;
    this.imageView = imageView;
    this.textView4 = textView4;
    this.txtviewRegister = txtviewRegister;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable CongratsViewModel viewModel);

  @Nullable
  public CongratsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Setting the message goes through the subclass so it can flag the change for the next binding
   * pass.
   */
  public abstract void setCongratsMessage(@Nullable String congratsMessage);

  @Nullable
  public String getCongratsMessage() {
    return mCongratsMessage;
  }

  @NonNull
  public static FragmentCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_congrats, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the binding for R.layout.fragment_congrats, and the cast expects a subclass of this
    // type.
    return (FragmentCongratsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_congrats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCongratsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_congrats, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root: null parent and attachToRoot false.
    return (FragmentCongratsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_congrats, null, false, component);
  }

  public static FragmentCongratsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCongratsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding against R.layout.fragment_congrats, so the view should be a root of
    // that layout.
    return (FragmentCongratsBinding)bind(component, view, R.layout.fragment_congrats);
  }
}
