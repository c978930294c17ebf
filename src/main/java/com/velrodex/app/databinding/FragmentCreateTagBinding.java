/*
 * Declares the binding for the tag-creation layout. It holds final references to the form's views,
 * which the subclass constructor hands in once, plus the bindable view model. Callers get an
 * instance through the static inflate or bind methods, and each of these goes to ViewDataBinding
 * with the fragment_create_tag layout. The non-deprecated overloads fill in DataBindingUtil's
 * default component.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velrodex.app.R;
import com.velrodex.app.module.crm.tags.tagfragment.createtag.CreateTagViewModel;

public abstract class FragmentCreateTagBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCreateTag;

  @NonNull
  public final EditText etTagName;

  @NonNull
  public final EditText etTagNotes;

  @NonNull
  public final Guideline glV03;

  @NonNull
  public final Guideline glV97;

  @NonNull
  public final Spinner tvCategoryChooser;

  @NonNull
  public final TextView tvCategoryLabel;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvNotesLabel;

  @Bindable
  protected CreateTagViewModel mViewModel;

  /**
   * The views arrive already cast from the subclass's bindings array, and _localFieldCount tells
   * the base class how many observables to track.
   */
  protected FragmentCreateTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCreateTag, EditText etTagName, EditText etTagNotes, Guideline glV03,
      Guideline glV97, Spinner tvCategoryChooser, TextView tvCategoryLabel, TextView tvNameLabel,
      TextView tvNotesLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateTag = btnCreateTag;
    this.etTagName = etTagName;
    this.etTagNotes = etTagNotes;
    this.glV03 = glV03;
    this.glV97 = glV97;
    this.tvCategoryChooser = tvCategoryChooser;
    this.tvCategoryLabel = tvCategoryLabel;
    this.tvNameLabel = tvNameLabel;
    this.tvNotesLabel = tvNotesLabel;
  }

  /**
   * The subclass implementation also marks the model dirty, notifies property 6 and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable CreateTagViewModel viewModel);

  @Nullable
  public CreateTagViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The inflated view is added to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static FragmentCreateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateTagBinding>inflateInternal(inflater, R.layout.fragment_create_tag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied to the root view.
   */
  @NonNull
  public static FragmentCreateTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateTagBinding>inflateInternal(inflater, R.layout.fragment_create_tag, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_create_tag instead of inflating a new one.
   */
  public static FragmentCreateTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class's bind result to this type for the given component.
   */
  @Deprecated
  public static FragmentCreateTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateTagBinding)bind(component, view, R.layout.fragment_create_tag);
  }
}
