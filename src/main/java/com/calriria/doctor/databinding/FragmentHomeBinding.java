package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.widget.MessageView;

/**
 * Holds the inflated home layout. Only the root and the three line views are kept as fields. Every
 * other view looked up in bind must still exist, but it is only checked for presence and not
 * stored.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View lineNumOne;

  @NonNull
  public final View lineNumTwo;

  @NonNull
  public final View lineNumb;

  /**
   * Stores the arguments as given. The caller, normally bind, has already confirmed that none of
   * them is null.
   */
  public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View lineNumOne,
      @NonNull View lineNumTwo, @NonNull View lineNumb) {
    this.rootView = rootView;
    this.lineNumOne = lineNumOne;
    this.lineNumTwo = lineNumTwo;
    this.lineNumb = lineNumb;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToParent false, so the parent only supplies layout parameters;
   * it is added to the parent afterwards if requested. When attachToParent is true, parent must
   * not be null, or addView throws.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view under rootView and fails on the first one that is absent. Lookups
   * run in ascending id order, so when several views are missing, the one with the smallest id is
   * reported.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. Breaking out of this block therefore leaves id holding
    // the view that was not found.
    missingId: {
      id = 2131296429;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = 2131296464;
      RecyclerView receHis = ViewBindings.findChildViewById(rootView, id);
      if (receHis == null) {
        break missingId;
      }

      id = 2131296771;
      ConstraintLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = 2131296853;
      MessageView clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = 2131296971;
      LinearLayout content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = 2131297229;
      Group groupDoctor = ViewBindings.findChildViewById(rootView, id);
      if (groupDoctor == null) {
        break missingId;
      }

      id = 2131297242;
      Group groupTime = ViewBindings.findChildViewById(rootView, id);
      if (groupTime == null) {
        break missingId;
      }

      id = 2131297245;
      Group groupTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupTimeStatus == null) {
        break missingId;
      }

      id = 2131297284;
      ImageView ivDt = ViewBindings.findChildViewById(rootView, id);
      if (ivDt == null) {
        break missingId;
      }

      id = 2131297394;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = 2131297395;
      RelativeLayout llGetDoctor = ViewBindings.findChildViewById(rootView, id);
      if (llGetDoctor == null) {
        break missingId;
      }

      id = 2131297396;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = 2131297415;
      LinearLayout llMc = ViewBindings.findChildViewById(rootView, id);
      if (llMc == null) {
        break missingId;
      }

      id = 2131297416;
      LinearLayout llMh = ViewBindings.findChildViewById(rootView, id);
      if (llMh == null) {
        break missingId;
      }

      id = 2131297634;
      TextView tvDoctorTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorTime == null) {
        break missingId;
      }

      id = 2131297709;
      // The three line views are the only looked-up views passed to the constructor. Removing any
      // view checked here from the layout still makes binding fail, even if that view is never
      // read afterwards.
      View lineNumOne = ViewBindings.findChildViewById(rootView, id);
      if (lineNumOne == null) {
        break missingId;
      }

      id = 2131297710;
      View lineNumTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineNumTwo == null) {
        break missingId;
      }

      id = 2131297711;
      View lineNumb = ViewBindings.findChildViewById(rootView, id);
      if (lineNumb == null) {
        break missingId;
      }

      id = 2131297857;
      LinearLayout tvNoDoctorCall = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDoctorCall == null) {
        break missingId;
      }

      id = 2131297969;
      TextView tvDoctorZt = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorZt == null) {
        break missingId;
      }

      id = 2131298041;
      LinearLayout content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = 2131298045;
      LinearLayout content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = 2131298073;
      LinearLayout content4 = ViewBindings.findChildViewById(rootView, id);
      if (content4 == null) {
        break missingId;
      }

      id = 2131298171;
      LinearLayout content5 = ViewBindings.findChildViewById(rootView, id);
      if (content5 == null) {
        break missingId;
      }

      id = 2131298202;
      ImageView tvTs = ViewBindings.findChildViewById(rootView, id);
      if (tvTs == null) {
        break missingId;
      }

      id = 2131298203;
      RelativeLayout tvTs2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTs2 == null) {
        break missingId;
      }

      id = 2131298204;
      TextView tvTs3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTs3 == null) {
        break missingId;
      }

      id = 2131298535;
      TextView tvTs4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTs4 == null) {
        break missingId;
      }

      id = 2131298745;
      ConstraintLayout clDoctor = ViewBindings.findChildViewById(rootView, id);
      if (clDoctor == null) {
        break missingId;
      }

      id = 2131298899;
      TextView tvMc = ViewBindings.findChildViewById(rootView, id);
      if (tvMc == null) {
        break missingId;
      }

      id = 2131299150;
      TextView tvMh = ViewBindings.findChildViewById(rootView, id);
      if (tvMh == null) {
        break missingId;
      }

      id = 2131299151;
      TextView tvMr = ViewBindings.findChildViewById(rootView, id);
      if (tvMr == null) {
        break missingId;
      }

      id = 2131299152;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = 2131299153;
      TextView tvNoDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDoctor == null) {
        break missingId;
      }

      id = 2131299243;
      TextView tvNoDoctorCallContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDoctorCallContent == null) {
        break missingId;
      }

      id = 2131299287;
      TextView tvTw = ViewBindings.findChildViewById(rootView, id);
      if (tvTw == null) {
        break missingId;
      }

      id = 2131299470;
      TextView tvXlz = ViewBindings.findChildViewById(rootView, id);
      if (tvXlz == null) {
        break missingId;
      }

      id = 2131299471;
      TextView tvXt = ViewBindings.findChildViewById(rootView, id);
      if (tvXt == null) {
        break missingId;
      }

      id = 2131299472;
      TextView tvXzy = ViewBindings.findChildViewById(rootView, id);
      if (tvXzy == null) {
        break missingId;
      }

      id = 2131299473;
      TextView tvXzycd = ViewBindings.findChildViewById(rootView, id);
      if (tvXzycd == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. Any other root type fails here with a
      // ClassCastException rather than a missing-view error.
      return new FragmentHomeBinding((ConstraintLayout) rootView, lineNumOne, lineNumTwo,
          lineNumb);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. An id
    // the resources do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
