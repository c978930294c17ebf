/*
 * Declares typed references to every view of the create contact form, its included loader layout
 * and a view model slot, plus the static ways to create a binding for the form. Inflate overloads
 * without a component pass the default component to their deprecated twins, which inflate the
 * create contact layout. bind wraps a view already inflated from that layout. A concrete subclass
 * passes all the views into the constructor and implements setViewModel. The constructor stores
 * them and links the loader binding to this one.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;
import com.velrodex.app.R;
import com.velrodex.app.module.contacts.createcontact.CreateContactViewModel;

public abstract class FragmentCreateContactBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a binding stays tied to the
   * single inflated layout it was built from.
   */
  @NonNull
  public final AppBarLayout appBarCreateContact;

  @NonNull
  public final MaterialButton btnSaveContact;

  @NonNull
  public final CountryCodePicker ccpCode;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * This class neither reads nor writes the text of the input fields. Any saving logic must read
   * them through these references.
   */
  @NonNull
  public final EditText etContactEmail;

  @NonNull
  public final EditText etContactLastName;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etContactNotes;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final TextView fabCountryEmail;

  @NonNull
  public final Guideline glV02;

  @NonNull
  public final Guideline glV98;

  /**
   * A binding rather than a view. The included loader layout has its own binding object, which the
   * constructor registers as contained.
   */
  @NonNull
  public final LayoutLoaderBinding includeLayoutLoader;

  /**
   * Typed as Space, so it only takes up room in the layout and draws nothing.
   */
  @NonNull
  public final Space ivContactImage;

  @NonNull
  public final ImageView ivContactProfile;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space1;

  @NonNull
  public final TextView textviewCountryCodeEmail;

  @NonNull
  public final TextView tvContactLabelEmail;

  @NonNull
  public final TextView tvContactLabelLastName;

  @NonNull
  public final TextView tvContactLabelName;

  @NonNull
  public final TextView tvContactLabelNotes;

  @NonNull
  public final TextView tvContactLabelPhone;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final View viewBottomBlack;

  /**
   * Bindable view model slot. It stays null until setViewModel is called on the concrete subclass,
   * and getViewModel returns whatever was last stored.
   */
  @Bindable
  protected CreateContactViewModel mViewModel;

  /**
   * Parameters arrive in the same order as the fields, and each one is stored as given.
   * _localFieldCount goes to the parent unchanged.
   */
  protected FragmentCreateContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarCreateContact, MaterialButton btnSaveContact,
      CountryCodePicker ccpCode, ConstraintLayout clHeader, EditText etContactEmail,
      EditText etContactLastName, EditText etContactName, EditText etContactNotes,
      EditText etContactPhone, TextView fabCountryEmail, Guideline glV02, Guideline glV98,
      LayoutLoaderBinding includeLayoutLoader, Space ivContactImage, ImageView ivContactProfile,
      Space space, Space space1, TextView textviewCountryCodeEmail, TextView tvContactLabelEmail,
      TextView tvContactLabelLastName, TextView tvContactLabelName, TextView tvContactLabelNotes,
      TextView tvContactLabelPhone, TextView tvContactName, View viewBottomBlack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarCreateContact = appBarCreateContact;
    this.btnSaveContact = btnSaveContact;
    this.ccpCode = ccpCode;
    this.clHeader = clHeader;
    this.etContactEmail = etContactEmail;
    this.etContactLastName = etContactLastName;
    this.etContactName = etContactName;
    this.etContactNotes = etContactNotes;
    this.etContactPhone = etContactPhone;
    this.fabCountryEmail = fabCountryEmail;
    this.glV02 = glV02;
    this.glV98 = glV98;
    this.includeLayoutLoader = includeLayoutLoader;
    // Registers the included loader binding as contained in this one, so actions on this binding,
    // such as executing pending bindings, reach it too. It has to run after the field is assigned,
    // because it receives that field.
    setContainedBinding(this.includeLayoutLoader);
    this.ivContactImage = ivContactImage;
    this.ivContactProfile = ivContactProfile;
    this.space = space;
    this.space1 = space1;
    this.textviewCountryCodeEmail = textviewCountryCodeEmail;
    this.tvContactLabelEmail = tvContactLabelEmail;
    this.tvContactLabelLastName = tvContactLabelLastName;
    this.tvContactLabelName = tvContactLabelName;
    this.tvContactLabelNotes = tvContactLabelNotes;
    this.tvContactLabelPhone = tvContactLabelPhone;
    this.tvContactName = tvContactName;
    this.viewBottomBlack = viewBottomBlack;
  }

  public abstract void setViewModel(@Nullable CreateContactViewModel viewModel);

  @Nullable
  public CreateContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link
   * #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged. With attachToRoot false, the caller adds the
    // returned root view to a parent later.
    return ViewDataBinding.<FragmentCreateContactBinding>inflateInternal(inflater, R.layout.fragment_create_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link
   * #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, leaving placement of the root view to the caller.
    return ViewDataBinding.<FragmentCreateContactBinding>inflateInternal(inflater, R.layout.fragment_create_contact, null, false, component);
  }

  @NonNull
  public static FragmentCreateContactBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentCreateContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from the create contact layout, whose id is passed to
    // bind.
    return (FragmentCreateContactBinding)bind(component, view, R.layout.fragment_create_contact);
  }
}
