/*
 * Binds the centered text popup that has a close image, a LinearLayout holding a close button, a
 * content text and a title. bind checks ivClose, tvContent and tvTitle in order and stores all
 * three. It throws a NullPointerException naming the first id it cannot find. getIvClose and
 * getTvTitle are aliases for two stored fields. getFirstTextView looks up R.id.firstTextView from
 * the root each time it runs.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class PopupTextCenterWithCloseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.ivClose; getIvClose returns this same object.
   */
  @NonNull
  public final ImageView ivTextCenterClose;

  /**
   * Found under R.id.tvContent; it has no alias getter.
   */
  @NonNull
  public final TextView tvTextCenterContent;

  /**
   * Found under R.id.tvTitle; getTvTitle returns this same object.
   */
  @NonNull
  public final TextView tvTextCenterTitle;

  public PopupTextCenterWithCloseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTextCenterClose, @NonNull TextView tvTextCenterContent,
      @NonNull TextView tvTextCenterTitle) {
    this.rootView = rootView;
    this.ivTextCenterClose = ivTextCenterClose;
    this.tvTextCenterContent = tvTextCenterContent;
    this.tvTextCenterTitle = tvTextCenterTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTextCenterWithCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTextCenterWithCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root itself, which bind casts;
    // parent only lends layout params before the optional addView.
    View root = inflater.inflate(R.layout.popup_text_center_with_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTextCenterWithCloseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivClose;
      // The close image is checked first, so a layout lacking all three ids reports R.id.ivClose.
      ImageView ivTextCenterClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTextCenterClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvTextCenterContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCenterContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTextCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCenterTitle == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root must be a LinearLayout for the
      // cast.
      return new PopupTextCenterWithCloseBinding((LinearLayout) rootView, ivTextCenterClose,
          tvTextCenterContent, tvTextCenterTitle);
    }
    // id still holds the id whose lookup failed, expanded here to a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as firstTextView. */
  @NonNull
  public TextView getFirstTextView() {
    // Searched from the root on each call; R.id.firstTextView is outside the ids bind checks.
    return getRoot().findViewById(R.id.firstTextView);
  }

  /** The code reads ivTextCenterClose as ivClose: the same view. */
  @NonNull
  public ImageView getIvClose() {
    return ivTextCenterClose;
  }

  /** The code reads tvTextCenterTitle as tvTitle: the same view. */
  @NonNull
  public TextView getTvTitle() {
    return tvTextCenterTitle;
  }
}
