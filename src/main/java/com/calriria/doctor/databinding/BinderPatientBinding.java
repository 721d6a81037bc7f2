/*
 * Binds the binder_patient layout to three images, six texts and its ConstraintLayout root, which
 * also fills contentLayout. bind looks up nine required children in a fixed order and throws
 * naming the first absent id. Five getters give further access by searching the tree on each call.
 * Two of them reuse ids that bind already stores under other field names.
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
import androidx.viewbinding.ViewBinding;
import com.calriria.doctor.R;
import androidx.viewbinding.ViewBindings;

public final class BinderPatientBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  /**
   * Same object as rootView, assigned from the cast root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView diagnosisText;

  @NonNull
  public final TextView visitText;

  @NonNull
  public final TextView lastVisitText;

  @NonNull
  public final TextView remarkText;

  public BinderPatientBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImage,
      @NonNull TextView nameText, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView genderIcon, @NonNull TextView ageText, @NonNull ImageView phoneIcon,
      @NonNull TextView diagnosisText, @NonNull TextView visitText,
      @NonNull TextView lastVisitText, @NonNull TextView remarkText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.contentLayout = contentLayout;
    this.genderIcon = genderIcon;
    this.ageText = ageText;
    this.phoneIcon = phoneIcon;
    this.diagnosisText = diagnosisText;
    this.visitText = visitText;
    this.lastVisitText = lastVisitText;
    this.remarkText = remarkText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent then adds it to the parent, which must not be null.
    View root = inflater.inflate(R.layout.binder_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderPatientBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so breaking out leaves the missing id for the message
    // after the block.
    missingId: {
      id = R.id.avatarImage_04ea;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // nameText is filled from id patientAgeView; ageText below comes from patientNameView.
      id = R.id.patientAgeView;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Cast after two lookups, so a root of another class throws ClassCastException only when
      // both of those views are present.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // genderIcon comes from patientHeadView, phoneIcon from patientSexView and visitText from
      // infoText; field names and layout ids differ throughout.
      id = R.id.patientHeadView;
      ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.patientNameView;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.patientSexView;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.diagnosisText;
      TextView diagnosisText = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisText == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView visitText = ViewBindings.findChildViewById(rootView, id);
      if (visitText == null) {
        break missingId;
      }

      id = R.id.lastVisitText;
      TextView lastVisitText = ViewBindings.findChildViewById(rootView, id);
      if (lastVisitText == null) {
        break missingId;
      }

      id = R.id.remarkText;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      return new BinderPatientBinding((ConstraintLayout) rootView, avatarImage, nameText,
          contentLayout, genderIcon, ageText, phoneIcon, diagnosisText, visitText, lastVisitText,
          remarkText);
    }
    // Converts the int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as ivNoBind. */
  @NonNull
  public ImageView getIvNoBind() {
    // Not required by bind; each call searches from the root, and findViewById returns null if
    // ivNoBind is absent.
    return getRoot().findViewById(R.id.ivNoBind);
  }

  /** The view the code reads as tvNoBind. */
  @NonNull
  public TextView getTvNoBind() {
    return getRoot().findViewById(R.id.tvNoBind);
  }

  /** The view the code reads as patientSexView. */
  @NonNull
  public ImageView getPatientSexView() {
    // Searches for the same id that bind stored as phoneIcon; findViewById returns the first match
    // under the root, so with unique ids this is the same view.
    return getRoot().findViewById(R.id.patientSexView);
  }

  /** The view the code reads as patientAgeView. */
  @NonNull
  public TextView getPatientAgeView() {
    // Uses the id that bind stored as nameText, so with unique ids both return one view.
    return getRoot().findViewById(R.id.patientAgeView);
  }

  /** The view the code reads as tvFreeTag. */
  @NonNull
  public TextView getTvFreeTag() {
    // Searched from the root on every call; bind does not require tvFreeTag.
    return getRoot().findViewById(R.id.tvFreeTag);
  }
}
