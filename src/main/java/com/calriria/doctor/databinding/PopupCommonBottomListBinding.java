/*
 * Binds the popup_common_bottom_list layout and stores its ConstraintLayout root, a recycler, v
 * and three text views. inflate passes the layout root to bind. bind looks up five children in a
 * fixed order and throws a NullPointerException naming the first one absent. Otherwise it stores
 * every one of those five in the binding. The three tv getters return those stored fields
 * directly, so no lookup happens after bind.
 */
package com.calriria.doctor.databinding;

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
import com.calriria.doctor.R;

public final class PopupCommonBottomListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.recyclerView_00f5.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View v;

  /**
   * Holds the view found under R.id.tvHeadContent.
   */
  @NonNull
  public final TextView wordCancel;

  /**
   * Holds the view found under R.id.tvSure.
   */
  @NonNull
  public final TextView wordConfirm;

  /**
   * Holds the view found under R.id.tvTitle.
   */
  @NonNull
  public final TextView wordTitle;

  public PopupCommonBottomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull View v, @NonNull TextView wordCancel,
      @NonNull TextView wordConfirm, @NonNull TextView wordTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.v = v;
    this.wordCancel = wordCancel;
    this.wordConfirm = wordConfirm;
    this.wordTitle = wordTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommonBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommonBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root for bind. The parent is needed only when
    // attaching.
    View root = inflater.inflate(R.layout.popup_common_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommonBottomListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // Order matters for the message: a missing recycler is named before lineView, tvHeadContent,
      // tvSure and tvTitle.
      id = R.id.recyclerView_00f5;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.tvHeadContent;
      TextView wordCancel = ViewBindings.findChildViewById(rootView, id);
      if (wordCancel == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView wordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (wordConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView wordTitle = ViewBindings.findChildViewById(rootView, id);
      if (wordTitle == null) {
        break missingId;
      }

      // The root cast comes after all five lookups pass, so a root of another type fails here with
      // ClassCastException.
      return new PopupCommonBottomListBinding((ConstraintLayout) rootView, recyclerView, v,
          wordCancel, wordConfirm, wordTitle);
    }
    // For example, with tvSure absent and the first three present, id is R.id.tvSure and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The code reads wordCancel as tvHeadContent: the same view. */
  @NonNull
  public TextView getTvHeadContent() {
    // Returns the field set in the constructor, so every call gives the same object without
    // searching the tree.
    return wordCancel;
  }

  /** The code reads wordConfirm as tvSure: the same view. */
  @NonNull
  public TextView getTvSure() {
    return wordConfirm;
  }

  /** The code reads wordTitle as tvTitle: the same view. */
  @NonNull
  public TextView getTvTitle() {
    return wordTitle;
  }
}
