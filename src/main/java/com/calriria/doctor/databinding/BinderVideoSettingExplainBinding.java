/*
 * Binds the binder_video_setting_explain layout. bind checks that text views under R.id.tvContent
 * and R.id.tvTitle exist under the given root, keeps both beside the root LinearLayout, and throws
 * naming the first missing id. Both inflate overloads create the layout and hand it to bind, so
 * bindings made through them have passed the same checks. getFirstText and getSecondText search
 * the root again on each call and take no part in bind's checks.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BinderVideoSettingExplainBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Holds the view found under R.id.tvContent, not under an id matching this field's name.
     */
    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvTitle;

    public BinderVideoSettingExplainBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.tvHint = textView;
        this.tvTitle = textView2;
    }

    @NonNull
    public static BinderVideoSettingExplainBinding bind(@NonNull View view) {
        // i tracks the id being checked, so the exception reports the first missing child; with
        // R.id.tvContent present but R.id.tvTitle absent, i is R.id.tvTitle when the throw is
        // reached.
        int i = R.id.tvContent;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvContent);
        if (textView != null) {
            i = R.id.tvTitle;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
            if (textView2 != null) {
                // The cast assumes the layout root is a LinearLayout; any other root type fails
                // here with ClassCastException.
                return new BinderVideoSettingExplainBinding((LinearLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static BinderVideoSettingExplainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BinderVideoSettingExplainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed so the root gets layout params generated from it, but attachToRoot
        // is false so inflate returns the new root rather than the parent; attaching is done
        // explicitly below and then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.binder_video_setting_explain, viewGroup, false);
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

  /** The view the code reads as firstText. */
  @NonNull
  public TextView getFirstText() {
    // Looked up afresh on every call; bind never checks this id, so its absence is not reported by
    // the missing-view exception.
    return getRoot().findViewById(R.id.firstText);
  }

  /** The view the code reads as secondText. */
  @NonNull
  public TextView getSecondText() {
    return getRoot().findViewById(R.id.secondText);
  }
}
