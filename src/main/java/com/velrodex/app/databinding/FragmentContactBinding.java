/*
 * Declares the four views and the ContactViewModel slot of the fragment_contact binding, plus
 * static factories that create it. The inflate overloads without a component fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads. Those inflate
 * R.layout.fragment_contact through inflateInternal, while bind wraps a view already inflated from
 * that layout. A subclass supplies setViewModel, and getViewModel returns whatever is stored.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.velrodex.app.R;
import com.velrodex.app.module.contacts.ContactViewModel;

/**
 * Binding for fragment_contact: search, contact list and the create button (its click is set by the
 * fragment).
 */
public abstract class FragmentContactBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCreateContact;

  @NonNull
  public final RecyclerView recycleViewContact;

  @NonNull
  public final SearchView searchViewContact;

  @NonNull
  public final TextView txtEmptyContact;

  /**
   * Stays null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected ContactViewModel mViewModel;

  /**
   * The views arrive already looked up and are assigned once, so each field points at the same
   * view for the binding's whole life. _localFieldCount goes to ViewDataBinding as the number of
   * observed fields.
   */
  protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCreateContact, RecyclerView recycleViewContact, SearchView searchViewContact,
      TextView txtEmptyContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateContact = btnCreateContact;
    this.recycleViewContact = recycleViewContact;
    this.searchViewContact = searchViewContact;
    this.txtEmptyContact = txtEmptyContact;
  }

  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  @Nullable
  public ContactViewModel getViewModel() {
    // May return null if no view model was set.
    return mViewModel;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the view itself.
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_contact.
    return (FragmentContactBinding)bind(component, view, R.layout.fragment_contact);
  }
}
