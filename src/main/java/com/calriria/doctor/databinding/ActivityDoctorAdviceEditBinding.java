/*
 * Binds the activity_doctor_advice_edit layout, storing the ConstraintLayout root, an EditText, a
 * CheckBox and three TextViews. bind looks up five children in order and breaks out on the first
 * one missing. It then fetches tvDelete again through requireView, which throws by itself rather
 * than breaking. adviceEditView and tvCount are not checked in bind; their getters find them on
 * each call.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDoctorAdviceEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Holds the view bind finds under the tvDelete id, so it is the same view as the tvDelete field.
   */
  @NonNull
  public final TextView textView1;

  /**
   * Holds the view found under textView2_0e03.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvDelete;

  public ActivityDoctorAdviceEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull CheckBox checkBox, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.editText = editText;
    this.checkBox = checkBox;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorAdviceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorAdviceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_doctor_advice_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorAdviceEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.checkBox_018c;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The editLayout ConstraintLayout is checked for presence only and is not stored.
      id = R.id.editLayout;
      ConstraintLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2_0e03;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Runs inside the block but outside the break path. com.calriria.doctor.R is the same class
      // as the imported R, and tvDelete was already found above, so this lookup returns the view
      // held in textView1.
      TextView tvDelete = requireView(rootView, com.calriria.doctor.R.id.tvDelete);
      return new ActivityDoctorAdviceEditBinding((ConstraintLayout) rootView, editText, checkBox,
          textView1, textView2, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as adviceEditView. */
  @NonNull
  public EditText getAdviceEditView() {
    // Searched from the root on each call. bind does not check this id, and findViewById returns
    // null when it is absent.
    return getRoot().findViewById(R.id.adviceEditView);
  }

  /** The view the code reads as tvCount. */
  @NonNull
  public TextView getTvCount() {
    // Same uncached lookup, for the tvCount id.
    return getRoot().findViewById(R.id.tvCount);
  }

  /** Looks up a required child, failing with its resource name when the layout lacks it. */
  private static <T extends View> T requireView(View root, int id) {
    // Reports the missing id itself instead of using the labeled block, producing the same message
    // text.
    T view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }
}
