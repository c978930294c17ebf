/*
 * Gives a one-button dialog layout typed access to its widgets: a title, a message and an OK
 * button. No variables are bound, so callers fill in the texts and attach the button's listener
 * themselves. Every inflate and bind method ends in ViewDataBinding with the
 * dialog_app_theme_single_action id; overloads without a component use DataBindingUtil's default
 * component. A subclass finds the views and passes them to the constructor.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velrodex.app.R;

public abstract class DialogAppThemeSingleActionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDialogOk;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Stores the three views unchanged; the view arguments come in a fixed order (button, message,
   * title), which the subclass must match.
   */
  protected DialogAppThemeSingleActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnDialogOk, TextView tvDialogMessage,
      TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogOk = btnDialogOk;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static DialogAppThemeSingleActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppThemeSingleActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root is added to root as it is inflated.
    return ViewDataBinding.<DialogAppThemeSingleActionBinding>inflateInternal(inflater, R.layout.dialog_app_theme_single_action, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppThemeSingleActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so a parent's layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppThemeSingleActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root that the caller must attach.
    return ViewDataBinding.<DialogAppThemeSingleActionBinding>inflateInternal(inflater, R.layout.dialog_app_theme_single_action, null, false, component);
  }

  @NonNull
  public static DialogAppThemeSingleActionBinding bind(@NonNull View view) {
    // For a view that is already this layout's root, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppThemeSingleActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result for this layout's id to this type.
    return (DialogAppThemeSingleActionBinding)bind(component, view, R.layout.dialog_app_theme_single_action);
  }
}
