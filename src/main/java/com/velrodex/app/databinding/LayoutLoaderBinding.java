/*
 * Holds the layout_loader layout, whose single exposed view is the RelativeLayout rlProgress, and
 * declares no variables. The static factories inflate or bind by the layout_loader id.
 * FragmentViewEditContactBinding holds one as its contained includeLayoutLoader.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.R;

public abstract class LayoutLoaderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlProgress;

  /**
   * LayoutLoaderBindingImpl passes the layout's root view here as rlProgress, with a local field
   * count of 0.
   */
  protected LayoutLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlProgress = rlProgress;
  }

  @NonNull
  public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // It uses the default component; root and attachToRoot follow LayoutInflater semantics.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoaderBinding>inflateInternal(inflater, R.layout.layout_loader, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the view detached, with no parent to apply its layout params.
    return ViewDataBinding.<LayoutLoaderBinding>inflateInternal(inflater, R.layout.layout_loader, null, false, component);
  }

  @NonNull
  public static LayoutLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind, keyed on layout_loader, is cast down to this type.
    return (LayoutLoaderBinding)bind(component, view, R.layout.layout_loader);
  }
}
