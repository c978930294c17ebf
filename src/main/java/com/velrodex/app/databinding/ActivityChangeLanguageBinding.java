/*
 * Typed access to the activity_change_language layout. It exposes sixteen id-bearing views: two
 * ConstraintLayouts, a search EditText, the empty-status view, five Guidelines, three ImageViews
 * and four TextViews, along with a bindable ChangeLanguageViewModel slot. The static inflate and
 * bind methods create or attach the binding through ViewDataBinding using the
 * activity_change_language layout id. When no component is passed they use DataBindingUtil's
 * default component, and the concrete subclass fills in setViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.R;
import com.velrodex.app.module.chooseLanguage.ChangeLanguageViewModel;

public abstract class ActivityChangeLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * EditText bound to the edttextsearch id, and nothing in this class reads or listens to its
   * text.
   */
  @NonNull
  public final EditText edttextsearch;

  @NonNull
  public final View emptyScreenSystemStatus;

  /**
   * The five Guideline fields are set only through the constructor, and their positions come from
   * the layout.
   */
  @NonNull
  public final Guideline guidlinecenter;

  @NonNull
  public final Guideline guidlinecenter1;

  @NonNull
  public final Guideline guidlineend;

  @NonNull
  public final Guideline guidlinemid;

  @NonNull
  public final Guideline guidlinestart;

  /**
   * imgviewEN and imgviewPT are separate ImageViews matched by id, each paired by name with
   * txtviewEN and txtviewPT.
   */
  @NonNull
  public final ImageView imgviewEN;

  @NonNull
  public final ImageView imgviewPT;

  @NonNull
  public final ImageView imgviewclose;

  @NonNull
  public final ConstraintLayout layoutLanguage;

  @NonNull
  public final TextView txtviewEN;

  @NonNull
  public final TextView txtviewPT;

  @NonNull
  public final TextView txtviewTitle;

  @NonNull
  public final TextView txtviewenglish;

  /**
   * Stays null until setViewModel stores a view model, and getViewModel returns whatever is
   * stored.
   */
  @Bindable
  protected ChangeLanguageViewModel mViewModel;

  /**
   * The sixteen views are assigned by position. Several parameters share a type (five Guidelines,
   * four TextViews, three ImageViews), so a reordered call still compiles but wires the wrong
   * widgets.
   */
  protected ActivityChangeLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout2, EditText edttextsearch,
      View emptyScreenSystemStatus, Guideline guidlinecenter, Guideline guidlinecenter1,
      Guideline guidlineend, Guideline guidlinemid, Guideline guidlinestart, ImageView imgviewEN,
      ImageView imgviewPT, ImageView imgviewclose, ConstraintLayout layoutLanguage,
      TextView txtviewEN, TextView txtviewPT, TextView txtviewTitle, TextView txtviewenglish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.edttextsearch = edttextsearch;
    this.emptyScreenSystemStatus = emptyScreenSystemStatus;
    this.guidlinecenter = guidlinecenter;
    this.guidlinecenter1 = guidlinecenter1;
    this.guidlineend = guidlineend;
    this.guidlinemid = guidlinemid;
    this.guidlinestart = guidlinestart;
    this.imgviewEN = imgviewEN;
    this.imgviewPT = imgviewPT;
    this.imgviewclose = imgviewclose;
    this.layoutLanguage = layoutLanguage;
    this.txtviewEN = txtviewEN;
    this.txtviewPT = txtviewPT;
    this.txtviewTitle = txtviewTitle;
    this.txtviewenglish = txtviewenglish;
  }

  public abstract void setViewModel(@Nullable ChangeLanguageViewModel viewModel);

  @Nullable
  public ChangeLanguageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the two-argument variant, and both go through
    // inflateInternal with the same layout id.
    return ViewDataBinding.<ActivityChangeLanguageBinding>inflateInternal(inflater, R.layout.activity_change_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, and the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ActivityChangeLanguageBinding>inflateInternal(inflater, R.layout.activity_change_language, null, false, component);
  }

  public static ActivityChangeLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // bind only succeeds for a view inflated from activity_change_language, because of the cast to
    // this type.
    return (ActivityChangeLanguageBinding)bind(component, view, R.layout.activity_change_language);
  }
}
