/*
 * Wraps the popup_give layout, whose root must be a LinearLayout: inflate builds the view tree and
 * hands it to bind, which looks up five child IDs in a fixed order and, on success, keeps the root
 * and the lineView child. The first ID found missing ends the check with a NullPointerException
 * naming that resource, so later IDs are not looked up.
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

/**
 * Binding for a layout whose root is a LinearLayout. Only the view with ID R.id.lineView is kept. The
 * four text views must exist but are not stored.
 */
public final class PopupGiveBinding implements ViewBinding {

    @NonNull
    public final View contentView;

    @NonNull
    public final LinearLayout rootView;

    public PopupGiveBinding(@NonNull LinearLayout linearLayout, @NonNull View view) {
        this.rootView = linearLayout;
        this.contentView = view;
    }

    @NonNull
    public static PopupGiveBinding bind(@NonNull View view) {
        // i names the ID to report if bind fails; it starts at lineView because that is looked up
        // first and no else branch covers it, while each else branch below overwrites it with the
        // ID whose lookup returned null.
        int i = R.id.lineView;
        View view2 = ViewBindings.findChildViewById(view, R.id.lineView);
        if (view2 != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvTime10);
            if (textView != null) {
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTime15);
                if (textView2 != null) {
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTime3);
                    if (textView3 != null) {
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                        if (textView4 != null) {
                            // Reached only when all five lookups succeed; a root that is not a
                            // LinearLayout throws ClassCastException at this cast.
                            return new PopupGiveBinding((LinearLayout) view, view2);
                        }
                        i = R.id.tvTitle;
                    } else {
                        i = R.id.tvTime3;
                    }
                } else {
                    i = R.id.tvTime15;
                }
            } else {
                i = R.id.tvTime10;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PopupGiveBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PopupGiveBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false still lets a given parent supply layout params;
        // attaching is done by hand afterwards, so when z is true viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.popup_give, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
