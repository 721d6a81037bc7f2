/*
 * Confirms that an inflated fragment_auth_first layout contains each child view it requires and
 * wraps its RelativeLayout root in a binding. Both inflate overloads end in bind. The short form
 * inflates with no parent; the long form inflates against a parent and may then add the result to
 * it. bind walks a fixed sequence of ids inside one labeled block, and the first lookup that
 * returns null jumps to a single throw that names that id. Only the root is kept; the children
 * found along the way serve as a presence check.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.view.edittext.ClearEditText;
import com.calriria.doctor.view.flowlayout.TagFlowLayout;

/**
 * Built either through bind, after every lookup has passed, or directly through the public
 * constructor, which performs no checks.
 */
public final class FragmentAuthFirstBinding implements ViewBinding {
    /**
     * The layout's root; it is final, and getRoot hands out this same instance typed as View.
     */
    @NonNull
    public final RelativeLayout rootView;

    public FragmentAuthFirstBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Satisfies ViewBinding by returning the stored root, so repeated calls yield the same view
     * and never re-inflate.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflater has nothing to derive layout params from, and the returned root
     * stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentAuthFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because the method calls addView on it
     * directly with no null check.
     */
    @NonNull
    public static FragmentAuthFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout's own root; passing true
        // would make it return the parent, which bind would then try to cast and search. A
        // non-null parent still lets the inflater build layout params that match the parent's
        // type.
        View root = inflater.inflate(R.layout.fragment_auth_first, parent, false);
        if (attachToParent) {
            // The add happens before bind, so if a required child is missing the view is already
            // in the parent when the exception is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view that already holds this layout's hierarchy. It returns a binding when
     * every lookup succeeds, throws NullPointerException naming the first absent id, or throws
     * ClassCastException when a view has an unexpected class.
     */
    @NonNull
    public static FragmentAuthFirstBinding bind(@NonNull View rootView) {
        // Every required child is looked up in turn; the first missing one is reported by name.
        int id;
        // A break from anywhere in this block skips the return and lands on the throw below, with
        // id still holding the id just tried.
        missingId: {
            id = R.id.addView;
            // findChildViewById is generic, so its result is cast to TextView at this assignment;
            // a child with this id but an unrelated class fails here with ClassCastException
            // instead of the missing-view message.
            TextView button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            // Checks run strictly in this order, so only the earliest absent id is reported; for
            // example, with btnNext and clArea both gone, the message names btnNext, and clArea
            // goes unmentioned until btnNext is restored.
            id = R.id.btnNext;
            Button button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.clArea;
            ConstraintLayout clFlow = ViewBindings.findChildViewById(rootView, id);
            if (clFlow == null) {
                break missingId;
            }

            id = R.id.clDepartments;
            ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
            if (clHead == null) {
                break missingId;
            }

            id = R.id.clDirection;
            ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
            if (clLeft == null) {
                break missingId;
            }

            id = R.id.clRight;
            ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
            if (clRight == null) {
                break missingId;
            }

            id = R.id.clSearchArea;
            ConstraintLayout clRightHead = ViewBindings.findChildViewById(rootView, id);
            if (clRightHead == null) {
                break missingId;
            }

            id = R.id.clRightLabel;
            ConstraintLayout clRightLabel = ViewBindings.findChildViewById(rootView, id);
            if (clRightLabel == null) {
                break missingId;
            }

            id = R.id.clUserRank;
            ConstraintLayout clRightUnit = ViewBindings.findChildViewById(rootView, id);
            if (clRightUnit == null) {
                break missingId;
            }

            // The root cast sits between lookups: a root that is not a RelativeLayout passes the
            // nine checks above, then fails here with ClassCastException before any text field is
            // looked up.
            RelativeLayout layout = (RelativeLayout) rootView;

            id = R.id.etSearchHospitalName;
            // The view under this id must be a ClearEditText or a subclass of it; any other class
            // fails the assignment.
            ClearEditText etDepartmentIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (etDepartmentIntroduce == null) {
                break missingId;
            }

            id = R.id.etUserIdCard;
            ClearEditText etHospitalName = ViewBindings.findChildViewById(rootView, id);
            if (etHospitalName == null) {
                break missingId;
            }

            id = R.id.etUserIntroduction;
            ClearEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.iv0;
            ImageView iv0 = ViewBindings.findChildViewById(rootView, id);
            if (iv0 == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv4;
            ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
            if (iv4 == null) {
                break missingId;
            }

            id = R.id.ivUpload;
            ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
            if (ivUpload == null) {
                break missingId;
            }

            id = R.id.keyboardPlace;
            LinearLayout lineFlow = ViewBindings.findChildViewById(rootView, id);
            if (lineFlow == null) {
                break missingId;
            }

            id = R.id.llContainer;
            LinearLayout lineImage = ViewBindings.findChildViewById(rootView, id);
            if (lineImage == null) {
                break missingId;
            }

            id = R.id.mSelectedDirectionTagFlow;
            // TagFlowLayout, and the ScrollView and RecyclerView below, are required just like the
            // simple widgets; none of them is configured or stored here.
            TagFlowLayout tlFlow = ViewBindings.findChildViewById(rootView, id);
            if (tlFlow == null) {
                break missingId;
            }

            id = R.id.scrollRoot;
            ScrollView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.searchLayout;
            LinearLayout tvDescLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDescLabel == null) {
                break missingId;
            }

            id = R.id.searchRecyclerView;
            RecyclerView tvFlowRight = ViewBindings.findChildViewById(rootView, id);
            if (tvFlowRight == null) {
                break missingId;
            }

            id = R.id.tipView;
            TextView tvFriday = ViewBindings.findChildViewById(rootView, id);
            if (tvFriday == null) {
                break missingId;
            }

            id = R.id.tvMonday;
            TextView tvMonday = ViewBindings.findChildViewById(rootView, id);
            if (tvMonday == null) {
                break missingId;
            }

            id = R.id.tvDepartments;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNext;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tvDirection;
            TextView tvNotFlow = ViewBindings.findChildViewById(rootView, id);
            if (tvNotFlow == null) {
                break missingId;
            }

            id = R.id.tvRightLabelTitle;
            TextView tvRightLabelTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRightLabelTitle == null) {
                break missingId;
            }

            id = R.id.tvHospitalName;
            TextView tvRightUnitTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRightUnitTitle == null) {
                break missingId;
            }

            id = R.id.tvRightWeekTitle;
            TextView tvRightWeekTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRightWeekTitle == null) {
                break missingId;
            }

            id = R.id.tvSaturday;
            TextView tvSaturday = ViewBindings.findChildViewById(rootView, id);
            if (tvSaturday == null) {
                break missingId;
            }

            id = R.id.tvSunday;
            TextView tvSunday = ViewBindings.findChildViewById(rootView, id);
            if (tvSunday == null) {
                break missingId;
            }

            id = R.id.tvThursday;
            TextView tvThursday = ViewBindings.findChildViewById(rootView, id);
            if (tvThursday == null) {
                break missingId;
            }

            id = R.id.tvSearchUserArea;
            TextView tvTuesday = ViewBindings.findChildViewById(rootView, id);
            if (tvTuesday == null) {
                break missingId;
            }

            id = R.id.tvUserArea;
            TextView tvWednesday = ViewBindings.findChildViewById(rootView, id);
            if (tvWednesday == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvWork = ViewBindings.findChildViewById(rootView, id);
            if (tvWork == null) {
                break missingId;
            }

            id = R.id.tvUserPhone;
            TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            id = R.id.tvUserRank;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.tvLabel_0cae;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tvUserSex;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The views found above go out of scope here; the binding carries only the root,
            // already cast to RelativeLayout.
            return new FragmentAuthFirstBinding(layout);
        }
        // Reached only through break. getResourceName renders id as package:type/entry, so a
        // missing tvMonday yields a message ending in id/tvMonday.
        String missingId = rootView.getResources().getResourceName(id);
        // The prefix already ends in a space, so concat joins it to the resource name without
        // extra formatting.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
