/*
 * Holds typed references to the views of the player_custom_control layout, so callers avoid
 * repeated lookups. The inflate overloads create the layout and hand its root to bind. bind looks
 * up each view by id, throws if a required one is absent, and otherwise builds one instance whose
 * public fields point at those views. The two LinearLayout fields are looked up without a check
 * and may be null; every other field is non-null once construction succeeds. getRoot returns the
 * ConstraintLayout that bind received.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.velrodex.app.R;
import com.velrodex.app.util.CustomSpinner;

/**
 * Instances are created only through bind, since the constructor is private, and every field is
 * final, so a binding keeps the same view references for its whole life.
 */
public final class PlayerCustomControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final Guideline glH05;

  @NonNull
  public final Guideline glHCenter;

  @NonNull
  public final Guideline glV16;

  @NonNull
  public final Guideline glV32;

  @NonNull
  public final Guideline glV50;

  @NonNull
  public final Guideline glV68;

  @NonNull
  public final Guideline glV84;

  /**
   * Nullable because bind accepts a root that lacks this view; callers must null-check before
   * using it.
   */
  @Nullable
  public final LinearLayout linearLayout;

  /**
   * Same rule as linearLayout: this stays null when the inflated layout has no such view.
   */
  @Nullable
  public final LinearLayout llPlayerAction;

  @NonNull
  public final ImageButton nextNote;

  @NonNull
  public final TextView playerActions;

  @NonNull
  public final TextView playerNote;

  @NonNull
  public final TextView playerOnlyAudio;

  @NonNull
  public final ImageView playerResizeMode;

  @NonNull
  public final CustomSpinner playerSpeed;

  @NonNull
  public final ImageButton previousNote;

  private PlayerCustomControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageButton exoFfwd, @NonNull ImageButton exoPause,
      @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageButton exoRew, @NonNull Guideline glH05,
      @NonNull Guideline glHCenter, @NonNull Guideline glV16, @NonNull Guideline glV32,
      @NonNull Guideline glV50, @NonNull Guideline glV68, @NonNull Guideline glV84,
      @Nullable LinearLayout linearLayout, @Nullable LinearLayout llPlayerAction,
      @NonNull ImageButton nextNote, @NonNull TextView playerActions, @NonNull TextView playerNote,
      @NonNull TextView playerOnlyAudio, @NonNull ImageView playerResizeMode,
      @NonNull CustomSpinner playerSpeed, @NonNull ImageButton previousNote) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.glH05 = glH05;
    this.glHCenter = glHCenter;
    this.glV16 = glV16;
    this.glV32 = glV32;
    this.glV50 = glV50;
    this.glV68 = glV68;
    this.glV84 = glV84;
    this.linearLayout = linearLayout;
    this.llPlayerAction = llPlayerAction;
    this.nextNote = nextNote;
    this.playerActions = playerActions;
    this.playerNote = playerNote;
    this.playerOnlyAudio = playerOnlyAudio;
    this.playerResizeMode = playerResizeMode;
    this.playerSpeed = playerSpeed;
    this.previousNote = previousNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view passed to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static PlayerCustomControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root receives no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerCustomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach set to false, and the root is added by hand below. That
    // way the returned view is the layout's own root rather than the parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.player_custom_control, parent, false);
    // Passing true here needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerCustomControlBinding bind(@NonNull View rootView) {
    // id always holds the id of the last view looked up. When a lookup fails and control breaks
    // out of the block, it names exactly the missing view for the exception message.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw after it. Reaching the
    // end of the block returns normally, so the throw runs only when a required view is missing.
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.exo_ffwd;
      ImageButton exoFfwd = rootView.findViewById(id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.exo_progress;
      DefaultTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.exo_rew;
      ImageButton exoRew = rootView.findViewById(id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.gl_H_05;
      Guideline glH05 = rootView.findViewById(id);
      if (glH05 == null) {
        break missingId;
      }

      id = R.id.gl_H_center;
      Guideline glHCenter = rootView.findViewById(id);
      if (glHCenter == null) {
        break missingId;
      }

      id = R.id.gl_v_16;
      Guideline glV16 = rootView.findViewById(id);
      if (glV16 == null) {
        break missingId;
      }

      id = R.id.gl_v_32;
      Guideline glV32 = rootView.findViewById(id);
      if (glV32 == null) {
        break missingId;
      }

      id = R.id.gl_v_50;
      Guideline glV50 = rootView.findViewById(id);
      if (glV50 == null) {
        break missingId;
      }

      id = R.id.gl_v_68;
      Guideline glV68 = rootView.findViewById(id);
      if (glV68 == null) {
        break missingId;
      }

      id = R.id.gl_v_84;
      Guideline glV84 = rootView.findViewById(id);
      if (glV84 == null) {
        break missingId;
      }

      // Optional views: not present in every layout variant
      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);

      // Neither of these two lookups assigns id, so they never affect the error message, and a
      // null result is stored rather than reported.
      LinearLayout llPlayerAction = rootView.findViewById(R.id.ll_player_action);

      id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.next_note;
      ImageButton nextNote = rootView.findViewById(id);
      if (nextNote == null) {
        break missingId;
      }

      id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.player_actions;
      TextView playerActions = rootView.findViewById(id);
      if (playerActions == null) {
        break missingId;
      }

      id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.player_note;
      TextView playerNote = rootView.findViewById(id);
      if (playerNote == null) {
        break missingId;
      }

      id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.player_only_audio;
      TextView playerOnlyAudio = rootView.findViewById(id);
      if (playerOnlyAudio == null) {
        break missingId;
      }

      id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.player_resize_mode;
      ImageView playerResizeMode = rootView.findViewById(id);
      if (playerResizeMode == null) {
        break missingId;
      }

      id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.player_speed;
      CustomSpinner playerSpeed = rootView.findViewById(id);
      if (playerSpeed == null) {
        break missingId;
      }

      id = com.ProCmsDesigns.SmarterIn7Minutes.R.id.previous_note;
      ImageButton previousNote = rootView.findViewById(id);
      if (previousNote == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here. Argument order must match the constructor exactly, since
      // neighbours share types (for example the five vertical Guidelines) and a swap would still
      // compile.
      return new PlayerCustomControlBinding((ConstraintLayout) rootView, exoDuration, exoFfwd,
          exoPause, exoPlay, exoPosition, exoProgress, exoRew, glH05, glHCenter, glV16, glV32,
          glV50, glV68, glV84, linearLayout, llPlayerAction, nextNote, playerActions, playerNote,
          playerOnlyAudio, playerResizeMode, playerSpeed, previousNote);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // exo_play view yields a message ending in its id/exo_play entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
