/*
 * Binds the activity_chat_history layout: inflate creates the tree from that resource, and bind
 * requires nine ids, among them text_symptom, iv_back, doctor_chat_history, refreshLayout and
 * title, to be found under the root. Only the root ConstraintLayout and the title view survive
 * into the binding, the latter as contentView; the rest are presence checks.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityChatHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the child with id title as a plain View, so its element may be of any view type.
   */
  @NonNull
  public final View contentView;

  public ActivityChatHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind works on the layout root; when attaching, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its resource name.
    int id;
    // The order of the checks decides which id is reported when more than one is absent: with both
    // iv_back and title missing, iv_back is named because it is tried first.
    missingId: {
      id = R.id.text_symptom;
      TextView textSymptom = ViewBindings.findChildViewById(rootView, id);
      if (textSymptom == null) {
        break missingId;
      }

      id = R.id.virtual_call_button;
      ImageView virtualCallButton = ViewBindings.findChildViewById(rootView, id);
      if (virtualCallButton == null) {
        break missingId;
      }

      id = R.id.contact_doctorChat_menu;
      TextView contactDoctorChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (contactDoctorChatMenu == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.doctor_chat_history;
      // doctor_chat_history must be a RecyclerView and refreshLayout a SmartRefreshLayout; an
      // element of another type fails the assignment with ClassCastException, not the missing-view
      // message.
      RecyclerView doctorChatHistory = ViewBindings.findChildViewById(rootView, id);
      if (doctorChatHistory == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.edit_msg;
      TextView editMsg = ViewBindings.findChildViewById(rootView, id);
      if (editMsg == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Built only after all nine lookups succeed; the cast of the root to ConstraintLayout
      // happens last, and title becomes contentView.
      return new ActivityChatHistoryBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
