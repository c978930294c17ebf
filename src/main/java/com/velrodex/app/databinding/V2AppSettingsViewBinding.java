/*
 * Binds the v2_app_settings_view layout, a ScrollView root holding one loading ProgressBar and two
 * parallel groups of controls, one prefixed app and one prefixed user. Each group has a section
 * LinearLayout, auto-continue and auto-play switches with a title and summary, and a playback
 * speed text with minus, plus, title and summary views. inflate creates the view tree, and bind
 * resolves all 25 children by id in a fixed order. Either a complete binding is returned or a
 * NullPointerException names the first missing view, so callers can use every field without null
 * checks.
 */
package com.velrodex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.velrodex.app.R;

public final class V2AppSettingsViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView appAutoContinueSummary;

  @NonNull
  public final SwitchCompat appAutoContinueSwitch;

  @NonNull
  public final TextView appAutoContinueTitle;

  @NonNull
  public final TextView appAutoPlaySummary;

  @NonNull
  public final SwitchCompat appAutoPlaySwitch;

  @NonNull
  public final TextView appAutoPlayTitle;

  @NonNull
  public final TextView appPlaybackSpeed;

  @NonNull
  public final TextView appPlaybackSpeedMinus;

  @NonNull
  public final TextView appPlaybackSpeedPlus;

  @NonNull
  public final TextView appPlaybackSpeedSummary;

  @NonNull
  public final TextView appPlaybackSpeedTitle;

  @NonNull
  public final LinearLayout appSettingsSection;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView userAutoContinueSummary;

  @NonNull
  public final SwitchCompat userAutoContinueSwitch;

  @NonNull
  public final TextView userAutoContinueTitle;

  @NonNull
  public final TextView userAutoPlaySummary;

  @NonNull
  public final SwitchCompat userAutoPlaySwitch;

  @NonNull
  public final TextView userAutoPlayTitle;

  @NonNull
  public final TextView userPlaybackSpeed;

  @NonNull
  public final TextView userPlaybackSpeedMinus;

  @NonNull
  public final TextView userPlaybackSpeedPlus;

  @NonNull
  public final TextView userPlaybackSpeedSummary;

  @NonNull
  public final TextView userPlaybackSpeedTitle;

  @NonNull
  public final LinearLayout userSettingsSection;

  /**
   * Private, so bind is the only place that builds an instance, after every lookup has succeeded.
   */
  private V2AppSettingsViewBinding(@NonNull ScrollView rootView,
      @NonNull TextView appAutoContinueSummary, @NonNull SwitchCompat appAutoContinueSwitch,
      @NonNull TextView appAutoContinueTitle, @NonNull TextView appAutoPlaySummary,
      @NonNull SwitchCompat appAutoPlaySwitch, @NonNull TextView appAutoPlayTitle,
      @NonNull TextView appPlaybackSpeed, @NonNull TextView appPlaybackSpeedMinus,
      @NonNull TextView appPlaybackSpeedPlus, @NonNull TextView appPlaybackSpeedSummary,
      @NonNull TextView appPlaybackSpeedTitle, @NonNull LinearLayout appSettingsSection,
      @NonNull ProgressBar loading, @NonNull TextView userAutoContinueSummary,
      @NonNull SwitchCompat userAutoContinueSwitch, @NonNull TextView userAutoContinueTitle,
      @NonNull TextView userAutoPlaySummary, @NonNull SwitchCompat userAutoPlaySwitch,
      @NonNull TextView userAutoPlayTitle, @NonNull TextView userPlaybackSpeed,
      @NonNull TextView userPlaybackSpeedMinus, @NonNull TextView userPlaybackSpeedPlus,
      @NonNull TextView userPlaybackSpeedSummary, @NonNull TextView userPlaybackSpeedTitle,
      @NonNull LinearLayout userSettingsSection) {
    // Fields are assigned straight from the arguments and the views are not looked up again, so
    // later replacing a view in the hierarchy leaves the field pointing at the old one.
    this.rootView = rootView;
    this.appAutoContinueSummary = appAutoContinueSummary;
    this.appAutoContinueSwitch = appAutoContinueSwitch;
    this.appAutoContinueTitle = appAutoContinueTitle;
    this.appAutoPlaySummary = appAutoPlaySummary;
    this.appAutoPlaySwitch = appAutoPlaySwitch;
    this.appAutoPlayTitle = appAutoPlayTitle;
    this.appPlaybackSpeed = appPlaybackSpeed;
    this.appPlaybackSpeedMinus = appPlaybackSpeedMinus;
    this.appPlaybackSpeedPlus = appPlaybackSpeedPlus;
    this.appPlaybackSpeedSummary = appPlaybackSpeedSummary;
    this.appPlaybackSpeedTitle = appPlaybackSpeedTitle;
    this.appSettingsSection = appSettingsSection;
    this.loading = loading;
    this.userAutoContinueSummary = userAutoContinueSummary;
    this.userAutoContinueSwitch = userAutoContinueSwitch;
    this.userAutoContinueTitle = userAutoContinueTitle;
    this.userAutoPlaySummary = userAutoPlaySummary;
    this.userAutoPlaySwitch = userAutoPlaySwitch;
    this.userAutoPlayTitle = userAutoPlayTitle;
    this.userPlaybackSpeed = userPlaybackSpeed;
    this.userPlaybackSpeedMinus = userPlaybackSpeedMinus;
    this.userPlaybackSpeedPlus = userPlaybackSpeedPlus;
    this.userPlaybackSpeedSummary = userPlaybackSpeedSummary;
    this.userPlaybackSpeedTitle = userPlaybackSpeedTitle;
    this.userSettingsSection = userSettingsSection;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same object that bind received as rootView, cast once there.
    return rootView;
  }

  @NonNull
  public static V2AppSettingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2AppSettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent; attaching, when requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.v2_app_settings_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so an id missing from v2_app_settings_view surfaces
    // here as a NullPointerException.
    return bind(root);
  }

  @NonNull
  public static V2AppSettingsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order; id is reassigned before each one so that, after a break, it
      // still identifies the missing view.
      id = R.id.appAutoContinueSummary;
      TextView appAutoContinueSummary = rootView.findViewById(id);
      if (appAutoContinueSummary == null) {
        break missingId;
      }

      id = R.id.appAutoContinueSwitch;
      // findViewById infers SwitchCompat from the assignment, so a view with this id but of
      // another class fails with ClassCastException here instead of reaching the null check.
      SwitchCompat appAutoContinueSwitch = rootView.findViewById(id);
      if (appAutoContinueSwitch == null) {
        break missingId;
      }

      id = R.id.appAutoContinueTitle;
      TextView appAutoContinueTitle = rootView.findViewById(id);
      if (appAutoContinueTitle == null) {
        break missingId;
      }

      id = R.id.appAutoPlaySummary;
      TextView appAutoPlaySummary = rootView.findViewById(id);
      if (appAutoPlaySummary == null) {
        break missingId;
      }

      // The auto-play views are read after the three auto-continue views, mirroring the field
      // order.
      id = R.id.appAutoPlaySwitch;
      SwitchCompat appAutoPlaySwitch = rootView.findViewById(id);
      if (appAutoPlaySwitch == null) {
        break missingId;
      }

      id = R.id.appAutoPlayTitle;
      TextView appAutoPlayTitle = rootView.findViewById(id);
      if (appAutoPlayTitle == null) {
        break missingId;
      }

      id = R.id.appPlaybackSpeed;
      TextView appPlaybackSpeed = rootView.findViewById(id);
      if (appPlaybackSpeed == null) {
        break missingId;
      }

      id = R.id.appPlaybackSpeedMinus;
      TextView appPlaybackSpeedMinus = rootView.findViewById(id);
      if (appPlaybackSpeedMinus == null) {
        break missingId;
      }

      id = R.id.appPlaybackSpeedPlus;
      TextView appPlaybackSpeedPlus = rootView.findViewById(id);
      if (appPlaybackSpeedPlus == null) {
        break missingId;
      }

      id = R.id.appPlaybackSpeedSummary;
      TextView appPlaybackSpeedSummary = rootView.findViewById(id);
      if (appPlaybackSpeedSummary == null) {
        break missingId;
      }

      id = R.id.appPlaybackSpeedTitle;
      TextView appPlaybackSpeedTitle = rootView.findViewById(id);
      if (appPlaybackSpeedTitle == null) {
        break missingId;
      }

      id = R.id.appSettingsSection;
      // Section containers are looked up like any leaf view, so removing a section from the layout
      // also makes bind fail.
      LinearLayout appSettingsSection = rootView.findViewById(id);
      if (appSettingsSection == null) {
        break missingId;
      }

      id = R.id.loading;
      // The loading ProgressBar sits between the two groups in lookup order and is required just
      // like the controls.
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // The user group repeats the app group's lookups in the same order and with the same view
      // types.
      id = R.id.userAutoContinueSummary;
      TextView userAutoContinueSummary = rootView.findViewById(id);
      if (userAutoContinueSummary == null) {
        break missingId;
      }

      id = R.id.userAutoContinueSwitch;
      SwitchCompat userAutoContinueSwitch = rootView.findViewById(id);
      if (userAutoContinueSwitch == null) {
        break missingId;
      }

      id = R.id.userAutoContinueTitle;
      TextView userAutoContinueTitle = rootView.findViewById(id);
      if (userAutoContinueTitle == null) {
        break missingId;
      }

      id = R.id.userAutoPlaySummary;
      TextView userAutoPlaySummary = rootView.findViewById(id);
      if (userAutoPlaySummary == null) {
        break missingId;
      }

      id = R.id.userAutoPlaySwitch;
      SwitchCompat userAutoPlaySwitch = rootView.findViewById(id);
      if (userAutoPlaySwitch == null) {
        break missingId;
      }

      id = R.id.userAutoPlayTitle;
      TextView userAutoPlayTitle = rootView.findViewById(id);
      if (userAutoPlayTitle == null) {
        break missingId;
      }

      // The speed value text is read before its minus and plus views, as in the app group.
      id = R.id.userPlaybackSpeed;
      TextView userPlaybackSpeed = rootView.findViewById(id);
      if (userPlaybackSpeed == null) {
        break missingId;
      }

      id = R.id.userPlaybackSpeedMinus;
      TextView userPlaybackSpeedMinus = rootView.findViewById(id);
      if (userPlaybackSpeedMinus == null) {
        break missingId;
      }

      id = R.id.userPlaybackSpeedPlus;
      TextView userPlaybackSpeedPlus = rootView.findViewById(id);
      if (userPlaybackSpeedPlus == null) {
        break missingId;
      }

      id = R.id.userPlaybackSpeedSummary;
      TextView userPlaybackSpeedSummary = rootView.findViewById(id);
      if (userPlaybackSpeedSummary == null) {
        break missingId;
      }

      id = R.id.userPlaybackSpeedTitle;
      TextView userPlaybackSpeedTitle = rootView.findViewById(id);
      if (userPlaybackSpeedTitle == null) {
        break missingId;
      }

      id = R.id.userSettingsSection;
      LinearLayout userSettingsSection = rootView.findViewById(id);
      if (userSettingsSection == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all 25 lookups succeed, so a layout whose root
      // has another type passes every lookup and then fails with ClassCastException.
      return new V2AppSettingsViewBinding((ScrollView) rootView, appAutoContinueSummary,
          appAutoContinueSwitch, appAutoContinueTitle, appAutoPlaySummary, appAutoPlaySwitch,
          appAutoPlayTitle, appPlaybackSpeed, appPlaybackSpeedMinus, appPlaybackSpeedPlus,
          appPlaybackSpeedSummary, appPlaybackSpeedTitle, appSettingsSection, loading,
          userAutoContinueSummary, userAutoContinueSwitch, userAutoContinueTitle, userAutoPlaySummary,
          userAutoPlaySwitch, userAutoPlayTitle, userPlaybackSpeed, userPlaybackSpeedMinus,
          userPlaybackSpeedPlus, userPlaybackSpeedSummary, userPlaybackSpeedTitle, userSettingsSection);
    }
    // Example: with userPlaybackSpeedPlus absent, every earlier lookup succeeds and id holds
    // R.id.userPlaybackSpeedPlus, so the message is the prefix followed by that id's
    // package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported by throwing, never by returning null, so bind's non-null return
    // contract holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
