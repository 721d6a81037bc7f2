/*
 * Draws a grey ring, a filled circle of radius circleRadius and a white tick, and flips checked on
 * each click. setChecked jumps straight to the end state when the view has no width yet or an
 * animation is running. Otherwise it resets elapsedTime and posts a CheckAnimStarter to the
 * main-thread handler. The public fields hold the animation state that onDraw reads: circleRadius
 * sizes the fill, and drawingTick and drawingFirstStroke choose how many tick strokes run to the
 * firstStroke and secondStroke points. A checked box with no animation running gets the full fixed
 * tick, and onSizeChanged derives every size from the smaller side.
 */
package com.calriria.doctor.view.book;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import app.book.CheckAnimStarter;

/**
 * A round check box of the reader's menus: checking grows a filled circle, then draws a tick in
 * two strokes (CheckAnimStep, ExpandAnimStep, ShrinkAnimStep); unchecking shrinks the circle.
 */
public class CircleCheckBox extends View {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean checked;
    public boolean animating;
    public boolean drawingFirstStroke;
    public boolean drawingTick;
    public float animDuration = 150f;
    public float frameInterval = 10f;
    public float elapsedTime;
    public float circleRadius;
    public float circleRadiusRange;
    public float tickCenterX;
    public float tickCenterY;
    public float tickStrokeLength;
    public float firstStrokeX;
    public float firstStrokeY;
    public float secondStrokeX;
    public float secondStrokeY;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleCheckBox(Context context) {
        this(context, null);
    }

    public CircleCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3f);
        ringPaint.setColor(Color.parseColor("#999999"));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#E95D42"));
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(4f);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setColor(Color.WHITE);
        setOnClickListener(v -> setChecked(!checked));
    }

    public boolean isChecked() {
        return checked;
    }

    /** Changes the state with the animation; the listener-free form the menus call. */
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        if (getWidth() == 0 || animating) {
            // With the animation skipped, the fill jumps to the full radius or to nothing.
            circleRadius = checked ? circleRadiusRange : 0f;
            invalidate();
            return;
        }
        elapsedTime = 0f;
        handler.post(new CheckAnimStarter(this));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The radius sits 2 px inside half the smaller side: a 48x40 view gives 18, and the 3-px
        // ring centred on it reaches 19.5, which stays inside the view.
        circleRadiusRange = Math.min(w, h) / 2f - 2f;
        if (checked) {
            circleRadius = circleRadiusRange;
        }
        // The tick sits left of centre: a 50x50 view puts its centre at (21, 25) with a stroke
        // unit of 8 px.
        tickCenterX = w * 0.42f;
        tickCenterY = h * 0.5f;
        tickStrokeLength = Math.min(w, h) * 0.16f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, circleRadiusRange, ringPaint);
        if (circleRadius > 0f) {
            // The fill is capped at the ring radius, so a larger animated radius is drawn no wider
            // than the ring.
            canvas.drawCircle(cx, cy, Math.min(circleRadius, circleRadiusRange), fillPaint);
        }
        float startX = tickCenterX - tickStrokeLength;
        float startY = tickCenterY;
        if (drawingTick) {
            canvas.drawLine(startX, startY, firstStrokeX, firstStrokeY, tickPaint);
            if (!drawingFirstStroke) {
                canvas.drawLine(firstStrokeX, firstStrokeY, secondStrokeX, secondStrokeY, tickPaint);
            }
        } else if (checked && !animating) {
            float midX = tickCenterX;
            float midY = tickCenterY + tickStrokeLength;
            canvas.drawLine(startX, startY, midX, midY, tickPaint);
            // The fixed tick runs from (x-L, y) down to (x, y+L), then up and right by 1.7L on
            // each axis, so with L = 8 the long stroke ends 13.6 px right of and above the bend.
            canvas.drawLine(midX, midY, midX + tickStrokeLength * 1.7f, midY - tickStrokeLength * 1.7f, tickPaint);
        }
    }
}
