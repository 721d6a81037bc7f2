/*
 * Wraps one inflated adapter_patient_gallery_item layout and keeps typed references to its
 * LinearLayout root and three TextViews, so callers reach views through fields instead of repeated
 * lookups. Both inflate overloads end in bind, which resolves every child once and either returns
 * a complete instance or throws, so a constructed object never holds a null field. The root
 * LinearLayout is stored twice, as rootView and as layoutExamCase, and these are the same object.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class AdapterPatientGalleryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutExamCase;

  @NonNull
  public final TextView tvCaseExamResult;

  @NonNull
  public final TextView tvExamCaseName;

  @NonNull
  public final TextView tvGalleryDate;

  public AdapterPatientGalleryItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutExamCase, @NonNull TextView tvCaseExamResult,
      @NonNull TextView tvExamCaseName, @NonNull TextView tvGalleryDate) {
    this.rootView = rootView;
    this.layoutExamCase = layoutExamCase;
    this.tvCaseExamResult = tvCaseExamResult;
    this.tvExamCaseName = tvExamCaseName;
    this.tvGalleryDate = tvGalleryDate;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPatientGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; this form suits
    // callers that attach the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPatientGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, which is why false is passed here;
    // the addView below does any attaching. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_patient_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPatientGalleryItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each lookup sets id first, so when a search returns null the break leaves id holding the
    // view that failed, and the code after the block turns it into a resource name such as
    // package:id/name for the message.
    missingId: {
      // The root itself serves as layoutExamCase; a root that is not a LinearLayout throws
      // ClassCastException here, before any child is searched.
      LinearLayout layoutExamCase = (LinearLayout) rootView;

      // The field tvCaseExamResult holds the child with id tvAge; likewise tvExamCaseName comes
      // from tvName and tvGalleryDate from tvSex.
      id = R.id.tvAge;
      TextView tvCaseExamResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseExamResult == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvExamCaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvExamCaseName == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvGalleryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGalleryDate == null) {
        break missingId;
      }

      return new AdapterPatientGalleryItemBinding((LinearLayout) rootView, layoutExamCase,
          tvCaseExamResult, tvExamCaseName, tvGalleryDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
