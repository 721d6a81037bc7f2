/*
 * Binds the R.layout.activity_interrogation_setting layout, whose root is a ScrollView, to fields
 * holding its buttons, switches, containers and text views. bind walks a fixed list of IDs in
 * order: some lookups are kept and passed to the constructor, others are only tested for presence,
 * and the first ID that finds no view ends the walk with a NullPointerException naming it. A
 * second group of views is reached only through the getters at the end, which search under getRoot
 * on each call and are never checked by bind. Inflating through either inflate overload always
 * ends in bind.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class ActivityInterrogationSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it and every getter at the end searches beneath
   * it.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final Button commitChange;

  @NonNull
  public final LinearLayout idXz;

  @NonNull
  public final ConstraintLayout llFMSZ;

  /**
   * Switch found under R.id.on; onTwo and prescribeSwitch are the other switches bind stores.
   */
  @NonNull
  public final Switch on;

  @NonNull
  public final LinearLayout onLinearLayout;

  @NonNull
  public final ConstraintLayout onConstraintLayout;

  @NonNull
  public final Switch onTwo;

  @NonNull
  public final LinearLayout prescribeLine;

  @NonNull
  public final ConstraintLayout prescribeConfiguration;

  @NonNull
  public final LinearLayout prescribeLinear;

  @NonNull
  public final Switch prescribeSwitch;

  @NonNull
  public final TextView tvIdXz;

  @NonNull
  public final TextView tvIdXznote;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvDivider10;

  @NonNull
  public final TextView tvDivider11;

  @NonNull
  public final TextView tvDivider7;

  @NonNull
  public final TextView tvDivider8;

  @NonNull
  public final TextView tvDivider9;

  @NonNull
  public final TextView tvDivider91;

  @NonNull
  public final TextView tvDoctorName;

  /**
   * Holds a ConstraintLayout, the type bind looks up under R.id.tvDoctorSettingName, so code
   * reading it must treat it as a container rather than a TextView.
   */
  @NonNull
  public final ConstraintLayout tvDoctorSettingName;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Assigns each argument to the field of the same name without checking for null; bind is the
   * path that makes sure every view was found first.
   */
  public ActivityInterrogationSettingBinding(@NonNull ScrollView rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull Button commitChange, @NonNull LinearLayout idXz,
      @NonNull ConstraintLayout llFMSZ, @NonNull Switch on, @NonNull LinearLayout onLinearLayout,
      @NonNull ConstraintLayout onConstraintLayout, @NonNull Switch onTwo,
      @NonNull LinearLayout prescribeLine,
      @NonNull ConstraintLayout prescribeConfiguration,
      @NonNull LinearLayout prescribeLinear, @NonNull Switch prescribeSwitch,
      @NonNull TextView tvIdXz, @NonNull TextView tvIdXznote, @NonNull TextView tvDivider,
      @NonNull TextView tvDivider10, @NonNull TextView tvDivider11, @NonNull TextView tvDivider7,
      @NonNull TextView tvDivider8, @NonNull TextView tvDivider9, @NonNull TextView tvDivider91,
      @NonNull TextView tvDoctorName, @NonNull ConstraintLayout tvDoctorSettingName,
      @NonNull TextView tvFour, @NonNull TextView tvOne,
      @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.commitChange = commitChange;
    this.idXz = idXz;
    this.llFMSZ = llFMSZ;
    this.on = on;
    this.onLinearLayout = onLinearLayout;
    this.onConstraintLayout = onConstraintLayout;
    this.onTwo = onTwo;
    this.prescribeLine = prescribeLine;
    this.prescribeConfiguration = prescribeConfiguration;
    this.prescribeLinear = prescribeLinear;
    this.prescribeSwitch = prescribeSwitch;
    this.tvIdXz = tvIdXz;
    this.tvIdXznote = tvIdXznote;
    this.tvDivider = tvDivider;
    this.tvDivider10 = tvDivider10;
    this.tvDivider11 = tvDivider11;
    this.tvDivider7 = tvDivider7;
    this.tvDivider8 = tvDivider8;
    this.tvDivider9 = tvDivider9;
    this.tvDivider91 = tvDivider91;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorSettingName = tvDoctorSettingName;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterrogationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is left detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterrogationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent so the parent only provides layout params; the
    // addView below attaches it, and throws NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.activity_interrogation_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterrogationSettingBinding bind(@NonNull View rootView) {
    // Every required view must be present; the first missing one is reported by its ID.
    // Views that are only checked but not exposed are tested inline.
    int id;
    // Each lookup sets id first, so a break out of this labeled block leaves id naming the view
    // that was missing; the checks run in the listed order and only the first missing view is
    // reported.
    missingId: {
      id = R.id.btnNo;
      // ViewBindings.findChildViewById searches the root's descendants for the ID and returns null
      // when none matches; the result type comes from the local variable, so a view of another
      // class under this ID throws ClassCastException here.
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.commitChange;
      Button commitChange = ViewBindings.findChildViewById(rootView, id);
      if (commitChange == null) {
        break missingId;
      }

      id = R.id.idXz;
      LinearLayout idXz = ViewBindings.findChildViewById(rootView, id);
      if (idXz == null) {
        break missingId;
      }

      // This ID is written as a number rather than an R.id constant; it is checked the same way
      // but the view is discarded, and a miss still aborts bind with a message showing whatever
      // name getResourceName resolves for it.
      id = 2131297188;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // R.id.ivArrow is required and cast to ImageView, so a view of another class throws
      // ClassCastException, but no field receives it.
      id = R.id.ivArrow;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // These three numeric IDs must each resolve to a LinearLayout child; none is stored.
      id = 2131297650;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297651;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297654;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.llFMSZ;
      ConstraintLayout llFMSZ = ViewBindings.findChildViewById(rootView, id);
      if (llFMSZ == null) {
        break missingId;
      }

      // Presence-only check: the layout must keep this ConstraintLayout or bind fails, though no
      // field receives it.
      id = 2131297990;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.on;
      Switch on = ViewBindings.findChildViewById(rootView, id);
      if (on == null) {
        break missingId;
      }

      id = R.id.onLinearLayout;
      LinearLayout onLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (onLinearLayout == null) {
        break missingId;
      }

      id = R.id.onConstraintLayout;
      ConstraintLayout onConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (onConstraintLayout == null) {
        break missingId;
      }

      id = R.id.onTwo;
      Switch onTwo = ViewBindings.findChildViewById(rootView, id);
      if (onTwo == null) {
        break missingId;
      }

      id = R.id.prescribeLine;
      LinearLayout prescribeLine = ViewBindings.findChildViewById(rootView, id);
      if (prescribeLine == null) {
        break missingId;
      }

      // Checked between prescribeLine and prescribeConfiguration; the position only decides which
      // ID is reported when several are missing.
      id = 2131298606;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.prescribeConfiguration;
      ConstraintLayout prescribeConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (prescribeConfiguration == null) {
        break missingId;
      }

      id = R.id.prescribeLinear;
      LinearLayout prescribeLinear = ViewBindings.findChildViewById(rootView, id);
      if (prescribeLinear == null) {
        break missingId;
      }

      id = R.id.prescribeSwitch;
      Switch prescribeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (prescribeSwitch == null) {
        break missingId;
      }

      id = R.id.tvIdXz;
      TextView tvIdXz = ViewBindings.findChildViewById(rootView, id);
      if (tvIdXz == null) {
        break missingId;
      }

      id = R.id.tvIdXznote;
      TextView tvIdXznote = ViewBindings.findChildViewById(rootView, id);
      if (tvIdXznote == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      // Two numeric TextView IDs in a row, checked for presence only, before the stored
      // tvDivider10.
      id = 2131299089;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131299090;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvDivider10;
      TextView tvDivider10 = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider10 == null) {
        break missingId;
      }

      // These two numeric IDs are checked in the order written, not in numeric order; with both
      // missing, the first listed one is the one reported.
      id = 2131299603;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131299144;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvDivider11;
      TextView tvDivider11 = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider11 == null) {
        break missingId;
      }

      id = R.id.tvDivider7;
      TextView tvDivider7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider7 == null) {
        break missingId;
      }

      id = R.id.tvDivider8;
      TextView tvDivider8 = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider8 == null) {
        break missingId;
      }

      // Presence-only checks are interleaved with the tvDivider lookups, so a layout change that
      // drops any of them breaks bind as surely as dropping a stored view.
      id = 2131299173;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvDivider9;
      TextView tvDivider9 = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider9 == null) {
        break missingId;
      }

      id = 2131299175;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvDivider91;
      TextView tvDivider91 = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider91 == null) {
        break missingId;
      }

      id = 2131299177;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131299249;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The lookup uses R.id.tvDoctorName_0bb2 but fills the tvDoctorName field, the one stored
      // view whose ID and field names differ, so renaming either must keep this pairing.
      id = R.id.tvDoctorName_0bb2;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvDoctorSettingName;
      ConstraintLayout tvDoctorSettingName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorSettingName == null) {
        break missingId;
      }

      id = R.id.tvFour;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = 2131299256;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131299257;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = 2131299452;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so two TextViews swapped here would
      // compile and silently bind the wrong views; the order must match the constructor's
      // parameter list. The root cast throws ClassCastException if the layout root is not a
      // ScrollView.
      return new ActivityInterrogationSettingBinding((ScrollView) rootView, btnNo, btnYes,
          commitChange, idXz, llFMSZ, on, onLinearLayout, onConstraintLayout, onTwo, prescribeLine,
          prescribeConfiguration, prescribeLinear, prescribeSwitch, tvIdXz, tvIdXznote, tvDivider,
          tvDivider10, tvDivider11, tvDivider7, tvDivider8, tvDivider9, tvDivider91, tvDoctorName,
          tvDoctorSettingName, tvFour, tvOne, tvThree, tvTwo);
    }
    // Reached only through a break; getResourceName turns id into its package:type/entry form for
    // the message, so a missing btnNo would be reported by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as switchFirst. */
  @NonNull
  public Switch getSwitchFirst() {
    // Unlike the fields, this and each getter below is not checked by bind: findViewById searches
    // from the root on every call and returns null when no view has the ID, and the cast to the
    // declared return type inside the getter throws ClassCastException if the view is of another
    // class.
    return getRoot().findViewById(R.id.switchFirst);
  }

  /** The view the code reads as switchSecond. */
  @NonNull
  public Switch getSwitchSecond() {
    return getRoot().findViewById(R.id.switchSecond);
  }

  /** The view the code reads as switchThird. */
  @NonNull
  public Switch getSwitchThird() {
    return getRoot().findViewById(R.id.switchThird);
  }

  /** The view the code reads as tvTextPriceNew. */
  @NonNull
  public TextView getTvTextPriceNew() {
    // No result is cached; every call walks the view tree under the root again.
    return getRoot().findViewById(R.id.tvTextPriceNew);
  }

  /** The view the code reads as tvTextPrice. */
  @NonNull
  public TextView getTvTextPrice() {
    return getRoot().findViewById(R.id.tvTextPrice);
  }

  /** The view the code reads as tvMoneySjNew. */
  @NonNull
  public TextView getTvMoneySjNew() {
    return getRoot().findViewById(R.id.tvMoneySjNew);
  }

  /** The view the code reads as tvMoneySj. */
  @NonNull
  public TextView getTvMoneySj() {
    return getRoot().findViewById(R.id.tvMoneySj);
  }

  /** The view the code reads as tvMoneyPhoneSj. */
  @NonNull
  public TextView getTvMoneyPhoneSj() {
    return getRoot().findViewById(R.id.tvMoneyPhoneSj);
  }

  /** The view the code reads as tvTextConsultDesc. */
  @NonNull
  public TextView getTvTextConsultDesc() {
    return getRoot().findViewById(R.id.tvTextConsultDesc);
  }

  /** The view the code reads as tvPhonePrice. */
  @NonNull
  public TextView getTvPhonePrice() {
    return getRoot().findViewById(R.id.tvPhonePrice);
  }

  /** The view the code reads as tvPhoneConsultDesc. */
  @NonNull
  public TextView getTvPhoneConsultDesc() {
    return getRoot().findViewById(R.id.tvPhoneConsultDesc);
  }

  /** The view the code reads as tvServiceDesc. */
  @NonNull
  public TextView getTvServiceDesc() {
    return getRoot().findViewById(R.id.tvServiceDesc);
  }

  /** The view the code reads as tvConsultCount. */
  @NonNull
  public TextView getTvConsultCount() {
    // The lookup goes by ID alone, so if the layout held two views with R.id.tvConsultCount,
    // findViewById would return the first one its search meets.
    return getRoot().findViewById(R.id.tvConsultCount);
  }

  /** The view the code reads as tvFreeStatus. */
  @NonNull
  public TextView getTvFreeStatus() {
    return getRoot().findViewById(R.id.tvFreeStatus);
  }

  /** The view the code reads as tvNoDisturbingTitle. */
  @NonNull
  public TextView getTvNoDisturbingTitle() {
    return getRoot().findViewById(R.id.tvNoDisturbingTitle);
  }

  /** The view the code reads as tvNoDisturbingTime. */
  @NonNull
  public TextView getTvNoDisturbingTime() {
    return getRoot().findViewById(R.id.tvNoDisturbingTime);
  }

  /** The view the code reads as tvClearNoDisturbingTime. */
  @NonNull
  public TextView getTvClearNoDisturbingTime() {
    return getRoot().findViewById(R.id.tvClearNoDisturbingTime);
  }

  /** The view the code reads as tvPhonePriceSetting. */
  @NonNull
  public LinearLayout getTvPhonePriceSetting() {
    // Declared to return a LinearLayout, so the view under R.id.tvPhonePriceSetting must be one
    // for this getter to return without a ClassCastException.
    return getRoot().findViewById(R.id.tvPhonePriceSetting);
  }

  /** The view the code reads as textConsultSwitch. */
  @NonNull
  public Switch getTextConsultSwitch() {
    // The switches reached by getters (textConsultSwitch, phoneConsultSwitch, noDisturbingSwitch
    // and the three above) have IDs different from the on, onTwo and prescribeSwitch fields that
    // bind verifies, so they are distinct views.
    return getRoot().findViewById(R.id.textConsultSwitch);
  }

  /** The view the code reads as phoneConsultSwitch. */
  @NonNull
  public Switch getPhoneConsultSwitch() {
    return getRoot().findViewById(R.id.phoneConsultSwitch);
  }

  /** The view the code reads as noDisturbingSwitch. */
  @NonNull
  public Switch getNoDisturbingSwitch() {
    return getRoot().findViewById(R.id.noDisturbingSwitch);
  }

  /** The view the code reads as textConsultDescLayout. */
  @NonNull
  public ConstraintLayout getTextConsultDescLayout() {
    return getRoot().findViewById(R.id.textConsultDescLayout);
  }

  /** The view the code reads as phoneConsultLayout. */
  @NonNull
  public ConstraintLayout getPhoneConsultLayout() {
    return getRoot().findViewById(R.id.phoneConsultLayout);
  }

  /** The view the code reads as phoneConsultDescLayout. */
  @NonNull
  public ConstraintLayout getPhoneConsultDescLayout() {
    return getRoot().findViewById(R.id.phoneConsultDescLayout);
  }

  /** The view the code reads as consultCountLayout. */
  @NonNull
  public ConstraintLayout getConsultCountLayout() {
    return getRoot().findViewById(R.id.consultCountLayout);
  }

  /** The view the code reads as caldeRenLayout. */
  @NonNull
  public ConstraintLayout getCaldeRenLayout() {
    return getRoot().findViewById(R.id.caldeRenLayout);
  }

  /** The view the code reads as imagePriceLayout. */
  @NonNull
  public ConstraintLayout getImagePriceLayout() {
    return getRoot().findViewById(R.id.imagePriceLayout);
  }

  /** The view the code reads as videoPriceLayout. */
  @NonNull
  public ConstraintLayout getVideoPriceLayout() {
    return getRoot().findViewById(R.id.videoPriceLayout);
  }

  /** The view the code reads as btnTextConsult. */
  @NonNull
  public Button getBtnTextConsult() {
    // The three button getters from here return Button lookups that bind never touches, unlike
    // btnNo, btnYes and commitChange.
    return getRoot().findViewById(R.id.btnTextConsult);
  }

  /** The view the code reads as btnPhoneConsult. */
  @NonNull
  public Button getBtnPhoneConsult() {
    return getRoot().findViewById(R.id.btnPhoneConsult);
  }

  /** The view the code reads as btnNoDisturbing. */
  @NonNull
  public Button getBtnNoDisturbing() {
    // Like the other getters it can return null, so a caller using it on a layout without
    // R.id.btnNoDisturbing gets a null view rather than an error from bind.
    return getRoot().findViewById(R.id.btnNoDisturbing);
  }
}
