/*
 * Binds the activity_health_edit layout to typed fields. The inflate methods build the tree and
 * hand its root to bind, which walks a fixed list of IDs and throws on the first absent one. It
 * keeps seventeen entries plus the root, while some IDs, such as barrier and costPressureAskImage,
 * only have to be present. llEmpty is handled differently: the found view is wrapped in a nested
 * LayoutEmptyDefaultBinding, so that field holds a binding rather than a view.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;
import com.meetsl.scardview.SCardView;

public final class ActivityHealthEditBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView firstRecyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final SCardView cardView;

    @NonNull
    public final RecyclerView thirdRecyclerView;

    @NonNull
    public final AppCompatEditText etText;

    @NonNull
    public final ImageView imageView;

    /**
     * Holds a binding for a nested part of the tree rather than the view itself; the views under
     * llEmpty are reached through that binding.
     */
    @NonNull
    public final LayoutEmptyDefaultBinding llEmpty;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final TextView fifthTextView;

    @NonNull
    public final TextView sixthTextView;

    @NonNull
    public final TextView seventhTextView;

    /**
     * Fields are assigned in parameter order, and nothing here is checked, so non-null values
     * depend on the caller, which on the inflate and bind path is bind.
     */
    public ActivityHealthEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView firstRecyclerView, @NonNull RecyclerView secondRecyclerView,
            @NonNull SCardView cardView, @NonNull RecyclerView thirdRecyclerView,
            @NonNull AppCompatEditText etText, @NonNull ImageView imageView,
            @NonNull LayoutEmptyDefaultBinding llEmpty, @NonNull NestedScrollView scrollView,
            @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout,
            @NonNull TextView firstTextView, @NonNull TextView secondTextView,
            @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
            @NonNull TextView fifthTextView, @NonNull TextView sixthTextView,
            @NonNull TextView seventhTextView) {
        this.rootView = rootView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.cardView = cardView;
        this.thirdRecyclerView = thirdRecyclerView;
        this.etText = etText;
        this.imageView = imageView;
        this.llEmpty = llEmpty;
        this.scrollView = scrollView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHealthEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent: the root gets no parent-derived layout params
        // and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHealthEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout root that bind casts; with attachToRoot true,
        // the inflater would return parent instead.
        View root = inflater.inflate(R.layout.activity_health_edit, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHealthEditBinding bind(@NonNull View rootView) {
        int id;
        // Each id assignment comes before its lookup, so the throw after this block reports
        // whichever lookup broke out first.
        missingId: {
            // Required view, checked for presence only
            id = R.id.barrier;
            // The cast names the expected class; a view under this ID of a different class throws
            // ClassCastException rather than breaking out to the missing-view message.
            if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.firstRecyclerView;
            // The search covers only the descendants of rootView, so an ID placed on rootView
            // itself would be reported as missing.
            RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (firstRecyclerView == null) {
                break missingId;
            }

            id = R.id.secondRecyclerView;
            RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (secondRecyclerView == null) {
                break missingId;
            }

            id = R.id.cardView;
            SCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.thirdRecyclerView;
            RecyclerView thirdRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (thirdRecyclerView == null) {
                break missingId;
            }

            id = R.id.etText;
            AppCompatEditText etText = ViewBindings.findChildViewById(rootView, id);
            if (etText == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // costPressureAskImage, id_a0584 and id_a0606 are treated like barrier: bind fails
            // without them, but none is stored.
            id = R.id.costPressureAskImage;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.id_a0584;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.id_a0606;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.llEmpty;
            // Looked up as a plain View because it is only handed on to the nested binding below,
            // so any class under this ID passes this step.
            View llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }
            // Any exception from the nested bind leaves this method unchanged and skips the
            // missing-view message below; it runs before the remaining lookups, so a failure here
            // masks any later missing ID.
            LayoutEmptyDefaultBinding binding_llEmpty = LayoutEmptyDefaultBinding.bind(llEmpty);

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.firstLayout;
            ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.secondLayout;
            ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.firstTextView;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.secondTextView;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.thirdTextView;
            TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = R.id.fourthTextView;
            TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fourthTextView == null) {
                break missingId;
            }

            id = R.id.fifthTextView;
            TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fifthTextView == null) {
                break missingId;
            }

            id = R.id.sixthTextView;
            TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
            if (sixthTextView == null) {
                break missingId;
            }

            id = R.id.seventhTextView;
            TextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
            if (seventhTextView == null) {
                break missingId;
            }

            // Reached only when every lookup and the nested bind succeeded; the root cast requires
            // the layout's top element to be a ConstraintLayout.
            return new ActivityHealthEditBinding((ConstraintLayout) rootView, firstRecyclerView,
                    secondRecyclerView, cardView, thirdRecyclerView, etText, imageView,
                    binding_llEmpty, scrollView, firstLayout, secondLayout, firstTextView,
                    secondTextView, thirdTextView, fourthTextView, fifthTextView, sixthTextView,
                    seventhTextView);
        }
        // With scrollView absent, id still holds R.id.scrollView, so the name appended to the
        // message ends in id/scrollView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
