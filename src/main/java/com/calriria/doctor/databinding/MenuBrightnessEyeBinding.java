/*
 * Binds the brightness and eye-comfort menu layout: two circle check boxes, two seek bars and a
 * divider line become final fields. inflate creates the tree from menu_brightness_eye and passes
 * its root to bind. bind looks up seven ids in order, exits at the first missing one with that id,
 * and otherwise builds the binding. The root must be a LinearLayout for the final cast to succeed.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.view.book.CircleCheckBox;

public final class MenuBrightnessEyeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleCheckBox checkboxBrightness;

  @NonNull
  public final CircleCheckBox checkboxEye;

  @NonNull
  public final SeekBar seekbarBrightness;

  @NonNull
  public final SeekBar seekbarEye;

  @NonNull
  public final View viewLine;

  public MenuBrightnessEyeBinding(@NonNull LinearLayout rootView,
      @NonNull CircleCheckBox checkboxBrightness, @NonNull CircleCheckBox checkboxEye,
      @NonNull SeekBar seekbarBrightness, @NonNull SeekBar seekbarEye, @NonNull View viewLine) {
    this.rootView = rootView;
    this.checkboxBrightness = checkboxBrightness;
    this.checkboxEye = checkboxEye;
    this.seekbarBrightness = seekbarBrightness;
    this.seekbarEye = seekbarEye;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBrightnessEyeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBrightnessEyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout root and not the parent; it is
    // added afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_brightness_eye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBrightnessEyeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      CircleCheckBox checkboxBrightness;
      id = R.id.checkbox_brightness;
      checkboxBrightness = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBrightness == null) {
        break missingId;
      }

      CircleCheckBox checkboxEye;
      id = R.id.checkbox_eye;
      checkboxEye = ViewBindings.findChildViewById(rootView, id);
      if (checkboxEye == null) {
        break missingId;
      }

      // menu_brightness and menu_eye are required containers. Their lookups only enforce that they
      // are present; the binding keeps no reference to them, so code that needs those rows must
      // find them itself.
      LinearLayout menuBrightness;
      id = R.id.menu_brightness;
      menuBrightness = ViewBindings.findChildViewById(rootView, id);
      if (menuBrightness == null) {
        break missingId;
      }

      LinearLayout menuEye;
      id = R.id.menu_eye;
      menuEye = ViewBindings.findChildViewById(rootView, id);
      if (menuEye == null) {
        break missingId;
      }

      SeekBar seekbarBrightness;
      id = R.id.seekbar_brightness;
      seekbarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBrightness == null) {
        break missingId;
      }

      SeekBar seekbarEye;
      id = R.id.seekbar_eye;
      seekbarEye = ViewBindings.findChildViewById(rootView, id);
      if (seekbarEye == null) {
        break missingId;
      }

      View viewLine;
      id = R.id.view_line;
      viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the order of the lookups
      // that kept a reference.
      return new MenuBrightnessEyeBinding((LinearLayout) rootView, checkboxBrightness, checkboxEye,
          seekbarBrightness, seekbarEye, viewLine);
    }
    // Only the first missing id is reported; if several views are absent, the one checked earliest
    // in the sequence above is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
