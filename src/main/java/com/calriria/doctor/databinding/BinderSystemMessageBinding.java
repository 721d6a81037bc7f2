/*
 * Holds typed references to the root LinearLayout of the binder_system_message layout and to its
 * two text views. Callers either inflate the layout through inflate, which hands the new view to
 * bind, or pass an already inflated view to bind directly. bind looks up both children by ID and
 * throws with the ID of the first one it cannot find. All three fields are final and set once by
 * the constructor.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class BinderSystemMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;

    public BinderSystemMessageBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.firstTextView = textView;
        this.secondTextView = textView2;
    }

    @NonNull
    public static BinderSystemMessageBinding bind(@NonNull View view) {
        // i records the ID being looked up, so the exception at the end names the first missing
        // child. For example, if firstTextView exists but secondTextView does not, i holds
        // secondTextView's ID when the throw is reached.
        int i = R.id.firstTextView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.firstTextView);
        if (textView != null) {
            i = R.id.secondTextView;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.secondTextView);
            if (textView2 != null) {
                // The root is cast to LinearLayout, so bind raises ClassCastException when given a
                // view of another type.
                return new BinderSystemMessageBinding((LinearLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static BinderSystemMessageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BinderSystemMessageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup is passed only so its layout params apply to the new view; attaching is left
        // to the z flag. z true needs a non-null viewGroup, because addView is then called on it.
        View inflate = layoutInflater.inflate(R.layout.binder_system_message, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
