/*
 * Confirms that an inflated fragment_auth_second layout has its seventeen required children,
 * mostly image and text views, and wraps its LinearLayout root in a binding. The inflate overloads
 * inflate without attaching, optionally add the root to the parent, and pass it to bind. bind runs
 * every lookup in one labeled block and either returns a root-only binding or throws with the
 * resource name of the first absent id.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

/**
 * Holds only the root; bind checks the children but keeps none of them.
 */
public final class FragmentAuthSecondBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public FragmentAuthSecondBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container-derived layout params and is left
     * detached.
     */
    @NonNull
    public static FragmentAuthSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws at addView; any parent passed only shapes
     * layout params until the explicit add.
     */
    @NonNull
    public static FragmentAuthSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout root rather than
        // the parent, and that root is what bind must cast to LinearLayout.
        View root = inflater.inflate(R.layout.fragment_auth_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException on the first absent child, and ClassCastException when a found
     * child or the root has an unexpected class.
     */
    @NonNull
    public static FragmentAuthSecondBinding bind(@NonNull View rootView) {
        // Every required child is looked up in turn; the first missing one is reported by name.
        int id;
        // The order of lookups fixes which id is reported; with ivHead and tvQuery both missing,
        // break happens at ivHead, so only ivHead is named.
        missingId: {
            id = R.id.btnCommit;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.ivHead;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.ivPracticeBack;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.ivPracticeBackExample;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.ivPracticeFront;
            ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.ivPracticeFrontExample;
            ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
            if (iv4 == null) {
                break missingId;
            }

            id = R.id.ivQualification;
            ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
            if (iv5 == null) {
                break missingId;
            }

            id = R.id.ivQualificationCertificate;
            ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
            if (iv6 == null) {
                break missingId;
            }

            id = R.id.ivQualificationCertificateExample;
            ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
            if (iv7 == null) {
                break missingId;
            }

            id = R.id.ivQualificationExample;
            ImageView iv8 = ViewBindings.findChildViewById(rootView, id);
            if (iv8 == null) {
                break missingId;
            }

            id = R.id.tvHeadContent;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tvPracticeBack;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvPracticeFront;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvQualification;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvQualificationCertificate;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tvQuery;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The final lookup expects a ConstraintLayout; any other class carrying this id fails
            // the assignment with ClassCastException.
            id = R.id.vQualificationCertificate;
            ConstraintLayout view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The root cast comes only after all seventeen lookups, so a wrong root class surfaces
            // only once the children are confirmed.
            return new FragmentAuthSecondBinding((LinearLayout) rootView);
        }
        // Reached only via break, with id left at the failed lookup; the message then ends in id/
        // followed by that view's entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
