/*
 * Gives the upload progress screen typed access to its widgets and a slot for the screen's view
 * model, so an activity can reach views without looking them up. Every static inflate and bind
 * method ends in ViewDataBinding with the activity_upload_progress layout id. The inflate methods
 * create the view tree, and the bind methods attach to a tree that already exists. Overloads
 * without a component argument pass DataBindingUtil's default component. A subclass supplies
 * setViewModel and the binding work; the constructor only stores the views it is given and links
 * the included loader binding to this one.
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

/**
 * Abstract because setViewModel and the binding steps come from a subclass; callers get an
 * instance only through inflate or bind.
 */
public abstract class ActivityUploadProgressBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnUploadAnotherCourse;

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
   * Not a plain view but a nested binding for an included layout; the subclass sets its root's
   * visibility from the view model's loading state.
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
   * The view arguments arrive already found in the layout, and each is stored unchanged;
   * _localFieldCount tells the base class how many observable fields the subclass will track.
   */
  protected ActivityUploadProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnUploadAnotherCourse, View constraintLayout, Guideline guidlineend,
      Guideline guidlinemid, Guideline guidlinestart, ImageView imageView,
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
    // Registers the included binding as a child of this one, so its rebind requests go through
    // this binding rather than being scheduled alone.
    setContainedBinding(this.includeLayoutLoader);
    this.progressBar = progressBar;
    this.seekBarProgress = seekBarProgress;
    this.tvCancelUpload = tvCancelUpload;
    this.tvInstructions = tvInstructions;
    this.tvUploadingStatus = tvUploadingStatus;
  }

  /**
   * The subclass stores the value, marks the binding dirty and schedules a rebind; passing null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable UploadingProgressViewModel viewModel);

  @Nullable
  public UploadingProgressViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it was never set.
    return mViewModel;
  }

  @NonNull
  public static ActivityUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root as it is created.
    return ViewDataBinding.<ActivityUploadProgressBinding>inflateInternal(inflater, R.layout.activity_upload_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityUploadProgressBinding>inflateInternal(inflater, R.layout.activity_upload_progress, null, false, component);
  }

  @NonNull
  public static ActivityUploadProgressBinding bind(@NonNull View view) {
    // Binds an existing view that is the root of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result for this layout's id to this type.
    return (ActivityUploadProgressBinding)bind(component, view, R.layout.activity_upload_progress);
  }
}
