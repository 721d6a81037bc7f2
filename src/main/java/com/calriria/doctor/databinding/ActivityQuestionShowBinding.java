/*
 * Binds the question display layout the same way as the question list binding: a ConstraintLayout
 * root must contain a RecyclerView under the recyclerView id. bind returns a holder of the root or
 * throws naming that id.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class ActivityQuestionShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityQuestionShowBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; attaching happens in the
    // next step when requested.
    View root = inflater.inflate(R.layout.activity_question_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionShowBinding bind(@NonNull View rootView) {
    // The required child view must be present; otherwise it is reported by name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Reached only when the list exists; a root of another class fails this cast.
      return new ActivityQuestionShowBinding((ConstraintLayout) rootView);
    }
    // The resource name of the id turns the failure into a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
