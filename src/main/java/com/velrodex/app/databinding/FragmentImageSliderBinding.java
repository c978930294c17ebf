/*
 * Holds typed references to the views of the image slider layout: a RelativeLayout root with a
 * LinearLayout, a TextView and a ViewPager inside it. Both inflate methods end in bind, and
 * callers with an already inflated root can call bind directly. bind looks up each child by id and
 * builds the holder only when all three are found, so a caller never gets a partial binding.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.velrodex.app.R;

public final class FragmentImageSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final TextView lblCount;

  @NonNull
  public final ViewPager viewPagers;

  private FragmentImageSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutDots, @NonNull TextView lblCount,
      @NonNull ViewPager viewPagers) {
    this.rootView = rootView;
    this.layoutDots = layoutDots;
    this.lblCount = lblCount;
    this.viewPagers = viewPagers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params; attaching happens
    // separately below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageSliderBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup fails and the labeled block is left,
    // id still names the first missing view; lookups run in the order layoutDots, lbl_count,
    // view_pagers.
    int id;
    missingId: {
      id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.layoutDots;
      LinearLayout layoutDots = rootView.findViewById(com.ProCmsDesigns.SmarterIn7Minutes.R.id.layoutDots);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.lbl_count;
      TextView lblCount = rootView.findViewById(R.id.lbl_count);
      if (lblCount == null) {
        break missingId;
      }

      id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.view_pagers;
      ViewPager viewPagers = rootView.findViewById(com.ProCmsDesigns.SmarterIn7Minutes.R.id.view_pagers);
      if (viewPagers == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout; any other view type throws
      // ClassCastException here.
      return new FragmentImageSliderBinding((RelativeLayout) rootView, layoutDots, lblCount,
          viewPagers);
    }
    // getResourceName turns the numeric id back into its full resource name so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
