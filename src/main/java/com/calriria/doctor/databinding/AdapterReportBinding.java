/*
 * Holds direct references to the views of the adapter_report layout so callers can reach them
 * without looking them up again. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up each required child by ID in a fixed order and throws on the first one that
 * is absent; the constructor then stores the views in final fields. clContent is the root itself,
 * cast a second time. The get methods work differently: they search the root's tree by ID each
 * time they are called.
 */
package com.calriria.doctor.databinding;

import android.widget.LinearLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class AdapterReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvDele;

  @NonNull
  public final TextView tvNumber;

  public AdapterReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull EditText etNumber, @NonNull ImageView ivClear,
      @NonNull TextView tvDele, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.etNumber = etNumber;
    this.ivClear = ivClear;
    this.tvDele = tvDele;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because attaching would make it return the parent
    // rather than the layout root that bind needs. A true attachToParent therefore requires a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.adapter_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root serves as both rootView and clContent, with no lookup. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // id is updated before each lookup. If, for example, et_number exists but iv_clear does not,
      // the block exits with id equal to R.id.iv_clear, and the message names that view.
      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_dele;
      TextView tvDele = ViewBindings.findChildViewById(rootView, id);
      if (tvDele == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new AdapterReportBinding((ConstraintLayout) rootView, clContent, etNumber, ivClear,
          tvDele, tvNumber);
    }
    // getResourceName gives a name of the form package:id/entry, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as contentLayout. */
  @NonNull
  public LinearLayout getContentLayout() {
    // Searches the whole tree under the root on every call instead of using a stored field.
    // findViewById yields null if no view carries this ID.
    return getRoot().findViewById(R.id.contentLayout);
  }

  /** The view the code reads as etReportContent. */
  @NonNull
  public EditText getEtReportContent() {
    return getRoot().findViewById(R.id.etReportContent);
  }

  /** The view the code reads as imageView. */
  @NonNull
  public ImageView getImageView() {
    return getRoot().findViewById(R.id.imageView);
  }

  /** The view the code reads as subtitleText. */
  @NonNull
  public TextView getSubtitleText() {
    return getRoot().findViewById(R.id.subtitleText);
  }

  /** The view the code reads as tvReportDesc. */
  @NonNull
  public TextView getTvReportDesc() {
    return getRoot().findViewById(R.id.tvReportDesc);
  }
}
