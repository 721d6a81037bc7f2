/*
 * Binds the popup_chat_action layout to its ConstraintLayout root and one RecyclerView under
 * rvButtons. inflate creates the tree and passes it to bind. bind fails with a
 * NullPointerException naming rvButtons when that child is absent. getActionRecyclerView does a
 * separate lookup on each call.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupChatActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvButtons;

  public PopupChatActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvButtons) {
    this.rootView = rootView;
    this.rvButtons = rvButtons;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind casts. Attaching is
    // manual and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_chat_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatActionBinding bind(@NonNull View rootView) {
    // Declared outside the block so the throw below can name the failed lookup. With one lookup,
    // it can only be R.id.rvButtons.
    int id;
    missingId: {
      id = R.id.rvButtons;
      RecyclerView rvButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvButtons == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once rvButtons was found.
      return new PopupChatActionBinding((ConstraintLayout) rootView, rvButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as actionRecyclerView. */
  @NonNull
  public RecyclerView getActionRecyclerView() {
    // Unlike rvButtons, this is searched anew on each call and is null when no view has the id.
    return getRoot().findViewById(R.id.actionRecyclerView);
  }
}
