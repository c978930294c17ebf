/*
 * Exposes the views of the activity_home layout as public final fields and holds the
 * HomeActivityViewModel the layout is bound to. Callers get an instance through the static inflate
 * or bind methods, which pass R.layout.activity_home to ViewDataBinding. A concrete subclass such
 * as ActivityHomeBindingImpl fills these fields through the protected constructor and implements
 * setViewModel. The view model is kept in mViewModel and read back through getViewModel, so the
 * instance stored last is the one the subclass's click handling uses.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.velrodex.app.R;
import com.velrodex.app.module.home.activity.HomeActivityViewModel;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView adminArea;

  @NonNull
  public final LinearLayout adminSection;

  @NonNull
  public final TextView appVersionNumber;

  @NonNull
  public final TextView currentClientName;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView legal;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final TextView navAppSettings;

  @NonNull
  public final TextView navHome;

  @NonNull
  public final TextView navInviteUser;

  @NonNull
  public final TextView navLogout;

  @NonNull
  public final TextView navPrivacyPolicy;

  @NonNull
  public final TextView navRestorePurchases;

  @NonNull
  public final TextView navSend;

  @NonNull
  public final TextView navTermCond;

  @NonNull
  public final TextView navTools;

  @NonNull
  public final TextView navUploadCourse;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView other;

  @NonNull
  public final ImageView switchAppIcon;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout userSection;

  @Bindable
  protected HomeActivityViewModel mViewModel;

  /**
   * Only assigns the views passed in. The argument order must match this parameter list, because
   * the subclass supplies each view by casting a slot of its bindings array; a slot passed in the
   * wrong position would show up as a ClassCastException or as a field pointing at the wrong view.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adminArea, LinearLayout adminSection, TextView appVersionNumber,
      TextView currentClientName, DrawerLayout drawerLayout, TextView legal, LinearLayout llSwitch,
      TextView navAppSettings, TextView navHome, TextView navInviteUser, TextView navLogout,
      TextView navPrivacyPolicy, TextView navRestorePurchases, TextView navSend,
      TextView navTermCond, TextView navTools, TextView navUploadCourse, NavigationView navView,
      TextView other, ImageView switchAppIcon, TextView text, LinearLayout userSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminArea = adminArea;
    this.adminSection = adminSection;
    this.appVersionNumber = appVersionNumber;
    this.currentClientName = currentClientName;
    this.drawerLayout = drawerLayout;
    this.legal = legal;
    this.llSwitch = llSwitch;
    this.navAppSettings = navAppSettings;
    this.navHome = navHome;
    this.navInviteUser = navInviteUser;
    this.navLogout = navLogout;
    this.navPrivacyPolicy = navPrivacyPolicy;
    this.navRestorePurchases = navRestorePurchases;
    this.navSend = navSend;
    this.navTermCond = navTermCond;
    this.navTools = navTools;
    this.navUploadCourse = navUploadCourse;
    this.navView = navView;
    this.other = other;
    this.switchAppIcon = switchAppIcon;
    this.text = text;
    this.userSection = userSection;
  }

  /**
   * Each subclass decides what storing a view model triggers; the home implementation marks it
   * dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable HomeActivityViewModel viewModel);

  @Nullable
  public HomeActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component, which may be null when none has been
   * registered.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_home under the given parent; when attachToRoot is true, the inflated tree is
   * also added to that parent.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and with attachToRoot false, so the returned binding's root is not
   * attached to any view group.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * Binds an existing view tree, expected to be the root of an inflated activity_home, using the
   * default component.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
