/*
 * Declares the typed handle for the choose-file layout. It exposes buttons, image controls, layout
 * containers, the selected-file views and a CustomVideoView, along with the included loader
 * binding and a bindable UploadCourseViewModel. The static inflate and bind methods resolve
 * fragment_choose_file and return the concrete subclass that fills these fields through the
 * constructor. That subclass also implements setViewModel, drives the loader's visibility and
 * wires three image clicks back to the view model.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.velrodex.app.R;
import com.velrodex.app.module.base.CustomVideoView;
import com.velrodex.app.module.upload_course.UploadCourseViewModel;

public abstract class FragmentChooseFileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnUploadLesson;

  @NonNull
  public final RelativeLayout clRootUploadCourse;

  /**
   * This binding belongs to the included loader layout. Its root is shown or hidden from the view
   * model's loading LiveData.
   */
  @NonNull
  public final LayoutLoaderBinding includeLayoutLoader;

  /**
   * The concrete binding gives this image a click listener that calls onClearVideoView on the view
   * model, when one is set.
   */
  @NonNull
  public final ImageView ivClearVideo;

  @NonNull
  public final ImageView ivMix;

  /**
   * This image and ivVideoPlay both get listeners that call onPlayButtonClick, so the two controls
   * behave identically.
   */
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSelectedPdf;

  @NonNull
  public final ImageView ivSelectedVideo;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final RelativeLayout lytMp3;

  @NonNull
  public final RelativeLayout lytUploadContent;

  @NonNull
  public final RelativeLayout lytVideo;

  @NonNull
  public final RelativeLayout lytVideoView;

  @NonNull
  public final RelativeLayout lytViews;

  @NonNull
  public final MaterialCardView mcvUloadedvideoView;

  @NonNull
  public final MaterialCardView pdfView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Lives in the app's base module rather than the platform widget set, so its behaviour is
   * defined there.
   */
  @NonNull
  public final CustomVideoView videoView;

  /**
   * Null means no view model is attached. Click handlers then do nothing, and the loader stays
   * hidden.
   */
  @Bindable
  protected UploadCourseViewModel mViewModel;

  /**
   * The arguments come from the subclass's bindings array in a fixed order. _localFieldCount sizes
   * the observable slots the base class tracks.
   */
  protected FragmentChooseFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContinue, MaterialButton btnUploadLesson, RelativeLayout clRootUploadCourse,
      LayoutLoaderBinding includeLayoutLoader, ImageView ivClearVideo, ImageView ivMix,
      ImageView ivPlay, ImageView ivSelectedPdf, ImageView ivSelectedVideo, ImageView ivVideoPlay,
      RelativeLayout lytMp3, RelativeLayout lytUploadContent, RelativeLayout lytVideo,
      RelativeLayout lytVideoView, RelativeLayout lytViews, MaterialCardView mcvUloadedvideoView,
      MaterialCardView pdfView, TextView tvDesc, TextView tvFileName, TextView tvTitle,
      CustomVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnUploadLesson = btnUploadLesson;
    this.clRootUploadCourse = clRootUploadCourse;
    this.includeLayoutLoader = includeLayoutLoader;
    // Registers the loader as a child binding, so its rebinds run as part of this binding's pass.
    setContainedBinding(this.includeLayoutLoader);
    this.ivClearVideo = ivClearVideo;
    this.ivMix = ivMix;
    this.ivPlay = ivPlay;
    this.ivSelectedPdf = ivSelectedPdf;
    this.ivSelectedVideo = ivSelectedVideo;
    this.ivVideoPlay = ivVideoPlay;
    this.lytMp3 = lytMp3;
    this.lytUploadContent = lytUploadContent;
    this.lytVideo = lytVideo;
    this.lytVideoView = lytVideoView;
    this.lytViews = lytViews;
    this.mcvUloadedvideoView = mcvUloadedvideoView;
    this.pdfView = pdfView;
    this.tvDesc = tvDesc;
    this.tvFileName = tvFileName;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  /**
   * Implementations store the model, set its dirty bit and request a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable UploadCourseViewModel viewModel);

  @Nullable
  public UploadCourseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChooseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_choose_file, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChooseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseFileBinding>inflateInternal(inflater, R.layout.fragment_choose_file, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to its
   * container.
   */
  @NonNull
  public static FragmentChooseFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_choose_file, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChooseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseFileBinding>inflateInternal(inflater, R.layout.fragment_choose_file, null, false, component);
  }

  /**
   * The view must come from fragment_choose_file, because the lookup below picks the binding class
   * by layout id and the result is cast.
   */
  public static FragmentChooseFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChooseFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChooseFileBinding)bind(component, view, R.layout.fragment_choose_file);
  }
}
