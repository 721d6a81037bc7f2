/*
 * Binds the popup_assistants_select_bottom layout, keeping the ConstraintLayout root, a
 * RecyclerView, a divider and one TextView. bind looks up assistantList, lineView, title_0a0c,
 * tvCancel and tvSure in that order and throws on the first that is absent. It stores
 * assistantList, lineView as dividerView and tvCancel as confirmText. title_0a0c and tvSure must
 * exist but are not kept.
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

public final class PopupAssistantsSelectBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView assistantList;

  @NonNull
  public final View dividerView;

  /**
   * Holds the view with ID tvCancel, not tvSure.
   */
  @NonNull
  public final TextView confirmText;

  public PopupAssistantsSelectBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView assistantList, @NonNull View dividerView,
      @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.assistantList = assistantList;
    this.dividerView = dividerView;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAssistantsSelectBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAssistantsSelectBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching follows below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_assistants_select_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAssistantsSelectBottomBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out here with id still set to its ID, so the code after the block can
    // name it.
    missingId: {
      id = R.id.assistantList;
      RecyclerView assistantList = ViewBindings.findChildViewById(rootView, id);
      if (assistantList == null) {
        break missingId;
      }

      id = R.id.lineView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.title_0a0c;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // Checked only for presence; the found view is not used outside this block.
      id = R.id.tvSure;
      TextView lastConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (lastConfirmText == null) {
        break missingId;
      }

      // Five lookups yield four arguments here, because the title_0a0c and tvSure views are not
      // passed on.
      return new PopupAssistantsSelectBottomBinding((ConstraintLayout) rootView, assistantList,
          dividerView, confirmText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
