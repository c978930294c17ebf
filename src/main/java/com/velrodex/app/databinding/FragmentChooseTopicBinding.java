/*
 * Declares the typed holder for the fragment_choose_topic layout: final references to its buttons,
 * text views, image views and containers, the nested loader binding, and the UploadCourseViewModel
 * that a concrete subclass reads when it rebinds. Instances come from the static inflate
 * overloads, which inflate the layout, or the bind overloads, which attach to a view that is
 * already inflated. Each shorter overload supplies DataBindingUtil's default component and
 * delegates to its Object-taking counterpart. The view model is stored only through the abstract
 * setViewModel, so the subclass can mark its state dirty and schedule a rebind.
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

import com.velrodex.app.R;
import com.velrodex.app.module.upload_course.UploadCourseViewModel;

public abstract class FragmentChooseTopicBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnGoBack;

  @NonNull
  public final RelativeLayout clRootUploadCourse;

  /**
   * Binding of the included loader layout, not a plain view; the constructor registers it as a
   * contained binding so it is refreshed together with this one.
   */
  @NonNull
  public final LayoutLoaderBinding includeLayoutLoader;

  @NonNull
  public final ImageView ivMix;

  @NonNull
  public final ImageView ivUpDown;

  @NonNull
  public final RelativeLayout lytBtns;

  @NonNull
  public final RelativeLayout lytChooseCourseText;

  @NonNull
  public final TextView tvChooseTopic;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the model last passed to setViewModel and may be null; the subclass reads it during
   * executeBindings to find the loading LiveData.
   */
  @Bindable
  protected UploadCourseViewModel mViewModel;

  protected FragmentChooseTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnContinue, TextView btnGoBack, RelativeLayout clRootUploadCourse,
      LayoutLoaderBinding includeLayoutLoader, ImageView ivMix, ImageView ivUpDown,
      RelativeLayout lytBtns, RelativeLayout lytChooseCourseText, TextView tvChooseTopic,
      TextView tvDesc, TextView tvTitle) {
    // _localFieldCount is the number of observable slots the subclass watches; the subclass passes
    // 2 here, one for the loader binding and one for the loading LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnGoBack = btnGoBack;
    this.clRootUploadCourse = clRootUploadCourse;
    this.includeLayoutLoader = includeLayoutLoader;
    // Must run after the field is assigned, because it links the already stored nested binding
    // into this binding's hierarchy.
    setContainedBinding(this.includeLayoutLoader);
    this.ivMix = ivMix;
    this.ivUpDown = ivUpDown;
    this.lytBtns = lytBtns;
    this.lytChooseCourseText = lytChooseCourseText;
    this.tvChooseTopic = tvChooseTopic;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so callers should use
   * this rather than writing mViewModel.
   */
  public abstract void setViewModel(@Nullable UploadCourseViewModel viewModel);

  @Nullable
  public UploadCourseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChooseTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_choose_topic, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChooseTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding for that layout, which the
    // cast expects to be a subclass of this type.
    return (FragmentChooseTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the Object-taking overload passes a null parent and
    // false, so the returned root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_choose_topic, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChooseTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add getRoot() to a container itself.
    return (FragmentChooseTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_topic, null, false, component);
  }

  public static FragmentChooseTopicBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChooseTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up against R.layout.fragment_choose_topic, so it is meant for a root inflated
    // from that layout.
    return (FragmentChooseTopicBinding)bind(component, view, R.layout.fragment_choose_topic);
  }
}
