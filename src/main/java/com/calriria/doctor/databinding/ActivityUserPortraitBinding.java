package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Keeps only the scroll root. Every chart, image, label and container below must be present at
 * bind time, but none of them is stored.
 */
public final class ActivityUserPortraitBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  public ActivityUserPortraitBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. A null parent combined with
    // attachToParent true fails at addView.
    View root = inflater.inflate(2131558632, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPortraitBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing id is reported.
    int id;
    // All 33 lookups must succeed. The first failure ends the search, and only its id is reported.
    missingId: {
      id = 2131362235;
      // The found view is cast to the declared class at this assignment. A view of another class
      // under this id throws ClassCastException instead of reaching the missing-id path.
      PieChart chartAgeScope = ViewBindings.findChildViewById(rootView, id);
      if (chartAgeScope == null) {
        break missingId;
      }

      id = 2131362236;
      // BarChart and PieChart come from the MPAndroidChart library, so the layout must declare
      // those classes for these ids.
      BarChart chartDiseaseScope = ViewBindings.findChildViewById(rootView, id);
      if (chartDiseaseScope == null) {
        break missingId;
      }

      id = 2131362237;
      PieChart chartTherapyScope = ViewBindings.findChildViewById(rootView, id);
      if (chartTherapyScope == null) {
        break missingId;
      }

      id = 2131362238;
      PieChart chartTypeScope = ViewBindings.findChildViewById(rootView, id);
      if (chartTypeScope == null) {
        break missingId;
      }

      id = 2131363082;
      ImageView ivPortrait1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait1 == null) {
        break missingId;
      }

      id = 2131363083;
      ImageView ivPortrait2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait2 == null) {
        break missingId;
      }

      id = 2131363084;
      ImageView ivPortrait3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait3 == null) {
        break missingId;
      }

      id = 2131363085;
      ImageView ivPortrait4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait4 == null) {
        break missingId;
      }

      id = 2131363086;
      ImageView ivPortrait5 = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait5 == null) {
        break missingId;
      }

      id = 2131363087;
      ImageView ivPortrait6 = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait6 == null) {
        break missingId;
      }

      id = 2131363233;
      ImageView ivPortrait7 = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait7 == null) {
        break missingId;
      }

      id = 2131364669;
      TextView tvAgeScope1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeScope1 == null) {
        break missingId;
      }

      id = 2131364670;
      TextView tvAgeScope2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeScope2 == null) {
        break missingId;
      }

      id = 2131364671;
      TextView tvAgeScope3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeScope3 == null) {
        break missingId;
      }

      id = 2131364672;
      TextView tvAgeScope4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeScope4 == null) {
        break missingId;
      }

      id = 2131364681;
      TextView tvGender1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGender1 == null) {
        break missingId;
      }

      id = 2131364682;
      TextView tvGender2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGender2 == null) {
        break missingId;
      }

      id = 2131364683;
      TextView tvGender3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGender3 == null) {
        break missingId;
      }

      id = 2131364684;
      TextView tvGender4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGender4 == null) {
        break missingId;
      }

      id = 2131364685;
      TextView tvGender5 = ViewBindings.findChildViewById(rootView, id);
      if (tvGender5 == null) {
        break missingId;
      }

      id = 2131364686;
      TextView tvGender6 = ViewBindings.findChildViewById(rootView, id);
      if (tvGender6 == null) {
        break missingId;
      }

      id = 2131364687;
      TextView tvGender7 = ViewBindings.findChildViewById(rootView, id);
      if (tvGender7 == null) {
        break missingId;
      }

      id = 2131364714;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = 2131364716;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = 2131364717;
      TextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = 2131364719;
      TextView tvTag4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag4 == null) {
        break missingId;
      }

      id = 2131365090;
      TextView tvProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress1 == null) {
        break missingId;
      }

      id = 2131365149;
      TextView tvProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress2 == null) {
        break missingId;
      }

      id = 2131365150;
      TextView tvProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress3 == null) {
        break missingId;
      }

      id = 2131365384;
      TextView tvProgress4 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress4 == null) {
        break missingId;
      }

      id = 2131365385;
      TextView tvProgress5 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress5 == null) {
        break missingId;
      }

      id = 2131365632;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = 2131365635;
      FrameLayout tlContainer = ViewBindings.findChildViewById(rootView, id);
      if (tlContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView. The views found above are
      // discarded once this returns.
      return new ActivityUserPortraitBinding((NestedScrollView) rootView);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
