/*
 * Binds the activity_user_portrait layout, whose root is a NestedScrollView. bind checks that
 * thirty-three children exist: three pie charts and a bar chart from the
 * com.github.mikephil.charting library, seven image views, twenty text views, a LinearLayout and a
 * FrameLayout. It keeps none of them, and the binding holds only the root. Any child is reachable
 * only by searching from getRoot(). The first absent child stops binding with a
 * NullPointerException naming its id.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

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

public final class ActivityUserPortraitBinding implements ViewBinding {
  /**
   * This is the only state the binding holds. Every child found during bind is discarded once its
   * presence is confirmed.
   */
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
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. parent only shapes the layout params, and
    // adding it to parent is a separate step on the next lines.
    View root = inflater.inflate(R.layout.activity_user_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPortraitBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing id is reported.
    int id;
    missingId: {
      // The charts are checked first, in the order age, disease, therapy, type. The first absent
      // id in the whole sequence is the one reported, even if later ones are missing too.
      id = R.id.chartAgeScope;
      PieChart chartAgeScope = ViewBindings.findChildViewById(rootView, id);
      if (chartAgeScope == null) {
        break missingId;
      }

      id = R.id.chartDiseaseScope;
      BarChart chartDiseaseScope = ViewBindings.findChildViewById(rootView, id);
      if (chartDiseaseScope == null) {
        break missingId;
      }

      id = R.id.chartTherapyScope;
      PieChart chartTherapyScope = ViewBindings.findChildViewById(rootView, id);
      if (chartTherapyScope == null) {
        break missingId;
      }

      id = R.id.chartTypeScope;
      PieChart chartTypeScope = ViewBindings.findChildViewById(rootView, id);
      if (chartTypeScope == null) {
        break missingId;
      }

      // The portrait images and the text groups after them are checked in numeric order. So with
      // ivPortrait3 and ivPortrait5 both absent, the error names ivPortrait3.
      id = R.id.ivPortrait1;
      ImageView ivPortrait1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait1 == null) {
        break missingId;
      }

      id = R.id.ivPortrait2;
      ImageView ivPortrait2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait2 == null) {
        break missingId;
      }

      id = R.id.ivPortrait3;
      ImageView ivPortrait3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait3 == null) {
        break missingId;
      }

      id = R.id.ivPortrait4;
      ImageView ivPortrait4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait4 == null) {
        break missingId;
      }

      id = R.id.ivPortrait5;
      ImageView ivPortrait5 = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait5 == null) {
        break missingId;
      }

      id = R.id.ivPortrait6;
      ImageView ivPortrait6 = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait6 == null) {
        break missingId;
      }

      id = R.id.ivPortrait7;
      ImageView ivPortrait7 = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait7 == null) {
        break missingId;
      }

      // The text views run age scope 1 to 4, gender 1 to 7, tag 1 to 4, then progress 1 to 5. That
      // is twenty lookups, each only a presence check.
      id = R.id.tvAgeScope1;
      TextView tvAgeScope1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeScope1 == null) {
        break missingId;
      }

      id = R.id.tvAgeScope2;
      TextView tvAgeScope2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeScope2 == null) {
        break missingId;
      }

      id = R.id.tvAgeScope3;
      TextView tvAgeScope3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeScope3 == null) {
        break missingId;
      }

      id = R.id.tvAgeScope4;
      TextView tvAgeScope4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeScope4 == null) {
        break missingId;
      }

      id = R.id.tvGender1;
      TextView tvGender1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGender1 == null) {
        break missingId;
      }

      id = R.id.tvGender2;
      TextView tvGender2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGender2 == null) {
        break missingId;
      }

      id = R.id.tvGender3;
      TextView tvGender3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGender3 == null) {
        break missingId;
      }

      id = R.id.tvGender4;
      TextView tvGender4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGender4 == null) {
        break missingId;
      }

      id = R.id.tvGender5;
      TextView tvGender5 = ViewBindings.findChildViewById(rootView, id);
      if (tvGender5 == null) {
        break missingId;
      }

      id = R.id.tvGender6;
      TextView tvGender6 = ViewBindings.findChildViewById(rootView, id);
      if (tvGender6 == null) {
        break missingId;
      }

      id = R.id.tvGender7;
      TextView tvGender7 = ViewBindings.findChildViewById(rootView, id);
      if (tvGender7 == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tvTag3;
      TextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tvTag4;
      TextView tvTag4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag4 == null) {
        break missingId;
      }

      id = R.id.tvProgress1;
      TextView tvProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress1 == null) {
        break missingId;
      }

      id = R.id.tvProgress2;
      TextView tvProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress2 == null) {
        break missingId;
      }

      id = R.id.tvProgress3;
      TextView tvProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress3 == null) {
        break missingId;
      }

      id = R.id.tvProgress4;
      TextView tvProgress4 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress4 == null) {
        break missingId;
      }

      id = R.id.tvProgress5;
      TextView tvProgress5 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress5 == null) {
        break missingId;
      }

      // The two containers are checked last. A tree missing only one of these fails here, after
      // all thirty-one earlier lookups have succeeded.
      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tlContainer;
      FrameLayout tlContainer = ViewBindings.findChildViewById(rootView, id);
      if (tlContainer == null) {
        break missingId;
      }

      // Only the root is passed on. The cast throws ClassCastException if the inflated root is not
      // a NestedScrollView.
      return new ActivityUserPortraitBinding((NestedScrollView) rootView);
    }
    // getResourceName turns the id of the first missing view into a package:type/name string for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
