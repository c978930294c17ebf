/*
 * Gives typed access to the app bar and WebView of the fragment_privacy_policy layout and keeps a
 * bindable PrivacyPolicyViewModel reference. The static inflate and bind factories all pass the
 * layout id to ViewDataBinding, which builds the concrete subclass. That subclass supplies the two
 * views through the protected constructor and implements setViewModel.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.velrodex.app.R;
import com.velrodex.app.module.privacy_policy.PrivacyPolicyViewModel;

public abstract class FragmentPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarEditContact;

  /**
   * Exposed so the caller can load content; nothing in this class loads a page or configures the
   * WebView.
   */
  @NonNull
  public final WebView webviewPp;

  /**
   * Stays null until setViewModel is called; getViewModel returns this stored reference as it is.
   */
  @Bindable
  protected PrivacyPolicyViewModel mViewModel;

  protected FragmentPrivacyPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarEditContact, WebView webviewPp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarEditContact = appBarEditContact;
    this.webviewPp = webviewPp;
  }

  public abstract void setViewModel(@Nullable PrivacyPolicyViewModel viewModel);

  @Nullable
  public PrivacyPolicyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parent resolves the root's layout parameters, and attachToRoot decides whether the view is
   * also added to it.
   */
  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching; the caller places the returned root.
   */
  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_privacy_policy.
   */
  public static FragmentPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrivacyPolicyBinding)bind(component, view, R.layout.fragment_privacy_policy);
  }
}
