/*
 * Builds a typed holder for the activity_reserve_consult layout: a LinearLayout root, sixteen
 * views that bind requires, and three more views read on demand through getters. The inflate
 * overloads hand the new root to bind, which checks the required ids one by one. It either returns
 * a complete holder or throws, naming the first id it could not find. The three getter views are
 * not part of that check. Each getter searches the tree again when called, so the caller gets
 * whatever the tree holds at that moment.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

/**
 * Binds the activity_reserve_consult layout: the root and the views the code reads from it.
 */
public final class ActivityReserveConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView. A view of another class under this id makes bind fail with
   * ClassCastException at the assignment, not with the missing-view exception.
   */
  @NonNull
  public final TextView ivOpenTimeTips;

  @NonNull
  public final TextView doctorTitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView doctorNameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final ImageView avatarImage;

  /**
   * Typed as a plain View, so any view class in the layout satisfies the lookup; callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View firstBottomView;

  @NonNull
  public final LinearLayout firstReserveLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View secondBottomView;

  @NonNull
  public final LinearLayout secondReserveLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor is private, so every holder is built by bind with all sixteen views already
   * found non-null.
   */
  private ActivityReserveConsultBinding(@NonNull LinearLayout rootView, @NonNull TextView ivOpenTimeTips, @NonNull TextView doctorTitleText, @NonNull TextView timeText, @NonNull TextView doctorNameText, @NonNull TextView priceText, @NonNull TextView cancelText, @NonNull TextView footerText, @NonNull TextView confirmText, @NonNull TextView noteText, @NonNull ImageView avatarImage, @NonNull View firstBottomView, @NonNull LinearLayout firstReserveLayout, @NonNull RecyclerView recyclerView, @NonNull View secondBottomView, @NonNull LinearLayout secondReserveLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.ivOpenTimeTips = ivOpenTimeTips;
    this.doctorTitleText = doctorTitleText;
    this.timeText = timeText;
    this.doctorNameText = doctorNameText;
    this.priceText = priceText;
    this.cancelText = cancelText;
    this.footerText = footerText;
    this.confirmText = confirmText;
    this.noteText = noteText;
    this.avatarImage = avatarImage;
    this.firstBottomView = firstBottomView;
    this.firstReserveLayout = firstReserveLayout;
    this.recyclerView = recyclerView;
    this.secondBottomView = secondBottomView;
    this.secondReserveLayout = secondReserveLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReserveConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach mean the root is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReserveConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the new root; with true,
    // inflate would return the parent, and bind would search the wrong tree. The parent still
    // supplies layout params. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_reserve_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReserveConsultBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; its id names it in the exception.
    int id;
    missingId: {
      // Lookups run in this sequence, not in layout order. With several views missing, only the
      // first in this list is reported: missing timeText and titleText reports timeText.
      id = R.id.ivOpenTimeTips;
      TextView ivOpenTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenTimeTips == null) {
        break missingId;
      }

      id = R.id.doctorTitleText;
      TextView doctorTitleText = ViewBindings.findChildViewById(rootView, id);
      if (doctorTitleText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.doctorNameText;
      TextView doctorNameText = ViewBindings.findChildViewById(rootView, id);
      if (doctorNameText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.confirmText;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      // The generic result is cast to ImageView at this assignment. A different view class under
      // avatarImage throws ClassCastException instead of breaking out of the block.
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.firstBottomView;
      View firstBottomView = ViewBindings.findChildViewById(rootView, id);
      if (firstBottomView == null) {
        break missingId;
      }

      id = R.id.firstReserveLayout;
      LinearLayout firstReserveLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstReserveLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.secondBottomView;
      View secondBottomView = ViewBindings.findChildViewById(rootView, id);
      if (secondBottomView == null) {
        break missingId;
      }

      id = R.id.secondReserveLayout;
      LinearLayout secondReserveLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondReserveLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All sixteen locals are non-null here. The cast still requires the layout's root to be a
      // LinearLayout.
      return new ActivityReserveConsultBinding((LinearLayout) rootView, ivOpenTimeTips, doctorTitleText, timeText, doctorNameText, priceText, cancelText, footerText, confirmText, noteText, avatarImage, firstBottomView, firstReserveLayout, recyclerView, secondBottomView, secondReserveLayout, titleText);
    }
    // This line is reached only by a break, with id holding the id of the lookup that returned
    // null. getResourceName can itself throw Resources.NotFoundException if that id has no entry
    // in the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as currentReserveLayout. */
  @NonNull
  public View getCurrentReserveLayout() {
    // Searches from the root, the root included, with a full tree walk on each call. bind never
    // checks this id, so its presence is not confirmed when the holder is built.
    return getRoot().findViewById(R.id.currentReserveLayout);
  }

  /** The view the code reads as reserveLayout. */
  @NonNull
  public View getReserveLayout() {
    // The same on-demand tree walk as getCurrentReserveLayout, for reserveLayout. Keep the result
    // if it is read often.
    return getRoot().findViewById(R.id.reserveLayout);
  }

  /** The view the code reads as currentReserveTime. */
  @NonNull
  public TextView getCurrentReserveTime() {
    // findViewById's generic result is cast to TextView on return, so a non-TextView under
    // currentReserveTime throws ClassCastException from this getter.
    return getRoot().findViewById(R.id.currentReserveTime);
  }
}
