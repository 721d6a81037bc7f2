/*
 * Binds the adapter_sms_notice layout: a Switch named switch_sent and the text views tv_date and
 * tv_inspection, which bind checks in that order. Both inflate overloads inflate without attaching
 * and then pass the root to bind. bind either returns the filled holder or throws a
 * NullPointerException naming the first missing view. Three getters look up descriptionText,
 * switchView and titleText under the root on every call and store nothing.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class AdapterSmsNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as android.widget.Switch. The view with ID switch_sent must be that class or a subclass,
   * or assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final Switch switchSent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInspection;

  public AdapterSmsNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull Switch switchSent,
      @NonNull TextView tvDate, @NonNull TextView tvInspection) {
    this.rootView = rootView;
    this.switchSent = switchSent;
    this.tvDate = tvDate;
    this.tvInspection = tvInspection;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSmsNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller gets the bare root and must add it to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSmsNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the layout root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_sms_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSmsNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If switch_sent is absent, the date and inspection lookups are skipped and id stays at
      // R.id.switch_sent.
      id = R.id.switch_sent;
      Switch switchSent = ViewBindings.findChildViewById(rootView, id);
      if (switchSent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_inspection;
      TextView tvInspection = ViewBindings.findChildViewById(rootView, id);
      if (tvInspection == null) {
        break missingId;
      }

      return new AdapterSmsNoticeBinding((ConstraintLayout) rootView, switchSent, tvDate,
          tvInspection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as descriptionText. */
  @NonNull
  public TextView getDescriptionText() {
    return getRoot().findViewById(R.id.descriptionText);
  }

  /** The view the code reads as switchView. */
  @NonNull
  public Switch getSwitchView() {
    // A separate Switch lookup by another ID, independent of switchSent and repeated on every
    // call.
    return getRoot().findViewById(R.id.switchView);
  }

  /** The view the code reads as titleText. */
  @NonNull
  public TextView getTitleText() {
    return getRoot().findViewById(R.id.titleText);
  }
}
