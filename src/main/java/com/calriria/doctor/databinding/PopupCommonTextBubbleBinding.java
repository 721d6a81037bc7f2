/*
 * Binds the popup_common_text_bubble layout, whose root is a single TextView. bind stores that
 * root as both rootView and bubbleText, with no child lookups and no missing-view failure.
 * getContentText searches from that root on each call.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PopupCommonTextBubbleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView bubbleText;

  public PopupCommonTextBubbleBinding(@NonNull TextView rootView, @NonNull TextView bubbleText) {
    this.rootView = rootView;
    this.bubbleText = bubbleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommonTextBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommonTextBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the TextView root itself, which bind casts. Attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_common_text_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommonTextBubbleBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the bubble text.
    TextView bubbleText = (TextView) rootView;
    // rootView and bubbleText end up as the same object. A root that is not a TextView fails the
    // cast above with ClassCastException.
    return new PopupCommonTextBubbleBinding(bubbleText, bubbleText);
  }

  /** The view the code reads as contentText. */
  @NonNull
  public TextView getContentText() {
    // The root is a TextView, not a ViewGroup, so findViewById can match only the root itself. It
    // returns the bubble when its id is contentText and null otherwise.
    return getRoot().findViewById(R.id.contentText);
  }
}
