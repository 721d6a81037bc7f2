/*
 * Binds the prescription-suggest screen layout to typed fields. Both inflate overloads build the
 * tree from activity_many_prescription_suggest and pass it to bind. bind looks up six children
 * under the root and keeps three of them with the root, or throws with the name of the first child
 * it could not find. The two getters at the end are not backed by fields and search the tree again
 * on every call.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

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

public final class ActivityManyPrescriptionSuggestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  public ActivityManyPrescriptionSuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    // Set once here and never reassigned; bind passes the views in this parameter order, so the
    // two must change together.
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManyPrescriptionSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManyPrescriptionSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but the view is not
    // attached yet; attaching happens on the next line, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_many_prescription_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated tree goes through the same checks as a tree handed straight to bind.
    return bind(root);
  }

  @NonNull
  public static ActivityManyPrescriptionSuggestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // include, tvDescription and tvSecond are checked only for presence, yet a missing one still
      // stops bind with its resource name.
      id = R.id.include;
      ConstraintLayout include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // After this check the layout has yielded every child the constructor needs except the one
      // under tvMoney.
      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      // The view with id tvMoney becomes the tvRight field.
      id = R.id.tvMoney;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new ActivityManyPrescriptionSuggestBinding((ConstraintLayout) rootView, recyclerView,
          tvLeft, tvRight);
    }
    // id still holds the lookup that failed, so if tvSecond were absent the message would end with
    // its full resource name, such as package:id/tvSecond.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as firstTextView. */
  @NonNull
  public TextView getFirstTextView() {
    // Not cached: each call walks the tree from the root again.
    return getRoot().findViewById(R.id.firstTextView);
  }

  /** The view the code reads as secondTextView. */
  @NonNull
  public TextView getSecondTextView() {
    // Same lookup on every call as the getter above.
    return getRoot().findViewById(R.id.secondTextView);
  }
}
