/*
 * Holds typed references to the views of the binder_health_selected layout so callers can reach
 * them without repeated lookups. inflate builds the view tree from the layout and hands it to
 * bind. bind looks up each required child by id in a fixed order and throws at the first one it
 * cannot find. If every lookup succeeds, bind passes the views to the constructor, which stores
 * them in final fields. getRoot returns the top ConstraintLayout, while the getters at the end
 * look up further ids on demand instead of holding them.
 */
package com.calriria.doctor.databinding;

import android.widget.LinearLayout;

import android.widget.Button;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;

public final class BinderHealthSelectedBinding implements ViewBinding {
    /**
     * Top of the layout and the value getRoot returns; bind requires the inflated root to be a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * When built by bind this is the same object as rootView, cast a second time, not a separate
     * child view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageButton btnDelete;
    /**
     * Holds the child with id medicine. Several fields are named differently from their ids:
     * tvName comes from medicineName, tvStatus from keyword, tvText1 from priceText and tvTitle
     * from use.
     */
    @NonNull
    public final ConstraintLayout contentView;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRelation;
    @NonNull
    public final TextView tvSelect;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvText1;
    @NonNull
    public final TextView tvText2;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewLine;

    /**
     * Stores the views exactly as given and checks nothing itself; bind is the path that ensures
     * each one was found first.
     */
    public BinderHealthSelectedBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull ImageButton btnDelete, @NonNull ConstraintLayout contentView, @NonNull TextView tvName, @NonNull TextView tvRelation, @NonNull TextView tvSelect, @NonNull TextView tvStatus, @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.btnDelete = btnDelete;
        this.contentView = contentView;
        this.tvName = tvName;
        this.tvRelation = tvRelation;
        this.tvSelect = tvSelect;
        this.tvStatus = tvStatus;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @NonNull
    public static BinderHealthSelectedBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so when a lookup returns null the throw at the end names
        // that missing view.
        int id = R.id.barrier;
        // The barrier is only tested for presence and is kept in no field; findChildViewById
        // searches the children of rootView, not rootView itself.
        Barrier barrier = ViewBindings.findChildViewById(rootView, R.id.barrier);
        if (barrier != null) {
            // This cast runs only after the barrier is found, so a root of another type fails here
            // with ClassCastException rather than with the missing-view message.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = R.id.btnDelete;
            ImageButton btnDelete = ViewBindings.findChildViewById(rootView, R.id.btnDelete);
            if (btnDelete != null) {
                id = R.id.medicine;
                ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, R.id.medicine);
                if (contentView != null) {
                    id = R.id.medicineName;
                    TextView tvName = ViewBindings.findChildViewById(rootView, R.id.medicineName);
                    if (tvName != null) {
                        id = R.id.tvRelation;
                        TextView tvRelation = ViewBindings.findChildViewById(rootView, R.id.tvRelation);
                        if (tvRelation != null) {
                            id = R.id.tvSelect;
                            TextView tvSelect = ViewBindings.findChildViewById(rootView, R.id.tvSelect);
                            if (tvSelect != null) {
                                id = R.id.keyword;
                                TextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.keyword);
                                if (tvStatus != null) {
                                    id = R.id.priceText;
                                    TextView tvText1 = ViewBindings.findChildViewById(rootView, R.id.priceText);
                                    if (tvText1 != null) {
                                        id = R.id.tvText2;
                                        TextView tvText2 = ViewBindings.findChildViewById(rootView, R.id.tvText2);
                                        if (tvText2 != null) {
                                            id = R.id.use;
                                            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.use);
                                            if (tvTitle != null) {
                                                id = R.id.viewLine;
                                                View viewLine = ViewBindings.findChildViewById(rootView, R.id.viewLine);
                                                if (viewLine != null) {
                                                    // Reached only when all eleven child lookups
                                                    // returned non-null; rootView is cast again to fill
                                                    // the first constructor argument.
                                                    return new BinderHealthSelectedBinding((ConstraintLayout) rootView, rootLayout, btnDelete, contentView, tvName, tvRelation, tvSelect, tvStatus, tvText1, tvText2, tvTitle, viewLine);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if tvSelect is absent, id was last set to R.id.tvSelect, so the message is
        // the prefix followed by the full resource name that getResourceName gives for that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static BinderHealthSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BinderHealthSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, so a given parent only supplies layout
        // params; attaching happens below, which keeps bind receiving the layout's own root rather
        // than the parent.
        View root = inflater.inflate(R.layout.binder_health_selected, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this throws NullPointerException before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same root that bind received and cast.
        return rootView;
    }

  /** The view the code reads as actionButton. */
  @NonNull
  public Button getActionButton() {
    // Looked up anew from the root on each call instead of held in a field, and bind never checks
    // this id, so the result is whatever findViewById finds in the tree at call time.
    return getRoot().findViewById(R.id.actionButton);
  }

  /** The view the code reads as containerLayout. */
  @NonNull
  public LinearLayout getContainerLayout() {
    return getRoot().findViewById(R.id.containerLayout);
  }

  /** The view the code reads as countText. */
  @NonNull
  public TextView getCountText() {
    // Same on-demand lookup as the other getters; repeated calls search the tree again each time.
    return getRoot().findViewById(R.id.countText);
  }

  /** The view the code reads as dateText. */
  @NonNull
  public TextView getDateText() {
    return getRoot().findViewById(R.id.dateText);
  }

  /** The view the code reads as labelText. */
  @NonNull
  public TextView getLabelText() {
    return getRoot().findViewById(R.id.labelText);
  }

  /** The view the code reads as lineLayout. */
  @NonNull
  public LinearLayout getLineLayout() {
    return getRoot().findViewById(R.id.lineLayout);
  }

  /** The view the code reads as noDrugTag. */
  @NonNull
  public TextView getNoDrugTag() {
    return getRoot().findViewById(R.id.noDrugTag);
  }

  /** The view the code reads as subtitleText. */
  @NonNull
  public TextView getSubtitleText() {
    return getRoot().findViewById(R.id.subtitleText);
  }

  /** The view the code reads as tvRequirement. */
  @NonNull
  public TextView getTvRequirement() {
    return getRoot().findViewById(R.id.tvRequirement);
  }

  /** The view the code reads as valueText. */
  @NonNull
  public TextView getValueText() {
    // Like each getter here, nothing about this id is verified when the binding is created.
    return getRoot().findViewById(R.id.valueText);
  }
}
