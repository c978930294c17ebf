/*
 * Holds a typed reference to each view of the layout_new_crm_email layout, which includes a
 * MaterialButton, an ImageView, two EditTexts and several TextViews, plus a bindable
 * NewCrmViewModel. The static factories inflate or bind by that layout id. The protected
 * constructor stores views in parameter order, and the view model is written through the abstract
 * setViewModel and read through getViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velrodex.app.R;
import com.velrodex.app.module.crm.fragment.NewCrmViewModel;

public abstract class LayoutNewCrmEmailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnScheduleEmail;

  @NonNull
  public final ImageView crossEmail;

  @NonNull
  public final EditText etBody;

  @NonNull
  public final TextView etEditAddressCity;

  @NonNull
  public final EditText etEditContactName;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvSchduleEmail;

  @NonNull
  public final TextView tvSubject;

  /**
   * It is protected so the subclass setter can write it; getViewModel returns null until then.
   */
  @Bindable
  protected NewCrmViewModel mViewModel;

  /**
   * The parameters match the fields by position. Most are TextView or EditText, so swapping two of
   * the same type, such as tvBody and tvSubject, compiles but wires the wrong widget.
   */
  protected LayoutNewCrmEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnScheduleEmail, ImageView crossEmail, EditText etBody,
      TextView etEditAddressCity, EditText etEditContactName, TextView titleBar, TextView tvBody,
      TextView tvSchduleEmail, TextView tvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScheduleEmail = btnScheduleEmail;
    this.crossEmail = crossEmail;
    this.etBody = etBody;
    this.etEditAddressCity = etEditAddressCity;
    this.etEditContactName = etEditContactName;
    this.titleBar = titleBar;
    this.tvBody = tvBody;
    this.tvSchduleEmail = tvSchduleEmail;
    this.tvSubject = tvSubject;
  }

  public abstract void setViewModel(@Nullable NewCrmViewModel viewModel);

  @Nullable
  public NewCrmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutNewCrmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // It uses the default component; root and attachToRoot follow LayoutInflater semantics for
    // layout params and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewCrmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewCrmEmailBinding>inflateInternal(inflater, R.layout.layout_new_crm_email, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewCrmEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewCrmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view stays detached from any parent.
    return ViewDataBinding.<LayoutNewCrmEmailBinding>inflateInternal(inflater, R.layout.layout_new_crm_email, null, false, component);
  }

  @NonNull
  public static LayoutNewCrmEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewCrmEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind, keyed on layout_new_crm_email, is cast down to this type.
    return (LayoutNewCrmEmailBinding)bind(component, view, R.layout.layout_new_crm_email);
  }
}
