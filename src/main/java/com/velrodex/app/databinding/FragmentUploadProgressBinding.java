/*
 * Declares the typed view handles for the upload-progress screen, together with static inflate and
 * bind helpers that all resolve R.layout.fragment_upload_progress. The views include three
 * Guidelines, a ProgressBar, a SeekBar and an included loader binding. A concrete subclass
 * supplies the views to the protected constructor, which stores them and links the loader binding
 * as a child. The screen's UploadingProgressViewModel is held in mViewModel and changed through
 * the abstract setViewModel.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velrodex.app.R;
import com.velrodex.app.module.upload_course.uploadingproress.UploadingProgressViewModel;

public abstract class FragmentUploadProgressBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnUploadAnotherCourse;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View constraintLayout;

  @NonNull
  public final Guideline guidlineend;

  @NonNull
  public final Guideline guidlinemid;

  @NonNull
  public final Guideline guidlinestart;

  @NonNull
  public final ImageView imageView;

  /**
   * Nested binding for the included loader; it is shown or hidden through its root view.
   */
  @NonNull
  public final LayoutLoaderBinding includeLayoutLoader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar seekBarProgress;

  @NonNull
  public final TextView tvCancelUpload;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvUploadingStatus;

  @Bindable
  protected UploadingProgressViewModel mViewModel;

  /**
   * Views arrive by position. The three Guideline parameters and the three TextView parameters
   * share types, so the subclass call must keep this exact order.
   */
  protected FragmentUploadProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnUploadAnotherCourse, View constraintLayout,
      Guideline guidlineend, Guideline guidlinemid, Guideline guidlinestart, ImageView imageView,
      LayoutLoaderBinding includeLayoutLoader, ProgressBar progressBar, SeekBar seekBarProgress,
      TextView tvCancelUpload, TextView tvInstructions, TextView tvUploadingStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadAnotherCourse = btnUploadAnotherCourse;
    this.constraintLayout = constraintLayout;
    this.guidlineend = guidlineend;
    this.guidlinemid = guidlinemid;
    this.guidlinestart = guidlinestart;
    this.imageView = imageView;
    this.includeLayoutLoader = includeLayoutLoader;
    // Links the loader binding to this one, so its rebind requests are handled through this
    // binding.
    setContainedBinding(this.includeLayoutLoader);
    this.progressBar = progressBar;
    this.seekBarProgress = seekBarProgress;
    this.tvCancelUpload = tvCancelUpload;
    this.tvInstructions = tvInstructions;
    this.tvUploadingStatus = tvUploadingStatus;
  }

  /**
   * The implementing class decides whether this also marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable UploadingProgressViewModel viewModel);

  @Nullable
  public UploadingProgressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUploadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default DataBindingComponent, which is null unless one has been set
    // app-wide.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters declared on the root in XML are not applied to
    // any container.
    return ViewDataBinding.<FragmentUploadProgressBinding>inflateInternal(inflater, R.layout.fragment_upload_progress, null, false, component);
  }

  @NonNull
  public static FragmentUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is false, parent only lends its layout parameters and the caller must add
    // the root itself.
    return ViewDataBinding.<FragmentUploadProgressBinding>inflateInternal(inflater, R.layout.fragment_upload_progress, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentUploadProgressBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from fragment_upload_progress.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view and layout id and casts it to this type.
    return (FragmentUploadProgressBinding)bind(component, view, R.layout.fragment_upload_progress);
  }
}
