package com.calriria.doctor.ui.face.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dims the camera preview outside a mask shape given by the subclass (buildPath) and draws the
 * mask's outline in the mask colour. getMaskBounds tells where the face must be.
 */
public abstract class AbstractOverlayView extends View {

    private final Path maskPath = new Path();
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AbstractOverlayView(Context context) {
        this(context, null);
    }

    public AbstractOverlayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractOverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dimPaint.setColor(Color.WHITE);
        dimPaint.setStyle(Paint.Style.FILL);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(6f);
        outlinePaint.setColor(Color.GREEN);
    }

    /** The mask shape for a view of the given size. */
    public abstract void buildPath(@NonNull Path path, int width, int height);

    /** The mask's bounds in view coordinates. */
    public abstract Rect getMaskBounds();

    public void setMaskPathColor(int color) {
        outlinePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        maskPath.reset();
        buildPath(maskPath, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path outside = new Path();
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.op(maskPath, Path.Op.DIFFERENCE);
        canvas.drawPath(outside, dimPaint);
        canvas.drawPath(maskPath, outlinePaint);
    }
}
