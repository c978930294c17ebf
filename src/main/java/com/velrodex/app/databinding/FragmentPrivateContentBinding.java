/*
 * Gives typed access to the RecyclerView of the fragment_private_content layout and keeps a
 * bindable PrivateContentViewModel reference. The inflate and bind factories pass that layout id
 * to ViewDataBinding, which creates the concrete subclass. That subclass passes the list through
 * the protected constructor and implements setViewModel.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrodex.app.R;
import com.velrodex.app.module.private_content.PrivateContentViewModel;

public abstract class FragmentPrivateContentBinding extends ViewDataBinding {
  /**
   * The layout's only named view; nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPrivateContent;

  /**
   * Stays null until setViewModel is called; getViewModel returns this stored value.
   */
  @Bindable
  protected PrivateContentViewModel mViewModel;

  protected FragmentPrivateContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPrivateContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPrivateContent = rvPrivateContent;
  }

  public abstract void setViewModel(@Nullable PrivateContentViewModel viewModel);

  @Nullable
  public PrivateContentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parent resolves the root's layout parameters, and attachToRoot decides whether the view is
   * also added to it.
   */
  @NonNull
  public static FragmentPrivateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivateContentBinding>inflateInternal(inflater, R.layout.fragment_private_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller must add the returned root to a container.
   */
  @NonNull
  public static FragmentPrivateContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivateContentBinding>inflateInternal(inflater, R.layout.fragment_private_content, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_private_content.
   */
  public static FragmentPrivateContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivateContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrivateContentBinding)bind(component, view, R.layout.fragment_private_content);
  }
}
