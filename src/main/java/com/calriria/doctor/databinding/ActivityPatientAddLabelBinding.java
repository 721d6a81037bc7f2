/*
 * Wraps the activity_patient_add_label layout, whose root view is itself a RecyclerView. bind does
 * no child lookups. It casts the root and stores it twice, once as the root and once as the list.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elrivia.code.R;

public final class ActivityPatientAddLabelBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * The same object as rootView, since the layout has no separate list child.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public ActivityPatientAddLabelBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientAddLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added by hand after an
   * unattached inflate.
   */
  @NonNull
  public static ActivityPatientAddLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_patient_add_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bindings, this one reports a null root explicitly, with the message rootView,
   * before any cast.
   */
  @NonNull
  public static ActivityPatientAddLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the list itself.
    RecyclerView recyclerView = (RecyclerView) rootView;
    // Both constructor arguments are the one cast root, so rootView and recyclerView always refer
    // to the same object.
    return new ActivityPatientAddLabelBinding(recyclerView, recyclerView);
  }
}
