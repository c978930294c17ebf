/*
 * Holds a typed reference to each view of the fragment_view_edit_notes layout, namely a toolbar
 * with its title, the ivCross image, a RecyclerView, a plain View and a RelativeLayout, plus a
 * bindable ViewEditNoteViewModel. The static inflate and bind factories key on that layout id, and
 * the protected constructor stores views in the order the subclass passes them.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrodex.app.R;
import com.velrodex.app.module.player_activity.view_edit_notes.ViewEditNoteViewModel;

public abstract class FragmentViewEditNotesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final RecyclerView recycleViewViewEdit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View view;

  /**
   * FragmentViewEditNotesBindingImpl passes bindings[0], the root view of the layout, into this
   * field.
   */
  @NonNull
  public final RelativeLayout viewEditFragmentBottom;

  /**
   * It is written only by the subclass setter and read by getViewModel, so it stays null until
   * setViewModel runs with a value.
   */
  @Bindable
  protected ViewEditNoteViewModel mViewModel;

  protected FragmentViewEditNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCross, RecyclerView recycleViewViewEdit, Toolbar toolbar,
      TextView tvToolbarTitle, View view, RelativeLayout viewEditFragmentBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCross = ivCross;
    this.recycleViewViewEdit = recycleViewViewEdit;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.view = view;
    this.viewEditFragmentBottom = viewEditFragmentBottom;
  }

  /**
   * FragmentViewEditNotesBindingImpl implements this by storing the reference and doing nothing
   * else.
   */
  public abstract void setViewModel(@Nullable ViewEditNoteViewModel viewModel);

  @Nullable
  public ViewEditNoteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentViewEditNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewEditNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewEditNotesBinding>inflateInternal(inflater, R.layout.fragment_view_edit_notes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewEditNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null root and false, so the inflated view stays detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewEditNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViewEditNotesBinding>inflateInternal(inflater, R.layout.fragment_view_edit_notes, null, false, component);
  }

  @NonNull
  public static FragmentViewEditNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewEditNotesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind, keyed on fragment_view_edit_notes, returns a ViewDataBinding that
    // is cast down to this type.
    return (FragmentViewEditNotesBinding)bind(component, view, R.layout.fragment_view_edit_notes);
  }
}
