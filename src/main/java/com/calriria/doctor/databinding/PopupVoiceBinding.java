/*
 * Binds the popup_voice layout. bind requires twelve views by id below the ConstraintLayout root
 * and stores each one in a final field, in the order the constructor takes them. inflate builds
 * the layout and routes its root through bind, so a binding exists only once every required view
 * is present. The getters after inflate expose further views. Most of them search the tree by id
 * on each call instead of reading a field, and several use ids that bind never checks.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.view.WaterRippleView;

public final class PopupVoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with id etContent.
   */
  @NonNull
  public final EditText editText;

  /**
   * Holds the view with id groupSpeak; secondGroup below holds groupStopSpeak.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Group secondGroup;

  /**
   * Holds the view with id imageView_045b.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final WaterRippleView rippleView;

  @NonNull
  public final ImageView secondImageView;

  /**
   * Holds the view with id sc.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds the view with id tvClear; secondTitle3 and secondTitle4 hold tvTips and tvType.
   */
  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView secondTitle2;

  @NonNull
  public final TextView secondTitle3;

  @NonNull
  public final TextView secondTitle4;

  /**
   * Holds the view with id anchorView. It is typed as a plain View, so the lookup accepts any view
   * class there.
   */
  @NonNull
  public final View secondTitle5;

  /**
   * Takes the views in the same order that bind finds them. It does no lookup of its own, so a
   * caller other than bind must pass views that match the layout.
   */
  public PopupVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
      @NonNull Group group, @NonNull Group secondGroup, @NonNull ImageView imageView,
      @NonNull WaterRippleView rippleView, @NonNull ImageView secondImageView,
      @NonNull ScrollView scrollView, @NonNull TextView secondTitle,
      @NonNull TextView secondTitle2, @NonNull TextView secondTitle3,
      @NonNull TextView secondTitle4, @NonNull View secondTitle5) {
    this.rootView = rootView;
    this.editText = editText;
    this.group = group;
    this.secondGroup = secondGroup;
    this.imageView = imageView;
    this.rippleView = rippleView;
    this.secondImageView = secondImageView;
    this.scrollView = scrollView;
    this.secondTitle = secondTitle;
    this.secondTitle2 = secondTitle2;
    this.secondTitle3 = secondTitle3;
    this.secondTitle4 = secondTitle4;
    this.secondTitle5 = secondTitle5;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order and stop at the first one that returns null. That id is then
    // left in id for the error message after the block.
    missingId: {
      id = R.id.etContent;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.groupSpeak;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.groupStopSpeak;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.imageView_045b;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rippleView;
      // WaterRippleView is the declared type, so a view with this id of another class fails at
      // this assignment with ClassCastException.
      WaterRippleView rippleView = ViewBindings.findChildViewById(rootView, id);
      if (rippleView == null) {
        break missingId;
      }

      id = R.id.secondImageView;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.sc;
      ScrollView secondScrollView = ViewBindings.findChildViewById(rootView, id);
      if (secondScrollView == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.secondTitle2;
      TextView secondTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView secondTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle3 == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView secondTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle4 == null) {
        break missingId;
      }

      id = R.id.anchorView;
      View secondTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle5 == null) {
        break missingId;
      }

      return new PopupVoiceBinding((ConstraintLayout) rootView, content, group, group2, imageView,
          rippleView, secondImageView, secondScrollView, secondTitle, secondTitle2, secondTitle3,
          secondTitle4, secondTitle5);
    }
    // Reached only through a break. For example, if every view up to tvClear is found and tvClear
    // is not, id equals R.id.tvClear. getResourceName turns it into the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopupVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout root rather than parent.
    // Attaching is then done by addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popup_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The view the code reads as etContent. */
  @NonNull
  public EditText getEtContent() {
    // Looks up etContent again from the root on each call instead of returning the stored
    // editText.
    return getRoot().findViewById(R.id.etContent);
  }

  /** The view the code reads as firstText. */
  @NonNull
  public TextView getFirstText() {
    // firstText is not among the ids bind requires, so nothing before this call confirms that the
    // view is present; the same holds for fourthText, inputTypeView, secondText, thirdText and
    // vLine.
    return getRoot().findViewById(R.id.firstText);
  }

  /** The view the code reads as fourthText. */
  @NonNull
  public TextView getFourthText() {
    return getRoot().findViewById(R.id.fourthText);
  }

  /** The code reads group as groupSpeak: the same view. */
  @NonNull
  public Group getGroupSpeak() {
    return group;
  }

  /** The view the code reads as groupStopSpeak. */
  @NonNull
  public Group getGroupStopSpeak() {
    // Searches again for the id whose view bind stored in secondGroup, rather than reading that
    // field.
    return getRoot().findViewById(R.id.groupStopSpeak);
  }

  /** The view the code reads as inputTypeView. */
  @NonNull
  public View getInputTypeView() {
    return getRoot().findViewById(R.id.inputTypeView);
  }

  /** The view the code reads as sc. */
  @NonNull
  public ScrollView getSc() {
    // Uses the same id as scrollView, found again from the root on each call.
    return getRoot().findViewById(R.id.sc);
  }

  /** The view the code reads as secondText. */
  @NonNull
  public TextView getSecondText() {
    return getRoot().findViewById(R.id.secondText);
  }

  /** The view the code reads as thirdText. */
  @NonNull
  public TextView getThirdText() {
    // Each of these searches walks the view tree, so callers that read a view often may want to
    // keep the result.
    return getRoot().findViewById(R.id.thirdText);
  }

  /** The view the code reads as vLine. */
  @NonNull
  public View getVLine() {
    return getRoot().findViewById(R.id.vLine);
  }
}
