/*
 * Binds the popup_bottom_selector_layout layout, keeping its ConstraintLayout root and one child
 * as footerView. inflate produces the root and bind validates it. bind checks four children by id
 * in a fixed order, stops at the first one absent and throws a NullPointerException with that id's
 * resource name. Otherwise it constructs the binding.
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

public final class PopupBottomSelectorLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.lineView, the last of the four lookups.
   */
  @NonNull
  public final View footerView;

  public PopupBottomSelectorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View footerView) {
    this.rootView = rootView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The layout's own root comes back and is attached
    // afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_bottom_selector_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomSelectorLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // The lookups run in this order. When several views are absent, the message names
      // bottomSelectorConfirm before the recycler, the title or lineView.
      id = R.id.bottomSelectorConfirm;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.bottomSelectorRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.bottomSelectorTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.lineView;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new PopupBottomSelectorLayoutBinding((ConstraintLayout) rootView, v);
    }
    // For example, if only bottomSelectorTitle is missing, id equals R.id.bottomSelectorTitle at
    // the break, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
