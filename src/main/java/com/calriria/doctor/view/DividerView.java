/*
 * Draws one dashed line through the centre of the view, either horizontally or vertically. The
 * two-argument constructor reads the dash length, gap, stroke width, colour and direction from the
 * DividerView styleable attributes into a single stroke Paint. onDraw and setBgColor both use that
 * Paint.
 */
package com.calriria.doctor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.calriria.doctor.R;

/**
 * 类描述：点状分割线
 */
public class DividerView extends View {

    /**
     * 0 draws a horizontal line; any other value draws a vertical one.
     */
    public int orientation;

    public Paint paint;

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        int strokeWidth;
        int on;
        int off;
        int color;
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0);
        try {
            // 属性下标：0 实线长度，1 间隔长度，2 线宽，3 颜色，4 方向
            on = array.getDimensionPixelSize(0, 5);
            off = array.getDimensionPixelSize(1, 5);
            strokeWidth = array.getDimensionPixelSize(2, 3);
            color = array.getColor(3, Color.BLACK);
            // Missing attributes fall back to a 5px dash, a 5px gap, a 3px stroke, black, and
            // horizontal (0).
            orientation = array.getInt(4, 0);
        } finally {
            array.recycle();
        }

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // The intervals array alternates dash and gap lengths, so {on, off} repeats one dash and
        // one gap along the whole line, starting at phase 0.
        paint.setPathEffect(new DashPathEffect(new float[]{on, off}, 0));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The line runs through the centre, so a stroke of width 3 on a 10px-high view covers y
        // 3.5 to 6.5 and is not clipped.
        if (orientation == 0) {
            float cy = getHeight()*.5F;
            canvas.drawLine(0, cy,getWidth(),cy, paint);
        } else {
            float cx = getWidth()*.5F;
            canvas.drawLine(cx, 0,cx,getHeight(), paint);
        }
    }

    /**
     * This changes the dash colour, not the view background, and it redraws at once.
     */
    public void setBgColor(@NonNull int color) {
        paint.setColor(color);
        invalidate();
    }
}
