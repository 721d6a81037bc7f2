/*
 * Binds the popup_share_prescription_layout layout and keeps its two ConstraintLayout children
 * llPhone and llWe. inflate builds the tree and passes its root to bind, which requires six
 * children in a fixed order and throws on the first one absent. The getters at the end look up
 * LinearLayout views by other IDs on each call.
 */
package com.calriria.doctor.databinding;

import android.widget.LinearLayout;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupSharePrescriptionLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view under llPhone must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llPhone;

  @NonNull
  public final ConstraintLayout llWe;

  public PopupSharePrescriptionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llPhone, @NonNull ConstraintLayout llWe) {
    this.rootView = rootView;
    this.llPhone = llPhone;
    this.llWe = llWe;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSharePrescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSharePrescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.popup_share_prescription_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSharePrescriptionLayoutBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by resource name.
    int id;
    // A failed lookup breaks out to the shared error path with id set to the missing child's ID.
    missingId: {
      // ivIeft and ivRight are checked before the two stored containers, so their absence is
      // reported first.
      id = R.id.ivIeft;
      ImageView ivIeft = ViewBindings.findChildViewById(rootView, id);
      if (ivIeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llPhone;
      ConstraintLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llWe;
      ConstraintLayout llWe = ViewBindings.findChildViewById(rootView, id);
      if (llWe == null) {
        break missingId;
      }

      // tvPhone and tvWe must both exist for bind to succeed.
      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvWe;
      TextView tvWe = ViewBindings.findChildViewById(rootView, id);
      if (tvWe == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a non-ConstraintLayout root gives
      // ClassCastException.
      return new PopupSharePrescriptionLayoutBinding((ConstraintLayout) rootView, llPhone, llWe);
    }
    // Example: if ivIeft is found but ivRight is not, id equals R.id.ivRight and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as firstLayout. */
  @NonNull
  public LinearLayout getFirstLayout() {
    // Searches from the root on each call; the view under firstLayout must be a LinearLayout, or
    // the cast at this return throws.
    return getRoot().findViewById(R.id.firstLayout);
  }

  /** The view the code reads as secondLayout. */
  @NonNull
  public LinearLayout getSecondLayout() {
    // Not checked by bind, so its presence is settled only when this lookup runs.
    return getRoot().findViewById(R.id.secondLayout);
  }
}
