/*
 * Covers the view with a translucent dark mask and cuts a transparent rounded-rectangle window out
 * of it. onSizeChanged sets the window: 80% of the width, a 800:340 aspect ratio, centred
 * horizontally, with the top taken from a dimension resource. onDraw rebuilds the rounded path
 * from that rectangle on each draw, fills the mask colour, then erases the path with a CLEAR
 * paint. The two getters report the window in pixels or as fractions of the view size.
 */
package com.calriria.doctor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class MaskView extends View {
    //Mask背景色
    public int maskColor;
    //中间的矩形框矩阵
    public Rect frameRect;
    //矩形框边框画笔
    public Paint borderPaint;
    //中央镂空画笔
    public Paint clearPaint;
    //中央镂空路径
    public Path framePath;

    public MaskView(Context context) {
        super(context);
        maskColor = Color.argb(100, 0, 0, 0);
        frameRect = new Rect();

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        framePath = new Path();
        initPaints();
    }

    public MaskView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        maskColor = Color.argb(100, 0, 0, 0);
        frameRect = new Rect();

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        framePath = new Path();
        initPaints();
    }

    public MaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskColor = Color.argb(100, 0, 0, 0);
        frameRect = new Rect();

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        framePath = new Path();
        initPaints();
    }

    public final void initPaints() {
        // The software layer gives the view its own bitmap, so CLEAR erases the mask to
        // transparency instead of drawing black.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(5);

        Xfermode clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        // Anything drawn with this paint sets its pixels to fully transparent. This is what
        // punches the window into the mask.
        clearPaint.setXfermode(clearMode);
    }

    public Rect getFrameRect() {
        // Returns a copy, so callers cannot move the window by editing the result.
        return new Rect(frameRect);
    }

    /**
     * 获取按照宽高百分比的方式计算的矩形框
     *
     * @return 包含左上右下四个点在父布局中比例的矩形框
     */
    public RectF getFrameRectPercent() {
        // Dividing each edge by the view size gives fractions from 0 to 1. Example: left 100 in a
        // 1000px-wide view gives 0.1.
        float left = frameRect.left * 1f / getWidth();
        float top = frameRect.top * 1f / getHeight();
        float right = frameRect.right * 1f / getWidth();
        float bottom = frameRect.bottom * 1f / getHeight();

        return new RectF(left, top, right, bottom);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int left = frameRect.left;
        int top = frameRect.top;
        int right = frameRect.right;
        int bottom = frameRect.bottom;

        //如果要加圆角，先对外框绘制圆角，然后对内框减去两个边框和各自圆角的大小
        float radius = 30F;

        float l = left;
        float t = top;
        float r = right;
        float b = bottom;

        framePath.reset();
        // w and h are the straight edge lengths between the corners. Example: an 800px-wide frame
        // with radius 30 leaves 740px.
        float w = r - l - 2 * radius;
        float h = b - t - 2 * radius;
        // The path starts on the left edge one radius below the top. It then goes clockwise, with
        // a quadratic curve for each corner and a relative line for each side.
        framePath.moveTo(l, t + radius);
        framePath.rQuadTo(0, -radius, radius, -radius);
        framePath.rLineTo(w, 0);
        framePath.rQuadTo(radius, 0, radius, radius);
        framePath.rLineTo(0, h);
        framePath.rQuadTo(0, radius, -radius, radius);
        framePath.rLineTo(-w, 0);
        framePath.rQuadTo(-radius, 0, -radius, -radius);
        framePath.rLineTo(0, -h);
        framePath.close();

        // The whole view is filled first, so the clear step below has something to erase.
        canvas.drawColor(maskColor);

        // Drawing the path with the CLEAR paint turns the rounded area transparent.
        canvas.drawPath(framePath, clearPaint);

    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);


        // Example: a 1000px-wide view gives w1 = 800, h1 = 800 * 340 / 800 = 340, and left = 100.
        int w1 = (int) (w * 0.8F);
        // The integer multiply happens before the divide, which keeps the 800:340 ratio without
        // losing precision.
        int h1 = w1 * 340 / 800;

        int left = (w - w1) / 2;

        // 矩形框顶部距离取自尺寸资源
        int top = getResources().getDimensionPixelSize(2131165529);

        frameRect.left = left;
        frameRect.top = top;
        frameRect.right = left + w1;
        frameRect.bottom = top + h1;

    }
}
