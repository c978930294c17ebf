/*
 * Declares the typed view holder for the login passcode layout: four EditText fields, three
 * guidelines, two images, two text views and a constraint view, plus a bindable
 * LoginPasscodeViewModel slot. The class is abstract; its constructor receives views that have
 * already been located, and a concrete subclass implements setViewModel and the binding logic. The
 * static inflate and bind methods pass fragment_login_passcode and a binding component to
 * ViewDataBinding, which inflates or maps the views and returns the binding class for that layout;
 * overloads without a component use DataBindingUtil's default.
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

import com.velrodex.app.R;
import com.velrodex.app.module.authentication.loginpasscode.LoginPasscodeViewModel;
import com.velrodex.app.util.circularImage.CircularImageView;

public abstract class FragmentLoginPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final View constraintLayout;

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

  @NonNull
  public final CircularImageView imgglobe;

  @NonNull
  public final TextView txtviewRegister;

  @NonNull
  public final TextView txtviewforgetpassword;

  @Bindable
  protected LoginPasscodeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding must track; each view
   * argument is stored unchanged in the same-named field.
   */
  protected FragmentLoginPasscodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View constraintLayout, EditText edttextpassword1,
      EditText edttextpassword2, EditText edttextpassword3, EditText edttextpassword4,
      Guideline guidlineend, Guideline guidlinemid, Guideline guidlinestart, ImageView imageView,
      CircularImageView imgglobe, TextView txtviewRegister, TextView txtviewforgetpassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.edttextpassword1 = edttextpassword1;
    this.edttextpassword2 = edttextpassword2;
    this.edttextpassword3 = edttextpassword3;
    this.edttextpassword4 = edttextpassword4;
    this.guidlineend = guidlineend;
    this.guidlinemid = guidlinemid;
    this.guidlinestart = guidlinestart;
    this.imageView = imageView;
    this.imgglobe = imgglobe;
    this.txtviewRegister = txtviewRegister;
    this.txtviewforgetpassword = txtviewforgetpassword;
  }

  /**
   * The implementation stores the model and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable LoginPasscodeViewModel viewModel);

  @Nullable
  public LoginPasscodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPasscodeBinding>inflateInternal(inflater, R.layout.fragment_login_passcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place getRoot() into a hierarchy itself.
    return ViewDataBinding.<FragmentLoginPasscodeBinding>inflateInternal(inflater, R.layout.fragment_login_passcode, null, false, component);
  }

  public static FragmentLoginPasscodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPasscodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of fragment_login_passcode, since the returned
    // binding class is chosen from that layout id.
    return (FragmentLoginPasscodeBinding)bind(component, view, R.layout.fragment_login_passcode);
  }
}
