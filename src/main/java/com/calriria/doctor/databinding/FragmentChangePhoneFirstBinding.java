/*
 * Checks an inflated fragment_change_phone_first layout for six required children (a button, a
 * ConstraintLayout, a ClearEditText, an image and two text views) and wraps its LinearLayout root.
 * inflate always inflates detached, adds the root to the parent only on request, and hands it to
 * bind. bind throws on the first absent child or returns a binding holding only the root.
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
import com.calriria.doctor.view.edittext.ClearEditText;

public final class FragmentChangePhoneFirstBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public FragmentChangePhoneFirstBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangePhoneFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws at addView; otherwise the parent only
     * supplies layout params until the explicit add.
     */
    @NonNull
    public static FragmentChangePhoneFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_change_phone_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangePhoneFirstBinding bind(@NonNull View rootView) {
        // Every required child is looked up in turn; the first missing one is reported by name.
        int id;
        // Each failed lookup breaks here with id already set; for example, if btnNext and
        // clSmsCode exist but etSmsCode does not, the message ends in id/etSmsCode.
        missingId: {
            id = R.id.btnNext;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.clSmsCode;
            ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
            if (clHead == null) {
                break missingId;
            }

            id = R.id.etSmsCode;
            // The view with this id must be a ClearEditText; any other class fails this assignment
            // with ClassCastException rather than the missing-view message.
            ClearEditText etOldPhone = ViewBindings.findChildViewById(rootView, id);
            if (etOldPhone == null) {
                break missingId;
            }

            id = R.id.imageView_04f6;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tvSendSmsCode;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            // The six views found above are dropped once checked; the root cast here is the last
            // step.
            return new FragmentChangePhoneFirstBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
