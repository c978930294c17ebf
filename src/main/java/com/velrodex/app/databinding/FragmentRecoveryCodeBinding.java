/*
 * Declares the recovery-code layout's typed view fields, its bindable view-model slot, and the
 * static factories that inflate or bind that layout. A subclass maps the views and hands them to
 * the protected constructor; that subclass also implements setViewModel. Each inflate overload
 * without a component forwards to one that takes DataBindingUtil's default component, which then
 * asks inflateInternal for the binding of the fragment_recovery_code layout. bind follows the same
 * path through the parent's bind. The included loader layout is a nested binding, registered as
 * contained so this binding manages it along with its own views.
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
import com.velrodex.app.module.authentication.forgotPassCode.ForgotPasscodeViewModel;

public abstract class FragmentRecoveryCodeBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so ConstraintLayout-specific calls need a cast.
   */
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
  public final ImageView imgglobe;

  @NonNull
  public final ImageView imgviewflag;

  /**
   * Nested binding for the included loader layout. The subclass forwards invalidation, pending
   * checks and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutLoaderBinding includeLayoutLoader;

  @NonNull
  public final TextView tvLayoutHeader;

  @NonNull
  public final TextView tvPassCodeInstruction;

  @NonNull
  public final TextView txtviewforgetpassword;

  @Bindable
  protected ForgotPasscodeViewModel mViewModel;

  protected FragmentRecoveryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View constraintLayout, EditText edttextpassword1, EditText edttextpassword2,
      EditText edttextpassword3, EditText edttextpassword4, Guideline guidlineend,
      Guideline guidlinemid, Guideline guidlinestart, ImageView imageView, ImageView imgglobe,
      ImageView imgviewflag, LayoutLoaderBinding includeLayoutLoader, TextView tvLayoutHeader,
      TextView tvPassCodeInstruction, TextView txtviewforgetpassword) {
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
    this.imgviewflag = imgviewflag;
    this.includeLayoutLoader = includeLayoutLoader;
    // Registers the include as a child of this binding. It must come after the field assignment
    // because it is passed that field.
    setContainedBinding(this.includeLayoutLoader);
    this.tvLayoutHeader = tvLayoutHeader;
    this.tvPassCodeInstruction = tvPassCodeInstruction;
    this.txtviewforgetpassword = txtviewforgetpassword;
  }

  /**
   * Implementations store the model and decide which dirty bits to set and whether to request a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ForgotPasscodeViewModel viewModel);

  @Nullable
  public ForgotPasscodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_recovery_code and returns the binding built for it, typed through the
    // method's type parameter.
    return ViewDataBinding.<FragmentRecoveryCodeBinding>inflateInternal(inflater, R.layout.fragment_recovery_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflated view stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentRecoveryCodeBinding>inflateInternal(inflater, R.layout.fragment_recovery_code, null, false, component);
  }

  public static FragmentRecoveryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecoveryCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because the parent's bind returns a general binding; the layout id selects which
    // binding is built for the given view.
    return (FragmentRecoveryCodeBinding)bind(component, view, R.layout.fragment_recovery_code);
  }
}
