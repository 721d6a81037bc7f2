/*
 * Inflates or wraps the popup_boil_area layout and exposes typed references to three of its
 * children. Both inflate overloads lead into bind. bind casts the root to ConstraintLayout, then
 * looks up four children by id. It throws a NullPointerException naming the first id it cannot
 * find; otherwise it builds the binding from the root, the confirm text, the recycler and v.
 * getConfirmText works apart from that path: it searches the tree again on every call instead of
 * reading a stored field.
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

import com.sytenix.onlineservicesdk.R;

public final class PopupBoilAreaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View v;

  /**
   * Only assigns the fields. bind is the path that checks the views exist before calling this.
   */
  public PopupBoilAreaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirm,
      @NonNull RecyclerView recyclerView, @NonNull View v) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.recyclerView = recyclerView;
    this.v = v;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBoilAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBoilAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater take the parent's layout params
    // and still return the layout's own root, which is what bind must receive. Attaching is done
    // by hand below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_boil_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBoilAreaBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup. A root that is not a ConstraintLayout therefore throws
    // ClassCastException before a missing child could be reported.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The hint view must be present for bind to return, although it is not passed to the
      // constructor.
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.recyclerView_081a;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      return new PopupBoilAreaBinding(layout, confirm, recyclerView, v);
    }
    // id still holds the last id tried. With confirm present and hint absent, the break leaves id
    // at R.id.hint, and the message ends with that view's full resource name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as confirmText. */
  @NonNull
  public TextView getConfirmText() {
    // Runs a fresh search from the root on every call, and gives null when the tree has no view
    // with this id.
    return getRoot().findViewById(R.id.confirmText);
  }
}
