package com.calriria.doctor.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.calriria.doctor.R;

public class MessageView extends View {

    public Drawable background;

    public int viewWidth;//控件宽度
    public float dotOffsetX;//红点X的偏移量

    public int dotColor;
    public float dotDiameter;//红点直径
    public float dotY;//红点圆心Y的偏移量
    public boolean haveMsg;//是否有未读消息
    public Paint dotPaint;

    public MessageView(Context context) {
        this(context, null);
    }

    public MessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = null;
        try {
            array = context.obtainStyledAttributes(attrs, R.styleable.MessageView);
            background = array.getDrawable(0);
            dotDiameter = array.getDimension(3, context.getResources().getDimension(2131165813));
            dotY = array.getDimension(4, context.getResources().getDimension(2131165484));
            dotOffsetX = array.getDimension(2, context.getResources().getDimension(2131165484));
            dotColor = array.getColor(1, Color.parseColor("#ff514b"));

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (array != null)
                array.recycle();
        }

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(dotColor);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        background.draw(canvas);
        if (haveMsg) {
            canvas.drawCircle(viewWidth - dotOffsetX, dotY, dotDiameter / 2, dotPaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        viewWidth = width;
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // 绘制背景图片需要设置边界值
        background.setBounds(0, 0, width, height);
    }

    /**
     * 是否有未读消息
     *
     * @param haveMsg
     */
    public void setHaveMsg(boolean haveMsg) {
        this.haveMsg = haveMsg;
        invalidate();

    }

}
