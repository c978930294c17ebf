/*
 * Declares the binding for the row_item_lang layout. It exposes a language name text view and a
 * plain View field named viewSelectedLanguage, plus the language item and settings view model the
 * row is bound to. inflate and bind create or attach the concrete binding for this layout.
 * setItemData and setViewModel are left to the subclass, which stores the values and updates the
 * views.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.R;
import com.velrodex.app.data.model.custom.LanguageModel;
import com.velrodex.app.module.setting.SettingViewModel;

public abstract class RowItemLangBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvLanguageName;

  @NonNull
  public final View viewSelectedLanguage;

  /**
   * Has no nullability annotation, unlike the getter. getItemData returns whatever the subclass
   * last stored, possibly null.
   */
  @Bindable
  protected LanguageModel mItemData;

  /**
   * Read back through getViewModel and written only by the subclass's setViewModel.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * Receives the two views already located in the inflated layout. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected RowItemLangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLanguageName, View viewSelectedLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLanguageName = tvLanguageName;
    this.viewSelectedLanguage = viewSelectedLanguage;
  }

  public abstract void setItemData(@Nullable LanguageModel itemData);

  @Nullable
  public LanguageModel getItemData() {
    return mItemData;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default component. With attachToRoot false, root only supplies layout params
   * for the row.
   */
  @NonNull
  public static RowItemLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemLangBinding>inflateInternal(inflater, R.layout.row_item_lang, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's root gets no layout params from a container.
   */
  @NonNull
  public static RowItemLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemLangBinding>inflateInternal(inflater, R.layout.row_item_lang, null, false, component);
  }

  /**
   * Expects a view inflated from row_item_lang, because the result is cast to this binding type.
   */
  public static RowItemLangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemLangBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowItemLangBinding)bind(component, view, R.layout.row_item_lang);
  }
}
