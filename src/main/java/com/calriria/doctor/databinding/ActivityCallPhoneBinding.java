/*
 * Ties the activity_call_phone layout to typed references. The inflate overloads build the view
 * tree from that resource and pass its root to bind. bind requires a set of child ids, fails at
 * the first absent one, and otherwise builds the binding from the root and the found views. The
 * binding keeps the root ScrollView, two ShapeableImageViews and ten TextViews; other required
 * children are only checked for presence, and getTvCallingTips resolves its view afresh on each
 * call.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calriria.doctor.R;

public final class ActivityCallPhoneBinding implements ViewBinding {
  /**
   * This is the value getRoot returns; bind casts the given root to ScrollView, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Like every view field here, bind fills it from the child with the matching snake_case id
   * (shape_image_first here), and it constructs the binding only after all lookups succeed, so
   * through bind it is never null.
   */
  @NonNull
  public final ShapeableImageView shapeImageFirst;

  @NonNull
  public final ShapeableImageView shapeImageSecond;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textEighth;

  @NonNull
  public final TextView textNinth;

  @NonNull
  public final TextView textTenth;

  /**
   * Stores its arguments as given, without checks; bind is the path that ensures each was found in
   * the layout.
   */
  public ActivityCallPhoneBinding(@NonNull ScrollView rootView,
      @NonNull ShapeableImageView shapeImageFirst, @NonNull ShapeableImageView shapeImageSecond,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird,
      @NonNull TextView textFourth, @NonNull TextView textFifth, @NonNull TextView textSixth,
      @NonNull TextView textSeventh, @NonNull TextView textEighth, @NonNull TextView textNinth,
      @NonNull TextView textTenth) {
    this.rootView = rootView;
    this.shapeImageFirst = shapeImageFirst;
    this.shapeImageSecond = shapeImageSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater with no ViewGroup to build layout params from, so the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true the inflater returns
    // the parent rather than the layout root, and bind would then get the wrong view; the parent
    // is still used for layout params.
    View root = inflater.inflate(R.layout.activity_call_phone, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its resource name.
    int id;
    // id is declared outside the labelled block so that after a break it still holds the id that
    // failed; break missingId skips the constructor and falls through to the throw.
    missingId: {
      // guideline, image_call_bg, guideline_second, constraintLayout and textView2 are checked
      // like the others but are not passed to the constructor, so their absence still fails bind.
      id = R.id.guideline;
      Placeholder guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.shape_image_first;
      ShapeableImageView shapeImageFirst = ViewBindings.findChildViewById(rootView, id);
      if (shapeImageFirst == null) {
        break missingId;
      }

      id = R.id.shape_image_second;
      ShapeableImageView shapeImageSecond = ViewBindings.findChildViewById(rootView, id);
      if (shapeImageSecond == null) {
        break missingId;
      }

      id = R.id.image_call_bg;
      ImageView imageCallBg = ViewBindings.findChildViewById(rootView, id);
      if (imageCallBg == null) {
        break missingId;
      }

      id = R.id.guideline_second;
      Placeholder guidelineSecond = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSecond == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.text_fifth;
      TextView textFifth = ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      id = R.id.text_sixth;
      TextView textSixth = ViewBindings.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }

      id = R.id.text_seventh;
      TextView textSeventh = ViewBindings.findChildViewById(rootView, id);
      if (textSeventh == null) {
        break missingId;
      }

      id = R.id.text_eighth;
      TextView textEighth = ViewBindings.findChildViewById(rootView, id);
      if (textEighth == null) {
        break missingId;
      }

      id = R.id.text_ninth;
      TextView textNinth = ViewBindings.findChildViewById(rootView, id);
      if (textNinth == null) {
        break missingId;
      }

      id = R.id.text_tenth;
      TextView textTenth = ViewBindings.findChildViewById(rootView, id);
      if (textTenth == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast to ScrollView happens
      // here, after every lookup.
      return new ActivityCallPhoneBinding((ScrollView) rootView, shapeImageFirst,
          shapeImageSecond, textFirst, textSecond, textThird, textFourth, textFifth, textSixth,
          textSeventh, textEighth, textNinth, textTenth);
    }
    // getResourceName yields the full name in package:type/entry form, so a missing
    // shape_image_second is reported as the message followed by the app package and
    // :id/shape_image_second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as tvCallingTips. */
  @NonNull
  public TextView getTvCallingTips() {
    // Searches the whole tree from the root with findViewById on every call instead of reading a
    // field set in bind, and R.id.tvCallingTips is not among the ids bind requires.
    return getRoot().findViewById(R.id.tvCallingTips);
  }
}
