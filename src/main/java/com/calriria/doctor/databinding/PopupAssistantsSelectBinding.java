/*
 * Binds the popup_assistants_select layout to a ConstraintLayout root, a RecyclerView and an
 * ImageView. bind searches for assistantList, ivClose, cardView and title_0a0c in that order and
 * throws on the first miss. Only the first two are stored: assistantList under its own name, and
 * the ivClose view under avatarImage, which getIvClose also returns. cardView and title_0a0c are
 * required for binding but have no fields.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class PopupAssistantsSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView assistantList;

  /**
   * Filled from R.id.ivClose in bind.
   */
  @NonNull
  public final ImageView avatarImage;

  public PopupAssistantsSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView assistantList, @NonNull ImageView avatarImage) {
    this.rootView = rootView;
    this.assistantList = assistantList;
    this.avatarImage = avatarImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAssistantsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAssistantsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding by hand means bind always works on the inflated
    // root itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_assistants_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAssistantsSelectBinding bind(@NonNull View rootView) {
    int id;
    // For example, if cardView is missing, id was last set to R.id.cardView, the break skips the
    // return, and the exception names cardView.
    missingId: {
      id = R.id.assistantList;
      RecyclerView assistantList = ViewBindings.findChildViewById(rootView, id);
      if (assistantList == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.cardView;
      // The lookup is typed as CardView, so the found view must be a CardView, or the assignment
      // throws ClassCastException.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.title_0a0c;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PopupAssistantsSelectBinding((ConstraintLayout) rootView, assistantList,
          avatarImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The code reads avatarImage as ivClose: the same view. */
  @NonNull
  public ImageView getIvClose() {
    return avatarImage;
  }
}
