/*
 * Gives a two-button dialog layout typed access to its widgets: a message text and a negative and
 * a positive button, each set inside its own RelativeLayout. No variables are bound, so callers
 * set the text and the click listeners directly on these fields. Every inflate and bind method
 * ends in ViewDataBinding with the dialog_app_theme id; overloads without a component use
 * DataBindingUtil's default component. A subclass finds the views and passes them to the
 * constructor.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velrodex.app.R;

public abstract class DialogAppThemeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAppDialogNegative;

  @NonNull
  public final MaterialButton btnAppDialogPositive;

  @NonNull
  public final RelativeLayout rlAppDialogNegative;

  @NonNull
  public final RelativeLayout rlAppDialogPositive;

  @NonNull
  public final TextView tvAppDialogMessage;

  /**
   * Stores the views it is given unchanged; _localFieldCount is the number of observed fields the
   * subclass tracks.
   */
  protected DialogAppThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAppDialogNegative, MaterialButton btnAppDialogPositive,
      RelativeLayout rlAppDialogNegative, RelativeLayout rlAppDialogPositive,
      TextView tvAppDialogMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAppDialogNegative = btnAppDialogNegative;
    this.btnAppDialogPositive = btnAppDialogPositive;
    this.rlAppDialogNegative = rlAppDialogNegative;
    this.rlAppDialogPositive = rlAppDialogPositive;
    this.tvAppDialogMessage = tvAppDialogMessage;
  }

  @NonNull
  public static DialogAppThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the dialog root is added to root as it is inflated.
    return ViewDataBinding.<DialogAppThemeBinding>inflateInternal(inflater, R.layout.dialog_app_theme, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so a parent's layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller gets a detached root and must put it into a window or parent itself.
    return ViewDataBinding.<DialogAppThemeBinding>inflateInternal(inflater, R.layout.dialog_app_theme, null, false, component);
  }

  @NonNull
  public static DialogAppThemeBinding bind(@NonNull View view) {
    // For a view that is already the root of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout's id to this type.
    return (DialogAppThemeBinding)bind(component, view, R.layout.dialog_app_theme);
  }
}
