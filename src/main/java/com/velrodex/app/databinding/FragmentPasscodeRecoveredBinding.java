/*
 * Holds typed references to the views of the fragment_passcode_recovered layout and a bindable
 * ForgotPasscodeViewModel reference. It also offers static factories that either inflate that
 * layout or wrap a view already inflated from it. Every factory passes the layout id to
 * ViewDataBinding.inflateInternal or bind, which returns a concrete subclass such as
 * FragmentPasscodeRecoveredBindingImpl. That subclass hands the views to the protected
 * constructor. The view model can only be read here; writing it goes through the abstract
 * setViewModel so the subclass can schedule a rebind.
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
import com.velrodex.app.module.authentication.forgotPassCode.ForgotPasscodeViewModel;

public abstract class FragmentPasscodeRecoveredBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAccessAcount;

  /**
   * Typed as a plain View, so callers that need ConstraintLayout methods must cast it themselves.
   */
  @NonNull
  public final View constraintLayout;

  /**
   * The four password EditTexts are independent fields, and nothing in this class links them, so
   * any focus movement between them or joining of their text is done by the caller.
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

  @NonNull
  public final ImageView imgglobe;

  @NonNull
  public final ImageView imgviewflag;

  /**
   * Binding object for the included loader layout rather than a view; its root view is reached
   * through getRoot().
   */
  @NonNull
  public final LayoutLoaderBinding includeLayoutLoader;

  @NonNull
  public final TextView tvHeaderLabel;

  @NonNull
  public final TextView tvPassCodeInstruction;

  @NonNull
  public final TextView txtviewforgetpassword;

  /**
   * Stays null until setViewModel is called; getViewModel returns this stored reference, and the
   * subclass reads it when it binds.
   */
  @Bindable
  protected ForgotPasscodeViewModel mViewModel;

  protected FragmentPasscodeRecoveredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAccessAcount, View constraintLayout,
      EditText edttextpassword1, EditText edttextpassword2, EditText edttextpassword3,
      EditText edttextpassword4, Guideline guidlineend, Guideline guidlinemid,
      Guideline guidlinestart, ImageView imageView, ImageView imgglobe, ImageView imgviewflag,
      LayoutLoaderBinding includeLayoutLoader, TextView tvHeaderLabel,
      TextView tvPassCodeInstruction, TextView txtviewforgetpassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccessAcount = btnAccessAcount;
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
    // Runs after the field is assigned because it receives that field; it links the loader binding
    // to this one as its container, so the loader is executed as part of this binding's passes.
    setContainedBinding(this.includeLayoutLoader);
    this.tvHeaderLabel = tvHeaderLabel;
    this.tvPassCodeInstruction = tvPassCodeInstruction;
    this.txtviewforgetpassword = txtviewforgetpassword;
  }

  /**
   * Implementations store the model and mark it dirty so the next binding pass picks it up.
   */
  public abstract void setViewModel(@Nullable ForgotPasscodeViewModel viewModel);

  @Nullable
  public ForgotPasscodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parent is used to resolve the root's layout parameters, and when attachToRoot is true the
   * inflated view is also added to it.
   */
  @NonNull
  public static FragmentPasscodeRecoveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads exist for callers that supply their own binding component; the plain
   * overloads pass the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentPasscodeRecoveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPasscodeRecoveredBinding>inflateInternal(inflater, R.layout.fragment_passcode_recovered, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static FragmentPasscodeRecoveredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasscodeRecoveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPasscodeRecoveredBinding>inflateInternal(inflater, R.layout.fragment_passcode_recovered, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_passcode_recovered instead of inflating a new one.
   */
  public static FragmentPasscodeRecoveredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasscodeRecoveredBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPasscodeRecoveredBinding)bind(component, view, R.layout.fragment_passcode_recovered);
  }
}
