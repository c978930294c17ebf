/*
 * Gives typed access to the playback info dialog: eleven child views covering the auto-continue
 * and auto-play rows, a close icon, a confirm button and several text views, plus the
 * ConstraintLayout root. inflate creates the layout and passes its root to bind. bind resolves
 * each view by id in a fixed order and either builds the holder or throws on the first view it
 * cannot find. Callers then use the public fields directly, and getRoot for the view to show.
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

import com.google.android.material.button.MaterialButton;
import com.velrodex.app.R;

/**
 * Fields are final and non-null: a holder exists only after bind has found every view.
 */
public final class PlaybackInfoDialogBinding implements ViewBinding {
   @NonNull
   public final ImageView autoContinueIcon;
   @NonNull
   public final TextView autoContinueSummary;
   @NonNull
   public final TextView autoContinueTitle;
   @NonNull
   public final ImageView autoPlayIcon;
   @NonNull
   public final TextView autoPlaySummary;
   @NonNull
   public final TextView autoPlayTitle;
   @NonNull
   public final ImageView closeButton;
   @NonNull
   public final MaterialButton confirmButton;
   @NonNull
   public final TextView description;
   @NonNull
   public final TextView info;
   /**
    * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
    */
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final TextView title;

   /**
    * Private, so bind is the only way to build an instance and every field is known to be present.
    */
   private PlaybackInfoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView autoContinueIcon, @NonNull TextView autoContinueSummary, @NonNull TextView autoContinueTitle, @NonNull ImageView autoPlayIcon, @NonNull TextView autoPlaySummary, @NonNull TextView autoPlayTitle, @NonNull ImageView closeButton, @NonNull MaterialButton confirmButton, @NonNull TextView description, @NonNull TextView info, @NonNull TextView title) {
      this.rootView = rootView;
      this.autoContinueIcon = autoContinueIcon;
      this.autoContinueSummary = autoContinueSummary;
      this.autoContinueTitle = autoContinueTitle;
      this.autoPlayIcon = autoPlayIcon;
      this.autoPlaySummary = autoPlaySummary;
      this.autoPlayTitle = autoPlayTitle;
      this.closeButton = closeButton;
      this.confirmButton = confirmButton;
      this.description = description;
      this.info = info;
      this.title = title;
   }

   @NonNull
   public static PlaybackInfoDialogBinding bind(@NonNull View rootView) {
      // id is updated before each lookup, so when a lookup fails it still holds that view's id.
      // Because the chain is nested, a missing autoPlayIcon stops the search there and later views
      // are never looked up.
      int id = R.id.autoContinueIcon;
      ImageView autoContinueIcon = (ImageView)rootView.findViewById(R.id.autoContinueIcon);
      if (autoContinueIcon != null) {
         id = R.id.autoContinueSummary;
         TextView autoContinueSummary = (TextView)rootView.findViewById(R.id.autoContinueSummary);
         if (autoContinueSummary != null) {
            id = R.id.autoContinueTitle;
            TextView autoContinueTitle = (TextView)rootView.findViewById(R.id.autoContinueTitle);
            if (autoContinueTitle != null) {
               id = R.id.autoPlayIcon;
               ImageView autoPlayIcon = (ImageView)rootView.findViewById(R.id.autoPlayIcon);
               if (autoPlayIcon != null) {
                  id = R.id.autoPlaySummary;
                  TextView autoPlaySummary = (TextView)rootView.findViewById(R.id.autoPlaySummary);
                  if (autoPlaySummary != null) {
                     id = R.id.autoPlayTitle;
                     TextView autoPlayTitle = (TextView)rootView.findViewById(R.id.autoPlayTitle);
                     if (autoPlayTitle != null) {
                        id = R.id.closeButton;
                        ImageView closeButton = (ImageView)rootView.findViewById(R.id.closeButton);
                        if (closeButton != null) {
                           id = R.id.confirmButton;
                           MaterialButton confirmButton = (MaterialButton)rootView.findViewById(R.id.confirmButton);
                           if (confirmButton != null) {
                              id = R.id.description;
                              TextView description = (TextView)rootView.findViewById(R.id.description);
                              if (description != null) {
                                 id = R.id.info;
                                 TextView info = (TextView)rootView.findViewById(R.id.info);
                                 if (info != null) {
                                    // The title id comes from a different R class than the other
                                    // ids; the layout's title view must carry that id for this
                                    // lookup to succeed.
                                    id = com.hbb20.R.id.title;
                                    TextView title = (TextView)rootView.findViewById(com.hbb20.R.id.title);
                                    if (title != null) {
                                       // The root must be a ConstraintLayout; otherwise this cast
                                       // throws ClassCastException.
                                       return new PlaybackInfoDialogBinding((ConstraintLayout)rootView, autoContinueIcon, autoContinueSummary, autoContinueTitle, autoPlayIcon, autoPlaySummary, autoPlayTitle, closeButton, confirmButton, description, info, title);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Builds the message from the resource name of the first missing id and reports it as a
      // NullPointerException.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static PlaybackInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and without attaching, so the result is a detached dialog view.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static PlaybackInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Always inflates detached and then attaches manually when asked, so bind gets the dialog's
      // root rather than the parent.
      View root = inflater.inflate(R.layout.playback_info_dialog, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
