/*
 * Keeps the divider, the edit text view and the title view of R.layout.adapter_doctor_advice,
 * using the imported R class rather than the app's own. bind looks up three IDs in order. It
 * either builds the binding from the found views, with the root cast to ConstraintLayout, or
 * throws a NullPointerException naming the first ID it could not find. Both inflate overloads end
 * in bind.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenix.onlineservicesdk.R;

public final class AdapterDoctorAdviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView titleText;

  public AdapterDoctorAdviceBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView editText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.editText = editText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDoctorAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDoctorAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_doctor_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDoctorAdviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lineView;
      // R.id.lineView is typed as a plain View, so only its presence is checked, not its class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editText_09da;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      // Renaming tvEdit in the resources changes this lookup and the valueOne lookup in
      // AdapterConsultMedicalBinding together.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new AdapterDoctorAdviceBinding((ConstraintLayout) rootView, divider, editText,
          titleText);
    }
    // Only reached through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
