/*
 * Exposes the five views of the row_item_view_edit_notes layout together with three bindable
 * values for one note row: a position, a LessonNotesResponse item and a ViewEditNoteViewModel. The
 * static inflate and bind methods build an instance for that layout through ViewDataBinding. The
 * abstract setters are left to a concrete subclass, which decides which stored values cause the
 * row's views to be rebound. Each getter returns what its setter last stored, or the field default
 * (0 or null) before any call.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrodex.app.R;
import com.velrodex.app.data.model.response.LessonNotesResponse;
import com.velrodex.app.module.player_activity.view_edit_notes.ViewEditNoteViewModel;

public abstract class RowItemViewEditNotesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivNoteType;

  @NonNull
  public final TextView noteDuration;

  @NonNull
  public final TextView tvNoteDecription;

  @NonNull
  public final TextView tvToolbarTitle;

  @Bindable
  protected int mPosition;

  @Bindable
  protected LessonNotesResponse mItemData;

  @Bindable
  protected ViewEditNoteViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated layout and are only stored here, never
   * looked up again; the local observable field count goes straight to the base constructor.
   */
  protected RowItemViewEditNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, ImageView ivNoteType, TextView noteDuration, TextView tvNoteDecription,
      TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.ivNoteType = ivNoteType;
    this.noteDuration = noteDuration;
    this.tvNoteDecription = tvNoteDecription;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setItemData(@Nullable LessonNotesResponse itemData);

  @Nullable
  public LessonNotesResponse getItemData() {
    return mItemData;
  }

  public abstract void setViewModel(@Nullable ViewEditNoteViewModel viewModel);

  @Nullable
  public ViewEditNoteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowItemViewEditNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, since the variant taking an explicit
    // component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemViewEditNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemViewEditNotesBinding>inflateInternal(inflater, R.layout.row_item_view_edit_notes, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemViewEditNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemViewEditNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemViewEditNotesBinding>inflateInternal(inflater, R.layout.row_item_view_edit_notes, null, false, component);
  }

  public static RowItemViewEditNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemViewEditNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from row_item_view_edit_notes, the layout id
    // that bind resolves against.
    return (RowItemViewEditNotesBinding)bind(component, view, R.layout.row_item_view_edit_notes);
  }
}
