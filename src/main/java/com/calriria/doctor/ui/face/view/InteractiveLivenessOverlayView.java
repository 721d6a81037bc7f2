/*
 * Draws the overlay as a circle centred in the view, built from the middle 80% of its width and
 * height. The same rectangle is reused by getMaskBounds to report the mask area as integer bounds.
 */
package com.calriria.doctor.ui.face.view;

import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InteractiveLivenessOverlayView extends AbstractOverlayView {

    /**
     * Shared by buildPath and getMaskBounds; until buildPath has run it is all zeros, so
     * getMaskBounds returns an empty rectangle.
     */
    private RectF mRectF = new RectF();

    public InteractiveLivenessOverlayView(Context context) {
        super(context);
    }

    public InteractiveLivenessOverlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InteractiveLivenessOverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void buildPath(@NonNull Path path, int width, int height) {
        // For a 1000x800 view the rectangle runs from (100,80) to (900,720), giving a circle at
        // (500,400) with radius 400; only the width sets the radius.
        mRectF.set(0.1f * width, 0.1f * height, 0.9f * width, 0.9f * height);
        path.addCircle(mRectF.centerX(), mRectF.centerY(), mRectF.width() / 2, Path.Direction.CCW);
    }

    @Override
    public Rect getMaskBounds() {
        // A fresh Rect is made on each call, so callers cannot change mRectF through the returned
        // value.
        Rect maskBounds = new Rect();
        mRectF.round(maskBounds);
        return maskBounds;
    }
}
