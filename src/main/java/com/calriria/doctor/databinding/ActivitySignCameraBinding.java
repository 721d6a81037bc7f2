/*
 * Binds the camera-capture layout. inflate builds R.layout.activity_sign_camera, and bind looks up
 * a FrameLayout, a LinearLayout, a MaskView and a SurfaceView in that order, keeping all four
 * along with the root ConstraintLayout. The ids and the layout come from the imported
 * com.luck.picture.lib.R class rather than the app's own R. A missing child throws a
 * NullPointerException naming the id tried last.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;
import com.calriria.doctor.view.MaskView;

public final class ActivitySignCameraBinding implements ViewBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final MaskView maskView;

    @NonNull
    public final SurfaceView surfaceView;

    @NonNull
    public final ConstraintLayout rootView;

    public ActivitySignCameraBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout, @NonNull MaskView maskView, @NonNull SurfaceView surfaceView) {
        this.rootView = constraintLayout;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.maskView = maskView;
        this.surfaceView = surfaceView;
    }

    @NonNull
    public static ActivitySignCameraBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so the throw below reports the first id not found.
        // For example, with frameLayout and linearLayout present but no maskView, i is
        // R.id.maskView.
        int i = R.id.frameLayout_0380;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frameLayout_0380);
        if (frameLayout != null) {
            i = R.id.linearLayout_05ef;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout_05ef);
            if (linearLayout != null) {
                i = R.id.maskView;
                MaskView maskView = (MaskView) ViewBindings.findChildViewById(view, R.id.maskView);
                if (maskView != null) {
                    i = R.id.surfaceView;
                    SurfaceView surfaceView = (SurfaceView) ViewBindings.findChildViewById(view, R.id.surfaceView);
                    if (surfaceView != null) {
                        // Reached only when all four children are present. The root itself is
                        // cast, so the view passed in must be a ConstraintLayout.
                        return new ActivitySignCameraBinding((ConstraintLayout) view, frameLayout, linearLayout, maskView, surfaceView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivitySignCameraBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivitySignCameraBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps inflate returning the new root. Attaching happens through addView,
        // which requires viewGroup to be non-null when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.activity_sign_camera, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs on the inflated root whether or not it was attached, so a missing child throws
        // in both cases.
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
