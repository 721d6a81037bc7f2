/*
 * Draws a bitmap scaled into a centered square. While started, it also draws one stroked ring that
 * grows from the square's edge to half the view's smaller side and fades out as it grows. start()
 * posts a tick on the view's message queue; each tick advances the shared rippleProgress,
 * invalidates and reposts itself. onDraw turns that progress into the ring's radius and alpha.
 * stop(), which also runs on detach, clears the flag, drops the queued tick and resets progress,
 * so the next start begins at the icon edge.
 */
package com.calriria.doctor.ui.face.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A motion step's icon: the center icon, and while the step is current, rings that grow from the
 * icon and fade out.
 */
public class WaterRippleView extends View {

    private final Paint ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap centerIcon;
    private float centerImageRatio = 1f;
    /** Milliseconds per frame of the animation. */
    private int rippleSpeed = 17;
    private float rippleProgress = 0f;
    /**
     * Set only between start() and stop(); both the tick and the ring drawing check it.
     */
    private boolean running = false;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            // A cycle takes about 50 ticks to pass 1, so at the default 17 ms one ring lasts
            // roughly 0.85 s before it restarts at the icon edge.
            rippleProgress += 0.02f;
            if (rippleProgress > 1f) {
                rippleProgress = 0f;
            }
            invalidate();
            postDelayed(this, rippleSpeed);
        }
    };

    public WaterRippleView(Context context) {
        this(context, null);
    }

    public WaterRippleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterRippleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ripplePaint.setStyle(Paint.Style.STROKE);
        ripplePaint.setColor(Color.rgb(0x3b, 0xb3, 0x7c));
        ripplePaint.setStrokeWidth(8f);
    }

    public void setCenterIconResource(int resId) {
        centerIcon = BitmapFactory.decodeResource(getResources(), resId);
        invalidate();
    }

    /** Icon size as a share of the view's smaller side. */
    public void setCenterImageRatio(float ratio) {
        centerImageRatio = ratio;
        invalidate();
    }

    public void setRippleSpeed(int speed) {
        // Clamped to at least 1 ms between ticks; 0 or negative values become 1.
        rippleSpeed = Math.max(1, speed);
    }

    public void setRippleStrokeWidth(int width) {
        ripplePaint.setStrokeWidth(width);
    }

    public void start() {
        // Ignoring a second start keeps a single tick chain, since two chains would double the
        // ring's speed.
        if (running) {
            return;
        }
        running = true;
        rippleProgress = 0f;
        post(tick);
    }

    public void stop() {
        running = false;
        removeCallbacks(tick);
        rippleProgress = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        float cx = w / 2f;
        float cy = h / 2f;
        float size = Math.min(w, h) * centerImageRatio;
        if (running) {
            float minRadius = size / 2f;
            float maxRadius = Math.min(w, h) / 2f;
            // Example: a 200x100 view with ratio 0.5 gives size 50, so the radius runs from 25 to
            // 50; at progress 0.5 the ring has radius 37.5 and alpha 127.
            float radius = minRadius + (maxRadius - minRadius) * rippleProgress;
            ripplePaint.setAlpha((int) (255 * (1f - rippleProgress)));
            canvas.drawCircle(cx, cy, radius, ripplePaint);
        }
        // The ring is drawn first so the icon covers its inner part; a null bitmap, as when
        // decoding fails, draws no icon.
        if (centerIcon != null) {
            Rect dst = new Rect((int) (cx - size / 2f), (int) (cy - size / 2f), (int) (cx + size / 2f), (int) (cy + size / 2f));
            canvas.drawBitmap(centerIcon, null, dst, iconPaint);
        }
    }
}
