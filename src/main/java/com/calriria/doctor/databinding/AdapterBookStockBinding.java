/*
 * Binds the adapter_book_stock layout: a ConstraintLayout root used as its own container, with a
 * constraint Group, a cover image, a progress bar and five text views. inflate takes the layout id
 * from com.calriria.doctor.R, while bind and the getters take ids from the imported
 * com.elrivia.code.R. Both classes have to give the same id to the same view for lookups to
 * succeed. bind resolves the eight children in a fixed order and stops at the first missing one.
 * The getters after bind search the tree again on each call, except getLoadingProgressBar, which
 * returns the stored field.
 */
package com.calriria.doctor.databinding;

import android.widget.ImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterBookStockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final Group group;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  public AdapterBookStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull Group group,
      @NonNull ShapeableImageView coverImage, @NonNull ProgressBar progressBar,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText) {
    this.rootLayout = rootView;
    this.containerLayout = containerLayout;
    this.group = group;
    this.coverImage = coverImage;
    this.progressBar = progressBar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterBookStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBookStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fully qualified because the imported R is com.elrivia.code.R, a different class; the layout
    // comes from com.calriria.doctor.R.
    View root = inflater.inflate(com.calriria.doctor.R.layout.adapter_book_stock, parent, false);
    // Attaching happens only after a detached inflate, so the root passed to bind is the layout
    // root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree goes through the same lookup checks as an externally supplied root.
    return bind(root);
  }

  @NonNull
  public static AdapterBookStockBinding bind(@NonNull View rootView) {
    // containerLayout is the root itself, so it and rootLayout refer to one object.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The Group is checked first. If it is missing, no other child is looked up, and its id is
      // the one reported.
      id = R.id.group_03e3;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // The cover image is typed as ShapeableImageView, so the view under this id must be that
      // class or a subclass.
      id = R.id.coverImage;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // This id comes from the imported com.elrivia.code.R rather than a literal. It must match the
      // id the layout gives the progress bar, or the lookup fails.
      id = R.id.loadingProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The five text lookups use suffixed ids, except fifthText. Each id name must match the
      // layout entry exactly.
      id = R.id.firstText_0a1c;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText_0a1d;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText_0a1e;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText_0a20;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // The last required lookup; if only this view is absent, all seven earlier checks have
      // already passed.
      id = R.id.fifthText;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      // All eight children are non-null at this point, and the ten constructor arguments follow
      // the field order.
      return new AdapterBookStockBinding((ConstraintLayout) rootView, containerLayout, group,
          coverImage, progressBar, firstText, secondText, thirdText, fourthText, fifthText);
    }
    // id holds the failed child's id. getResourceName resolves it against the view's resources,
    // whichever R class supplied the constant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as containerView. */
  @NonNull
  public View getContainerView() {
    // Searches from the root on each call, so it reflects the current tree rather than a value
    // fixed at bind time.
    return getRoot().findViewById(R.id.containerView);
  }

  /** The view the code reads as groupStatus. */
  @NonNull
  public TextView getGroupStatus() {
    // Typed as TextView by the return type; a view of another class under groupStatus fails with
    // ClassCastException on call.
    return getRoot().findViewById(R.id.groupStatus);
  }

  /** The view the code reads as ivBook. */
  @NonNull
  public ImageView getIvBook() {
    // Declared as ImageView, so a ShapeableImageView under this id would also satisfy it.
    return getRoot().findViewById(R.id.ivBook);
  }

  /** The code reads progressBar as loadingProgressBar: the same view. */
  @NonNull
  public ProgressBar getLoadingProgressBar() {
    // Returns the field bound under loadingProgressBar without another search, so it is the same
    // object as progressBar.
    return progressBar;
  }

  /** The view the code reads as tvBookAction. */
  @NonNull
  public TextView getTvBookAction() {
    // tvBookAction and the next two getters use the same per-call root search, each typed as
    // TextView.
    return getRoot().findViewById(R.id.tvBookAction);
  }

  /** The view the code reads as tvBookAuthor. */
  @NonNull
  public TextView getTvBookAuthor() {
    return getRoot().findViewById(R.id.tvBookAuthor);
  }

  /** The view the code reads as tvBookName. */
  @NonNull
  public TextView getTvBookName() {
    return getRoot().findViewById(R.id.tvBookName);
  }
}
