/*
 * Gives typed access to the children of a preview-item layout whose root is a ConstraintLayout
 * holding an image and several text views. Callers either inflate the layout with one of the two
 * inflate methods, or pass an already inflated root straight to bind. Both inflate methods end in
 * bind. bind looks up each child by id in a fixed order. It either returns a binding that holds
 * them or throws NullPointerException naming the missing id. The fields are final, so a binding
 * stays tied to the view tree it was built from.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BinderPreExclusivePreviewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind gets it by casting the root, not by looking up a child.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView btnDelete;

  public BinderPreExclusivePreviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView previewImage,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView btnDelete) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.previewImage = previewImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderPreExclusivePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderPreExclusivePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the new root rather than the
    // parent, so bind always gets the item itself. Passing parent still lets the root pick up the
    // parent's layout params.
    View root = inflater.inflate(R.layout.binder_pre_exclusive_preview_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderPreExclusivePreviewItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labelled block can name
    // whichever child was absent.
    int id;
    // Each failed lookup breaks out of this labelled block. Success returns from inside it, so
    // falling through always leads to the throw below.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any child
      // lookup.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.leadingText;
      TextView leadingText = ViewBindings.findChildViewById(rootView, id);
      if (leadingText == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // requireView throws on its own with the resource name instead of breaking out of the
      // labelled block.
      TextView btnDelete = requireView(rootView, com.calriria.doctor.R.id.leadingText);

      return new BinderPreExclusivePreviewItemBinding((ConstraintLayout) rootView, containerLayout,
          previewImage, firstText, secondText, btnDelete);
    }
    // getResourceName returns the package:type/entry form, so the message names the id as declared
    // in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Looks up a required child, failing with its resource name when the layout lacks it. */
  private static <T extends View> T requireView(View root, int id) {
    // T is inferred from the assignment at the call site, so a view of another class under this id
    // surfaces as ClassCastException in the caller.
    T view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }
}
