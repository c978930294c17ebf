/*
 * Holds direct references to the four child views of the splash_view layout: a ConstraintLayout
 * root with two images and two text views. inflate produces the view tree, and bind then looks up
 * every child by id and throws if any is absent. An instance therefore exists only when all four
 * views were found.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrodex.app.R;

public final class SplashViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivSliderOneBg;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  private SplashViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivSliderOneBg, @NonNull TextView textView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivSliderOneBg = ivSliderOneBg;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters and never attaches here, so the result is the
    // inflated root itself; when attachToParent is true, parent must not be null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.splash_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves id naming the first
    // view that was not found.
    missingId: {
      id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivSliderOneBg;
      ImageView ivSliderOneBg = rootView.findViewById(id);
      if (ivSliderOneBg == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      return new SplashViewBinding((ConstraintLayout) rootView, imageView, ivSliderOneBg, textView,
          textView2);
    }
    // Example: if textView is absent, id still holds R.id.textView and the message ends with that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
