/*
 * Holds typed references to the tag editor's create button, its two text fields and its category
 * spinner, along with the bound EditTagViewModel. It also provides the static entry points that
 * create a binding or attach one to existing views. Every inflate and bind overload ends in
 * ViewDataBinding with layout fragment_edit_tag, and the overloads without a component argument
 * pass DataBindingUtil's default component. A subclass must implement setViewModel, and
 * getViewModel simply returns the stored field.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velrodex.app.R;
import com.velrodex.app.module.crm.tags.courses.editag.EditTagViewModel;

/**
 * Binding for fragment_edit_tag. Name and notes are bound both ways to viewModel.tagName and
 * viewModel.notes; the button calls viewModel.onCreateTagClick().
 */
public abstract class FragmentEditTagBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCreateTag;

  @NonNull
  public final EditText etTagName;

  @NonNull
  public final EditText etTagNotes;

  @NonNull
  public final Spinner tvCategoryChooser;

  /**
   * Current view model, which stays null until setViewModel runs, so every reader of this field
   * has to check for null before using it.
   */
  @Bindable
  protected EditTagViewModel mViewModel;

  /**
   * Stores the views the subclass has already located, in the order of this parameter list. The
   * two EditTexts share a type, so swapping them would still compile but would point each field at
   * the wrong box.
   */
  protected FragmentEditTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCreateTag, EditText etTagName, EditText etTagNotes,
      Spinner tvCategoryChooser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateTag = btnCreateTag;
    this.etTagName = etTagName;
    this.etTagNotes = etTagNotes;
    this.tvCategoryChooser = tvCategoryChooser;
  }

  public abstract void setViewModel(@Nullable EditTagViewModel viewModel);

  @Nullable
  public EditTagViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_edit_tag under root. When attachToRoot is false, root only supplies layout
    // parameters, and the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentEditTagBinding>inflateInternal(inflater, R.layout.fragment_edit_tag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentEditTagBinding>inflateInternal(inflater, R.layout.fragment_edit_tag, null, false, component);
  }

  @NonNull
  public static FragmentEditTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_edit_tag layout, because bind looks up
    // the binding for that layout id.
    return (FragmentEditTagBinding)bind(component, view, R.layout.fragment_edit_tag);
  }
}
