/*
 * Wraps the binder_video_reception_period layout, whose root is one TextView, and exposes it both
 * as rootView and as periodTextView. bind only rejects null and casts; inflate builds the layout
 * and delegates to bind. A further getter searches the root for the endTextView ID on each call.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calriria.doctor.R;

import java.util.Objects;

public final class BinderVideoReceptionPeriodBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;
    @NonNull
    public final TextView periodTextView;

    public BinderVideoReceptionPeriodBinding(@NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = textView;
        this.periodTextView = textView2;
    }

    @NonNull
    public static BinderVideoReceptionPeriodBinding bind(@NonNull View view) {
        // Null fails here with the message "rootView"; a root that is not a TextView fails the
        // cast on the next line.
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        return new BinderVideoReceptionPeriodBinding(textView, textView);
    }

    @NonNull
    public static BinderVideoReceptionPeriodBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BinderVideoReceptionPeriodBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup only lends layout params; z true adds the view to it and therefore needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.binder_video_reception_period, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

  /** The view the code reads as endTextView. */
  @NonNull
  public TextView getEndTextView() {
    // The search starts from getRoot() and runs on every call rather than reading a stored field.
    return getRoot().findViewById(R.id.endTextView);
  }
}
