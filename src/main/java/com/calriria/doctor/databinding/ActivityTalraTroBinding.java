/*
 * Inflates the activity_doctor_scheduling layout, whose root is a NestedScrollView, and binds a
 * button, a RecyclerView and a Switch into public fields. bind also checks for a ConstraintLayout
 * with ID topLayout, which must be present but is not kept. All four lookups run before
 * construction, so a binding returned by bind never holds a null field.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class ActivityTalraTroBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * This button is the view found under btnSwitch.
   */
  @NonNull
  public final Button button;

  /**
   * This list is the view found under recyclerView_0840.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Switch switchView;

  public ActivityTalraTroBinding(@NonNull NestedScrollView rootView,
      @NonNull Button button, @NonNull RecyclerView recyclerView, @NonNull Switch switchView) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerView = recyclerView;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalraTroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Detached inflation keeps the parent's layout params. addView is then called only when the flag
   * is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityTalraTroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_doctor_scheduling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalraTroBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves id at the failing lookup. The lookups run in this order: button, list,
    // switch, then topLayout.
    missingId: {
      id = R.id.btnSwitch;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.recyclerView_0840;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switchView;
      Switch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // topLayout is checked for presence only, and a missing topLayout still throws even though
      // the binding has no field for it.
      id = R.id.topLayout;
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView and throws ClassCastException
      // otherwise.
      return new ActivityTalraTroBinding((NestedScrollView) rootView, button, recyclerView,
          switchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the integer into the readable entry name that follows the message
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
