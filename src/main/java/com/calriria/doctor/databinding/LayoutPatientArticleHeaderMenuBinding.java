/*
 * Binds the patient article header menu layout, which is rooted at a LinearLayout. inflate creates
 * the tree, attaches it to parent only when asked, and defers to bind. bind checks seven children
 * in a fixed order and keeps none of them, storing just the root. A missing child ends the checks
 * at once and is reported by its resource name.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;

public final class LayoutPatientArticleHeaderMenuBinding implements ViewBinding {
  /**
   * The only stored view, returned by getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  public LayoutPatientArticleHeaderMenuBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatientArticleHeaderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // This no-parent form yields a detached root without layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPatientArticleHeaderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the caller's flag decides it; a true flag with a null parent
    // fails at that call.
    View root = inflater.inflate(R.layout.layout_patient_article_header_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPatientArticleHeaderMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to that child, skipping the return.
    // For example, with only ref_tvXShrink absent, all six earlier checks pass and the exception
    // names ref_tvXShrink.
    missingId: {
      id = R.id.clClose;
      ConstraintLayout clClose = ViewBindings.findChildViewById(rootView, id);
      if (clClose == null) {
        break missingId;
      }

      id = R.id.llContentGroup;
      LinearLayout llContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (llContentGroup == null) {
        break missingId;
      }

      id = R.id.llMoveDownIndicator;
      LinearLayout llMoveDownIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llMoveDownIndicator == null) {
        break missingId;
      }

      id = R.id.ref_ivUMDIndicatorSawtooth;
      ImageView refIvUMDIndicatorSawtooth = ViewBindings.findChildViewById(rootView, id);
      if (refIvUMDIndicatorSawtooth == null) {
        break missingId;
      }

      id = R.id.ref_tvMoveDownGroupTracker;
      TextView refTvMoveDownGroupTracker = ViewBindings.findChildViewById(rootView, id);
      if (refTvMoveDownGroupTracker == null) {
        break missingId;
      }

      id = R.id.ref_tvXRetract;
      TextView refTvXRetract = ViewBindings.findChildViewById(rootView, id);
      if (refTvXRetract == null) {
        break missingId;
      }

      id = R.id.ref_tvXShrink;
      TextView refTvXShrink = ViewBindings.findChildViewById(rootView, id);
      if (refTvXShrink == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new LayoutPatientArticleHeaderMenuBinding((LinearLayout) rootView);
    }
    // getResourceName converts the id left by the failed check into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
