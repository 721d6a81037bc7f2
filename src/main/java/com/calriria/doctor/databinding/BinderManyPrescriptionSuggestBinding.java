package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;

/**
 * Binds R.layout.binder_many_prescription_suggest. Several labels are required to exist but are
 * not kept as fields: dosage, name, stock, stockValue, frequency and surplus.
 */
public final class BinderManyPrescriptionSuggestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView dosageValue;

  @NonNull
  public final Group group;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView sellingPrice;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView time;

  @NonNull
  public final View line;

  @NonNull
  public final TextView frequencyValue;

  @NonNull
  public final TextView surplusValue;

  /**
   * The parameter order must match the call in bind, because many of these parameters share the
   * TextView type. A swap would still compile but would bind the wrong views.
   */
  public BinderManyPrescriptionSuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView dosageValue, @NonNull Group group,
      @NonNull TextView title, @NonNull TextView remark, @NonNull TextView sellingPrice,
      @NonNull TextView action, @NonNull TextView time, @NonNull View line,
      @NonNull TextView frequencyValue, @NonNull TextView surplusValue) {
    this.rootView = rootView;
    this.layout = layout;
    this.dosageValue = dosageValue;
    this.group = group;
    this.title = title;
    this.remark = remark;
    this.sellingPrice = sellingPrice;
    this.action = action;
    this.time = time;
    this.line = line;
    this.frequencyValue = frequencyValue;
    this.surplusValue = surplusValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderManyPrescriptionSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderManyPrescriptionSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to the parent only on request. A null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.binder_many_prescription_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderManyPrescriptionSuggestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as layout, so it must be a ConstraintLayout; otherwise the cast throws
      // before any id check.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.dosage;
      // Lookups run in a fixed order, and the first one that returns null decides which id the
      // exception names.
      TextView dosage = ViewBindings.findChildViewById(rootView, id);
      if (dosage == null) {
        break missingId;
      }

      id = R.id.dosageValue;
      TextView dosageValue = ViewBindings.findChildViewById(rootView, id);
      if (dosageValue == null) {
        break missingId;
      }

      id = R.id.group_03eb;
      // The Group is found like any other child. The cast to Group is unchecked, so a view of
      // another type under this id fails only when the returned value is used.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.name_0721;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title_0731;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.stock;
      // stock and stockValue are only checked for presence; nothing here displays them.
      TextView stock = ViewBindings.findChildViewById(rootView, id);
      if (stock == null) {
        break missingId;
      }

      id = R.id.stockValue;
      TextView stockValue = ViewBindings.findChildViewById(rootView, id);
      if (stockValue == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.tvModify;
      TextView sellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellingPrice == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.anchorView;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.frequency;
      TextView frequency = ViewBindings.findChildViewById(rootView, id);
      if (frequency == null) {
        break missingId;
      }

      id = R.id.frequencyValue;
      TextView frequencyValue = ViewBindings.findChildViewById(rootView, id);
      if (frequencyValue == null) {
        break missingId;
      }

      id = R.id.surplus;
      TextView surplus = ViewBindings.findChildViewById(rootView, id);
      if (surplus == null) {
        break missingId;
      }

      id = R.id.surplusValue;
      TextView surplusValue = ViewBindings.findChildViewById(rootView, id);
      if (surplusValue == null) {
        break missingId;
      }

      // The constructor receives twelve views, the root counted twice, out of the sixteen that
      // were found.
      return new BinderManyPrescriptionSuggestBinding((ConstraintLayout) rootView, layout,
          dosageValue, group, title, remark, sellingPrice, action, time, line, frequencyValue,
          surplusValue);
    }
    // getResourceName throws Resources.NotFoundException instead if the id does not belong to the
    // app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The code reads remark as labelText, the delete control (id tvDelete): the same view. */
  @NonNull
  public TextView getLabelText() {
    return remark;
  }

  /** The code reads sellingPrice as detailText, the modify control (id tvModify): the same view. */
  @NonNull
  public TextView getDetailText() {
    return sellingPrice;
  }

  /** The code reads action as noteText, the money text (id tvMoney): the same view. */
  @NonNull
  public TextView getNoteText() {
    return action;
  }

  /** The code reads dosageValue as valueText, the patient line: the same view. */
  @NonNull
  public TextView getValueText() {
    return dosageValue;
  }

  /** The code reads frequencyValue as actionText, the diagnosis line: the same view. */
  @NonNull
  public TextView getActionText() {
    return frequencyValue;
  }

  /** The code reads title as priceText, the drug type line: the same view. */
  @NonNull
  public TextView getPriceText() {
    return title;
  }

  /** The code reads time as titleText, the drug list (id tvTitle): the same view. */
  @NonNull
  public TextView getTitleText() {
    return time;
  }

  /** The code reads group as groupZyyy, the herbal group: the same view. */
  @NonNull
  public Group getGroupZyyy() {
    return group;
  }

  /** The code reads surplusValue as hintText, the usage line: the same view. */
  @NonNull
  public TextView getHintText() {
    return surplusValue;
  }
}
