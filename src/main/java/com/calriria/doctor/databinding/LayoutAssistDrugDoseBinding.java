/*
 * Binds the assist drug-dose layout, a ConstraintLayout root that must contain three Groups and
 * six TextViews before a binding is built. bind checks them in a fixed order and fills seven
 * fields from what it found; three of the found text views are checked but not stored. The five
 * getters at the end do a fresh findViewById on the root at each call instead of reading a field,
 * and bind does not check their IDs.
 */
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

public final class LayoutAssistDrugDoseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This field is set from the same cast root as rootView, so the two fields refer to one
     * object.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Group primaryGroup;

    @NonNull
    public final Group secondaryGroup;

    @NonNull
    public final Group tertiaryGroup;

    /**
     * bind fills this from the tvAssistItemDoseQuotaTitle view.
     */
    @NonNull
    public final TextView doseLabel;

    /**
     * bind fills this from the tvAssistItemDoseQuotaValue view.
     */
    @NonNull
    public final TextView doseValue;

    /**
     * bind fills this from the drugUtilTddLabel view.
     */
    @NonNull
    public final TextView doseUnit;

    public LayoutAssistDrugDoseBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull Group primaryGroup,
            @NonNull Group secondaryGroup, @NonNull Group tertiaryGroup,
            @NonNull TextView doseLabel, @NonNull TextView doseValue, @NonNull TextView doseUnit) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.primaryGroup = primaryGroup;
        this.secondaryGroup = secondaryGroup;
        this.tertiaryGroup = tertiaryGroup;
        this.doseLabel = doseLabel;
        this.doseValue = doseValue;
        this.doseUnit = doseUnit;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAssistDrugDoseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even when all children exist.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // The groups are looked up first, in primary, secondary, tertiary order, so a missing
            // group is reported before any missing text view.
            Group primaryGroup = ViewBindings.findChildViewById(rootView, R.id.primary_group);
            if (primaryGroup == null) {
                id = R.id.primary_group;
                break missingId;
            }

            Group secondaryGroup = ViewBindings.findChildViewById(rootView, R.id.secondary_group);
            if (secondaryGroup == null) {
                id = R.id.secondary_group;
                break missingId;
            }

            Group tertiaryGroup = ViewBindings.findChildViewById(rootView, R.id.tertiary_group);
            if (tertiaryGroup == null) {
                id = R.id.tertiary_group;
                break missingId;
            }

            TextView tvAssistItemDoseQuotaTitle = ViewBindings.findChildViewById(rootView, R.id.tvAssistItemDoseQuotaTitle);
            if (tvAssistItemDoseQuotaTitle == null) {
                id = R.id.tvAssistItemDoseQuotaTitle;
                break missingId;
            }

            // tvAssistItemDoseQuotaMedium, drugUtilTddValue and drugUtilLimitLabel only need to
            // exist; none of them is passed to the constructor.
            TextView tvAssistItemDoseQuotaMedium = ViewBindings.findChildViewById(rootView, R.id.tvAssistItemDoseQuotaMedium);
            if (tvAssistItemDoseQuotaMedium == null) {
                id = R.id.tvAssistItemDoseQuotaMedium;
                break missingId;
            }

            TextView tvAssistItemDoseQuotaValue = ViewBindings.findChildViewById(rootView, R.id.tvAssistItemDoseQuotaValue);
            if (tvAssistItemDoseQuotaValue == null) {
                id = R.id.tvAssistItemDoseQuotaValue;
                break missingId;
            }

            TextView drugUtilTddValue = ViewBindings.findChildViewById(rootView, R.id.drugUtilTddValue);
            if (drugUtilTddValue == null) {
                id = R.id.drugUtilTddValue;
                break missingId;
            }

            TextView drugUtilTddLabel = ViewBindings.findChildViewById(rootView, R.id.drugUtilTddLabel);
            if (drugUtilTddLabel == null) {
                id = R.id.drugUtilTddLabel;
                break missingId;
            }

            TextView drugUtilLimitLabel = ViewBindings.findChildViewById(rootView, R.id.drugUtilLimitLabel);
            if (drugUtilLimitLabel == null) {
                id = R.id.drugUtilLimitLabel;
                break missingId;
            }

            // The arguments are positional: the title view becomes doseLabel, the quota value view
            // becomes doseValue, and drugUtilTddLabel becomes doseUnit.
            return new LayoutAssistDrugDoseBinding(contentLayout, contentLayout,
                    primaryGroup, secondaryGroup, tertiaryGroup, tvAssistItemDoseQuotaTitle,
                    tvAssistItemDoseQuotaValue, drugUtilTddLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutAssistDrugDoseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAssistDrugDoseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_assist_drug_dose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

  /** The view the code reads as containerView. */
  @NonNull
  public View getContainerView() {
    // The lookup runs on each call and searches the root and its descendants. Unlike
    // findChildViewById, findViewById can also match the root itself.
    return getRoot().findViewById(R.id.containerView);
  }

  /** The view the code reads as groupAssistDose. */
  @NonNull
  public Group getGroupAssistDose() {
    // As with the other four getters, the result comes from the live view tree at call time, so it
    // reflects views added or removed after bind.
    return getRoot().findViewById(R.id.groupAssistDose);
  }

  /** The view the code reads as groupAssistDrug. */
  @NonNull
  public Group getGroupAssistDrug() {
    return getRoot().findViewById(R.id.groupAssistDrug);
  }

  /** The view the code reads as groupAssistPackage. */
  @NonNull
  public Group getGroupAssistPackage() {
    return getRoot().findViewById(R.id.groupAssistPackage);
  }

  /** The view the code reads as visibility. */
  @NonNull
  public View getVisibility() {
    // The return type is plain View, so callers cast the result if they need a narrower type.
    return getRoot().findViewById(R.id.visibility);
  }
}
