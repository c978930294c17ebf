/*
 * Declares the binding for the note detail layout. It holds final references to its buttons,
 * labels, image views, containers, toolbar, tab strip and view pager. A subclass supplies those
 * views once through the protected constructor and implements setViewModel, and getViewModel
 * returns whatever it stored. Instances come from the static inflate and bind factories. These go
 * to ViewDataBinding with the fragment_deatail_note layout, and the non-deprecated ones use
 * DataBindingUtil's default component.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velrodex.app.R;
import com.velrodex.app.module.player_activity.note_details.NoteDetailViewModel;

public abstract class FragmentDeatailNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAudioNote;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnSaveRec;

  @NonNull
  public final TextView btnStartRec;

  @NonNull
  public final TextView btnStopRec;

  @NonNull
  public final TextView btnTryAnother;

  @NonNull
  public final TextView editNote;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivNoteImage;

  @NonNull
  public final TabLayout layoutDots;

  @NonNull
  public final LinearLayout llAddAudio;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llButtons1;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final RelativeLayout noteDetails;

  @NonNull
  public final TextView noteDuration;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RelativeLayout rlRecordingView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDeleteBookmark;

  @NonNull
  public final TextView tvNoteDecription;

  @NonNull
  public final TextView tvNoteTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View view;

  @NonNull
  public final RelativeLayout viewEditFragmentBottom;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout vpAudioPlayer;

  @Bindable
  protected NoteDetailViewModel mViewModel;

  /**
   * Each view parameter is assigned once to its matching final field. The superclass receives the
   * component, the root and the number of observables the subclass will track.
   */
  protected FragmentDeatailNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addAudioNote, TextView btnCancel, TextView btnOk, TextView btnSaveRec,
      TextView btnStartRec, TextView btnStopRec, TextView btnTryAnother, TextView editNote,
      ImageView imageView2, ImageView ivCross, ImageView ivNoteImage, TabLayout layoutDots,
      LinearLayout llAddAudio, LinearLayout llButtons, LinearLayout llButtons1,
      LinearLayout llTopTitle, RelativeLayout noteDetails, TextView noteDuration,
      RelativeLayout rlProgress, RelativeLayout rlRecordingView, Toolbar toolbar,
      TextView tvDeleteBookmark, TextView tvNoteDecription, TextView tvNoteTime, TextView tvTime,
      TextView tvToolbarTitle, View view, RelativeLayout viewEditFragmentBottom, ViewPager viewPager,
      RelativeLayout vpAudioPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAudioNote = addAudioNote;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnSaveRec = btnSaveRec;
    this.btnStartRec = btnStartRec;
    this.btnStopRec = btnStopRec;
    this.btnTryAnother = btnTryAnother;
    this.editNote = editNote;
    this.imageView2 = imageView2;
    this.ivCross = ivCross;
    this.ivNoteImage = ivNoteImage;
    this.layoutDots = layoutDots;
    this.llAddAudio = llAddAudio;
    this.llButtons = llButtons;
    this.llButtons1 = llButtons1;
    this.llTopTitle = llTopTitle;
    this.noteDetails = noteDetails;
    this.noteDuration = noteDuration;
    this.rlProgress = rlProgress;
    this.rlRecordingView = rlRecordingView;
    this.toolbar = toolbar;
    this.tvDeleteBookmark = tvDeleteBookmark;
    this.tvNoteDecription = tvNoteDecription;
    this.tvNoteTime = tvNoteTime;
    this.tvTime = tvTime;
    this.tvToolbarTitle = tvToolbarTitle;
    this.view = view;
    this.viewEditFragmentBottom = viewEditFragmentBottom;
    this.viewPager = viewPager;
    this.vpAudioPlayer = vpAudioPlayer;
  }

  /**
   * Whether setting the model marks bindings dirty and requests a rebind is left to the subclass.
   */
  public abstract void setViewModel(@Nullable NoteDetailViewModel viewModel);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public NoteDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The inflated view is attached to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static FragmentDeatailNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component through unchanged, including null, which the annotation allows.
   */
  @NonNull
  @Deprecated
  public static FragmentDeatailNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeatailNoteBinding>inflateInternal(inflater, R.layout.fragment_deatail_note, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no parent layout params.
   */
  @NonNull
  public static FragmentDeatailNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeatailNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeatailNoteBinding>inflateInternal(inflater, R.layout.fragment_deatail_note, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_deatail_note rather than inflating a new one.
   */
  public static FragmentDeatailNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class's bind result to this type for the given component.
   */
  @Deprecated
  public static FragmentDeatailNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeatailNoteBinding)bind(component, view, R.layout.fragment_deatail_note);
  }
}
