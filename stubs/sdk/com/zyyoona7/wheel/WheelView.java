// Stand-in for zyyoona7 WheelView 1.x (unserved library): a column of items with the selected one in the middle; drag or tap above/below to move the selection
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends View {

    /** hears the selection settle on an item */
    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final List<T> data = new ArrayList<>();
    private int selected = 0;
    private OnItemSelectedListener<T> listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private float downY;
    private float dragOffset;

    public WheelView(Context context) { this(context, null); }

    public WheelView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    public void setData(List<T> items) {
        data.clear();
        if (items != null) data.addAll(items);
        if (selected >= data.size()) selected = Math.max(0, data.size() - 1);
        invalidate();
    }

    public List<T> getData() { return data; }

    public int getSelectedItemPosition() { return selected; }

    public void setSelectedItemPosition(int position) { setSelectedItemPosition(position, false); }

    /**
     * The smooth flag is ignored here, so the selection always jumps; the library's wheel scrolls
     * to the item when it is true.
     */
    public void setSelectedItemPosition(int position, boolean smooth) {
        if (data.isEmpty()) { selected = 0; return; }
        int p = Math.max(0, Math.min(position, data.size() - 1));
        if (p != selected) {
            selected = p;
            invalidate();
            notifySelected();
        }
    }

    public T getSelectedItemData() {
        return selected >= 0 && selected < data.size() ? data.get(selected) : null;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) { this.listener = listener; }

    /** the item text size, in sp when [isSp] (else px) */
    public void setTextSize(float size, boolean isSp) {
        paint.setTextSize(isSp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()) : size);
        invalidate();
    }

    /** {@link #setTextSize} under the name the app's code uses */
    public void x(float size, boolean isSp) { setTextSize(size, isSp); }

    protected void notifySelected() {
        if (listener != null && selected < data.size()) listener.onItemSelected(this, data.get(selected), selected);
        onItemSelected(getSelectedItemData(), selected);
    }

    /** for subclasses: the selection settled on [position] */
    protected void onItemSelected(T data, int position) {}

    /** the text shown for an item */
    protected String itemText(T item) { return String.valueOf(item); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = resolveSize(itemHeight * 3, widthMeasureSpec);
        int h = resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f + dragOffset;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = selected - half; i <= selected + half; i++) {
            if (i < 0 || i >= data.size()) continue;
            float y = centerY + (i - selected) * itemHeight;
            paint.setColor(i == selected ? Color.parseColor("#333333") : Color.parseColor("#AAAAAA"));
            canvas.drawText(itemText(data.get(i)), getWidth() / 2f, y + baseline, paint);
        }
        paint.setColor(Color.parseColor("#DDDDDD"));
        canvas.drawLine(0, getHeight() / 2f - itemHeight / 2f, getWidth(), getHeight() / 2f - itemHeight / 2f, paint);
        canvas.drawLine(0, getHeight() / 2f + itemHeight / 2f, getWidth(), getHeight() / 2f + itemHeight / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragOffset = 0;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int steps;
                if (Math.abs(dragOffset) < itemHeight / 4f) {
                    // a tap above or below the middle moves one item that way
                    float d = event.getY() - getHeight() / 2f;
                    steps = Math.abs(d) < itemHeight / 2f ? 0 : (int) Math.signum(d) * Math.round(Math.abs(d) / itemHeight);
                } else {
                    // Only the drag distance counts in this stub; the library's wheel also flings
                    // on with the release velocity.
                    steps = -Math.round(dragOffset / itemHeight);
                }
                dragOffset = 0;
                setSelectedItemPosition(selected + steps);
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
