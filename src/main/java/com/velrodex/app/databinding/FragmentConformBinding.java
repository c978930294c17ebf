/*
 * Declares the typed holder for the fragment_conform layout: four password EditTexts, three
 * guidelines, an image, two text views, a plain View named constraintLayout, the nested loader
 * binding, and the ConfirmPasswordViewModel used by the subclass. Instances come from the static
 * inflate overloads for a fresh layout or the bind overloads for an existing view. Each shorter
 * overload supplies DataBindingUtil's default component and calls its Object-taking counterpart.
 * The view model is set only through the abstract setViewModel, which lets the subclass flag a
 * rebind.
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
import com.velrodex.app.module.authentication.reset.conform_password.ConfirmPasswordViewModel;

public abstract class FragmentConformBinding extends ViewDataBinding {
  /**
   * Typed as a plain View even though its name mentions a layout class.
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

  /**
   * Binding of the included loader layout; registered below as a contained binding so it refreshes
   * together with this one.
   */
  @NonNull
  public final LayoutLoaderBinding includeLayoutLoader;

  @NonNull
  public final TextView txtviewRegister;

  @NonNull
  public final TextView txtviewforgetpassword;

  /**
   * May be null; the subclass reads it during executeBindings to find the loading LiveData.
   */
  @Bindable
  protected ConfirmPasswordViewModel mViewModel;

  protected FragmentConformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View constraintLayout, EditText edttextpassword1, EditText edttextpassword2,
      EditText edttextpassword3, EditText edttextpassword4, Guideline guidlineend,
      Guideline guidlinemid, Guideline guidlinestart, ImageView imageView,
      LayoutLoaderBinding includeLayoutLoader, TextView txtviewRegister, TextView txtviewforgetpassword) {
    // The subclass passes 2 observable slots here: the loader binding and the view model's loading
    // LiveData.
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
    this.includeLayoutLoader = includeLayoutLoader;
    // Links the nested binding into this binding's hierarchy; it needs the field to be assigned
    // first.
    setContainedBinding(this.includeLayoutLoader);
    this.txtviewRegister = txtviewRegister;
    this.txtviewforgetpassword = txtviewforgetpassword;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind rather than only assigning
   * the field.
   */
  public abstract void setViewModel(@Nullable ConfirmPasswordViewModel viewModel);

  @Nullable
  public ConfirmPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_conform, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentConformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the binding class from R.layout.fragment_conform, and the cast
    // expects a subclass of this type.
    return (FragmentConformBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_conform, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConformBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving an unattached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_conform, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentConformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller must add getRoot() to a container itself.
    return (FragmentConformBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_conform, null, false, component);
  }

  public static FragmentConformBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentConformBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view against R.layout.fragment_conform, so the view should be a
    // root of that layout.
    return (FragmentConformBinding)bind(component, view, R.layout.fragment_conform);
  }
}
