/*
 * Binds the popup_assist_drug_select layout: a ConstraintLayout root, a RecyclerView and two
 * TextViews. bind checks four IDs in order: assistDrugRecycler, tvCancel, tvSure and tvTitle. It
 * keeps three of them, so drugList is assistDrugRecycler, titleText is the tvCancel view and
 * countText is the tvSure view. tvTitle must be present for bind to succeed but has no field.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class PopupAssistDrugSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView drugList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  public PopupAssistDrugSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView drugList, @NonNull TextView titleText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.drugList = drugList;
    this.titleText = titleText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAssistDrugSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAssistDrugSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the optional addView below is the single place where the
    // root joins parent. A true attachToParent with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.popup_assist_drug_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAssistDrugSelectBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the ID that was not found, which the code after the block turns
    // into the exception text.
    missingId: {
      id = R.id.assistDrugRecycler;
      RecyclerView drugList = ViewBindings.findChildViewById(rootView, id);
      if (drugList == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // Checked last, so a missing tvTitle is reported only when the three IDs before it were all
      // found.
      id = R.id.tvTitle;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      return new PopupAssistDrugSelectBinding((ConstraintLayout) rootView, drugList, titleText,
          countText);
    }
    // For an absent tvSure, for example, the message ends in the resource name of R.id.tvSure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
