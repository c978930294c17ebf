/*
 * Declares typed fields for the views and nested bindings of the fragment_new_crm layout, a
 * bindable NewCrmViewModel slot, and the static inflate and bind entry points. A concrete subclass
 * passes every field in through the protected constructor and implements setViewModel. Callers get
 * an instance from inflate or bind, which give the layout id to ViewDataBinding so it can build
 * the matching binding. The five include-layout bindings are registered as children in the
 * constructor, so they rebind and invalidate together with this one.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.velrodex.app.R;
import com.velrodex.app.module.crm.fragment.NewCrmViewModel;

public abstract class FragmentNewCrmBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarEditContact;

  @NonNull
  public final ConstraintLayout clViewEditCrm;

  @NonNull
  public final FrameLayout flNewCRMContainer;

  @NonNull
  public final HorizontalScrollView hsvOptionsCrm;

  /**
   * Nested binding for the included loader layout; the implementation shows or hides its root view
   * from the view model's loading value.
   */
  @NonNull
  public final LayoutLoaderBinding includeLayoutLoader;

  /**
   * Despite the iv prefix, ivBlock, ivDelete, ivRedo, ivSend, ivSuspend and ivUndo are typed as
   * TextView; only ivContactProfile is an ImageView.
   */
  @NonNull
  public final TextView ivBlock;

  @NonNull
  public final ImageView ivContactProfile;

  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final TextView ivRedo;

  @NonNull
  public final TextView ivSend;

  @NonNull
  public final TextView ivSuspend;

  @NonNull
  public final TextView ivUndo;

  @NonNull
  public final NestedScrollView nestedScrollViewCrm;

  /**
   * The mail, notification, SMS and contact-view nested bindings each receive the same view model
   * that is set on this binding.
   */
  @NonNull
  public final LayoutNewCrmEmailBinding newclLayoutContactMail;

  @NonNull
  public final LayoutNewCrmNotificationBinding newclLayoutContactNotification;

  @NonNull
  public final LayoutNewCrmSmsBinding newclLayoutContactSms;

  @NonNull
  public final LayoutNewCrmView2Binding newclLayoutContactView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvContactEmail;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvPicInstruction;

  @NonNull
  public final View viewBottomBlack;

  @Bindable
  protected NewCrmViewModel mViewModel;

  protected FragmentNewCrmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarEditContact, ConstraintLayout clViewEditCrm,
      FrameLayout flNewCRMContainer, HorizontalScrollView hsvOptionsCrm,
      LayoutLoaderBinding includeLayoutLoader, TextView ivBlock, ImageView ivContactProfile,
      TextView ivDelete, TextView ivRedo, TextView ivSend, TextView ivSuspend, TextView ivUndo,
      NestedScrollView nestedScrollViewCrm, LayoutNewCrmEmailBinding newclLayoutContactMail,
      LayoutNewCrmNotificationBinding newclLayoutContactNotification,
      LayoutNewCrmSmsBinding newclLayoutContactSms,
      LayoutNewCrmView2Binding newclLayoutContactView, Space space, TextView tvContactEmail,
      TextView tvContactName, TextView tvPicInstruction, View viewBottomBlack) {
    // _localFieldCount sets how many observed fields the base class tracks and routes to
    // onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarEditContact = appBarEditContact;
    this.clViewEditCrm = clViewEditCrm;
    this.flNewCRMContainer = flNewCRMContainer;
    this.hsvOptionsCrm = hsvOptionsCrm;
    this.includeLayoutLoader = includeLayoutLoader;
    // Registers the included binding as a child of this one; each of the five nested bindings is
    // registered the same way right after it is stored.
    setContainedBinding(this.includeLayoutLoader);
    this.ivBlock = ivBlock;
    this.ivContactProfile = ivContactProfile;
    this.ivDelete = ivDelete;
    this.ivRedo = ivRedo;
    this.ivSend = ivSend;
    this.ivSuspend = ivSuspend;
    this.ivUndo = ivUndo;
    this.nestedScrollViewCrm = nestedScrollViewCrm;
    this.newclLayoutContactMail = newclLayoutContactMail;
    setContainedBinding(this.newclLayoutContactMail);
    this.newclLayoutContactNotification = newclLayoutContactNotification;
    setContainedBinding(this.newclLayoutContactNotification);
    this.newclLayoutContactSms = newclLayoutContactSms;
    setContainedBinding(this.newclLayoutContactSms);
    this.newclLayoutContactView = newclLayoutContactView;
    setContainedBinding(this.newclLayoutContactView);
    this.space = space;
    this.tvContactEmail = tvContactEmail;
    this.tvContactName = tvContactName;
    this.tvPicInstruction = tvPicInstruction;
    this.viewBottomBlack = viewBottomBlack;
  }

  /**
   * The implementation stores the value in mViewModel, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable NewCrmViewModel viewModel);

  @Nullable
  public NewCrmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewCrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, passing the default DataBindingComponent from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewCrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_new_crm and returns its binding; with attachToRoot false,
    // root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentNewCrmBinding>inflateInternal(inflater, R.layout.fragment_new_crm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewCrmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewCrmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<FragmentNewCrmBinding>inflateInternal(inflater, R.layout.fragment_new_crm, null, false, component);
  }

  @NonNull
  public static FragmentNewCrmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewCrmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_new_crm layout, because the lookup is done
    // by that layout id and the result is cast to this type.
    return (FragmentNewCrmBinding)bind(component, view, R.layout.fragment_new_crm);
  }
}
