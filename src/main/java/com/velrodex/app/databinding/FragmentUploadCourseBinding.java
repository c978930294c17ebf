/*
 * Declares the typed view handles for the course-upload screen and the static ways to obtain them.
 * inflate builds the tree from R.layout.fragment_upload_course, optionally under a parent, and
 * bind wraps a view already inflated from that layout. Both routes end in a concrete subclass
 * whose constructor passes each view to the protected constructor here. That constructor stores
 * the views in final fields and registers the included loader binding as a child. The view model
 * lives in the protected mViewModel field; it is written through the abstract setViewModel and
 * read back with getViewModel.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.velrodex.app.R;
import com.velrodex.app.module.upload_course.UploadCourseViewModel;

public abstract class FragmentUploadCourseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarEditContact;

  @NonNull
  public final MaterialButton btnUploadLesson;

  @NonNull
  public final ConstraintLayout clRootUploadCourse;

  @NonNull
  public final ImageView dummyImage;

  @NonNull
  public final EditText etLessonContent;

  @NonNull
  public final EditText etSearchCourses;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final Group groupVideoView;

  /**
   * This is a nested binding for the included loader layout, not a plain view. Its root view is
   * what gets shown or hidden.
   */
  @NonNull
  public final LayoutLoaderBinding includeLayoutLoader;

  @NonNull
  public final ImageView ivClearVideo;

  @NonNull
  public final ImageView ivUploadedVideo;

  @NonNull
  public final LinearLayout llDefaultPicker;

  @NonNull
  public final MaterialCardView mcvUloadedvideoView;

  @NonNull
  public final RecyclerView recyclerViewCourseList;

  @NonNull
  public final Space spcaeVideoViewl;

  @NonNull
  public final TextView spinnerCourse;

  @NonNull
  public final TextView spinnerTopic;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSelectCourse;

  @NonNull
  public final TextView tvSelectTopic;

  @NonNull
  public final TextView tvTit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadTxt;

  @NonNull
  public final TextView tvUploadVideo;

  @Bindable
  protected UploadCourseViewModel mViewModel;

  /**
   * Parameters are positional, and many share a type: nine TextViews, three EditTexts and two
   * ImageViews besides dummyImage. A subclass must pass views in exactly this order, because
   * swapped arguments of the same type would still compile.
   */
  protected FragmentUploadCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarEditContact, MaterialButton btnUploadLesson,
      ConstraintLayout clRootUploadCourse, ImageView dummyImage, EditText etLessonContent,
      EditText etSearchCourses, EditText etTitle, Group groupVideoView,
      LayoutLoaderBinding includeLayoutLoader, ImageView ivClearVideo, ImageView ivUploadedVideo,
      LinearLayout llDefaultPicker, MaterialCardView mcvUloadedvideoView,
      RecyclerView recyclerViewCourseList, Space spcaeVideoViewl, TextView spinnerCourse,
      TextView spinnerTopic, TextView tv, TextView tvSelectCourse, TextView tvSelectTopic,
      TextView tvTit, TextView tvTitle, TextView tvUploadTxt, TextView tvUploadVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarEditContact = appBarEditContact;
    this.btnUploadLesson = btnUploadLesson;
    this.clRootUploadCourse = clRootUploadCourse;
    this.dummyImage = dummyImage;
    this.etLessonContent = etLessonContent;
    this.etSearchCourses = etSearchCourses;
    this.etTitle = etTitle;
    this.groupVideoView = groupVideoView;
    this.includeLayoutLoader = includeLayoutLoader;
    // Makes the loader binding route its rebind requests through this binding, so both are
    // refreshed in one pass.
    setContainedBinding(this.includeLayoutLoader);
    this.ivClearVideo = ivClearVideo;
    this.ivUploadedVideo = ivUploadedVideo;
    this.llDefaultPicker = llDefaultPicker;
    this.mcvUloadedvideoView = mcvUloadedvideoView;
    this.recyclerViewCourseList = recyclerViewCourseList;
    this.spcaeVideoViewl = spcaeVideoViewl;
    this.spinnerCourse = spinnerCourse;
    this.spinnerTopic = spinnerTopic;
    this.tv = tv;
    this.tvSelectCourse = tvSelectCourse;
    this.tvSelectTopic = tvSelectTopic;
    this.tvTit = tvTit;
    this.tvTitle = tvTitle;
    this.tvUploadTxt = tvUploadTxt;
    this.tvUploadVideo = tvUploadVideo;
  }

  /**
   * The implementing class decides whether setting the view model marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable UploadCourseViewModel viewModel);

  @Nullable
  public UploadCourseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUploadCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the app-wide default DataBindingComponent, which is null unless one has been
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, layout parameters declared on the XML root are not
    // resolved against any container.
    return ViewDataBinding.<FragmentUploadCourseBinding>inflateInternal(inflater, R.layout.fragment_upload_course, null, false, component);
  }

  @NonNull
  public static FragmentUploadCourseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadCourseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent at once. Otherwise parent only
    // supplies layout parameters, and the caller must add the root itself.
    return ViewDataBinding.<FragmentUploadCourseBinding>inflateInternal(inflater, R.layout.fragment_upload_course, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentUploadCourseBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_upload_course, this returns its binding typed as
    // this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view and layout id through the base class and casts it to this
    // type.
    return (FragmentUploadCourseBinding)bind(component, view, R.layout.fragment_upload_course);
  }
}
