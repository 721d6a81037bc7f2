/*
 * Binds common_activity_liveness_motion and keeps only the root ConstraintLayout. bind confirms,
 * in order, that a SenseCameraPreview, an ImageView, a FrameLayout, a nested title bar, an
 * InteractiveLivenessOverlayView and a TextView exist. The nested title bar is checked by handing
 * its view to CommonTitleBarBinding.bind, which throws on its own missing children. Several ids
 * appear as numeric literals rather than R.id names and become readable names only when the error
 * message is built.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.face.camera.SenseCameraPreview;
import com.calriria.doctor.ui.face.view.InteractiveLivenessOverlayView;

public final class CommonActivityLivenessMotionBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public CommonActivityLivenessMotionBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static CommonActivityLivenessMotionBinding bind(@NonNull View view) {
        // Up to the FrameLayout, i is set before each lookup; after that the chain sets i in the
        // else branches instead, so either way the value reaching the throw is the first missing
        // id.
        int i = 2131296633;
        if (((SenseCameraPreview) ViewBindings.findChildViewById(view, 2131296633)) != null) {
            i = 2131297370;
            if (((ImageView) ViewBindings.findChildViewById(view, 2131297370)) != null) {
                i = 2131297668;
                if (((FrameLayout) ViewBindings.findChildViewById(view, 2131297668)) != null) {
                    // The cast happens before the remaining checks, so a root of the wrong type
                    // fails with ClassCastException even when later children are also missing.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.findChildViewById_058b);
                    if (findChildViewById != null) {
                        // The returned CommonTitleBarBinding is discarded; the call serves only as
                        // a check, so a title bar lacking its own children throws from inside this
                        // call, naming that layout's missing id.
                        CommonTitleBarBinding.bind(findChildViewById);
                        if (((InteractiveLivenessOverlayView) ViewBindings.findChildViewById(view, 2131298058)) != null) {
                            if (((TextView) ViewBindings.findChildViewById(view, 2131298686)) != null) {
                                // None of the checked children are stored; this binding exposes
                                // only the root.
                                return new CommonActivityLivenessMotionBinding(constraintLayout);
                            }
                            i = 2131298686;
                        } else {
                            i = 2131298058;
                        }
                    } else {
                        i = R.id.findChildViewById_058b;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CommonActivityLivenessMotionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CommonActivityLivenessMotionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so inflate returns the new root; when z is true the explicit
        // addView below needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.common_activity_liveness_motion, viewGroup, false);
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
