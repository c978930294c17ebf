/*
 * Exposes the close icon, body field and title of the new-CRM SMS form together with a
 * NewCrmViewModel, and provides static factories tied to R.layout.layout_new_crm_sms. The inflate
 * overloads end in ViewDataBinding.inflateInternal with that layout id, while the bind overloads
 * map a view that is already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the protected
 * constructor and implements setViewModel.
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

import com.velrodex.app.R;
import com.velrodex.app.module.crm.fragment.NewCrmViewModel;

/**
 * Binding for layout_new_crm_sms, included by fragment_new_crm. The close icon calls
 * viewModel.crossClick().
 */
public abstract class LayoutNewCrmSmsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView crossSms;

  @NonNull
  public final EditText etBody;

  @NonNull
  public final TextView titleBar;

  /**
   * The subclass's setViewModel stores into this field, which getViewModel returns; it stays null
   * until a view model is set.
   */
  @Bindable
  protected NewCrmViewModel mViewModel;

  protected LayoutNewCrmSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView crossSms, EditText etBody, TextView titleBar) {
    // The subclass shown passes 0 here, meaning it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.crossSms = crossSms;
    this.etBody = etBody;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable NewCrmViewModel viewModel);

  @Nullable
  public NewCrmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutNewCrmSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is true, the inflated view is added to it, otherwise
    // root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewCrmSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewCrmSmsBinding>inflateInternal(inflater, R.layout.layout_new_crm_sms, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewCrmSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewCrmSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and not attached, so the caller must place getRoot()
    // in a container.
    return ViewDataBinding.<LayoutNewCrmSmsBinding>inflateInternal(inflater, R.layout.layout_new_crm_sms, null, false, component);
  }

  @NonNull
  public static LayoutNewCrmSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewCrmSmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an inflated layout_new_crm_sms.
    return (LayoutNewCrmSmsBinding)bind(component, view, R.layout.layout_new_crm_sms);
  }
}
