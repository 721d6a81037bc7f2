/*
 * An EditText that scrolls its own text inside a scrolling parent. Each time it is measured, it
 * computes how far its text can scroll and whether it can scroll at all. While it can scroll,
 * touches stop the parent from intercepting. When the text scroll reaches the top or the bottom,
 * control goes back to the parent. The rest of that gesture is then turned into ACTION_CANCEL
 * until the next ACTION_DOWN.
 */
package com.calriria.doctor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextWithScrollView extends AppCompatEditText {
    public int scrollRange;
    public boolean canScroll;
    public boolean touchCancelled = false;

    public EditTextWithScrollView(Context context) {
        super(context);
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Each new gesture clears the cancel flag, so a cancel only lasts until the finger is
        // lifted.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchCancelled = false;
        }

        // After an edge is reached, later events of the same gesture reach the EditText as
        // cancels, so it stops reacting.
        if (touchCancelled) {
            event.setAction(MotionEvent.ACTION_CANCEL);
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int scrollY = getScrollY();
        // This is the text layout height minus the inner content height. Example: a layout of 500,
        // a view of 300 and paddings of 20+20 give 500 - 260 = 240px of scroll range.
        int height = getLayout().getHeight() - (getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom());
        this.scrollRange = height;
        // If the text fits, the range is zero or negative, scrollY stays 0, and this evaluates to
        // false.
        this.canScroll = height != 0 && (scrollY > 0 || scrollY < scrollRange - 1);
    }

    @Override
    public final void onScrollChanged(int horiz, int vert, int oldHoriz, int oldVert) {
        super.onScrollChanged(horiz, vert, oldHoriz, oldVert);
        // Reaching either end gives interception back to the parent and marks the gesture
        // cancelled, so the parent can take over the drag.
        if (vert == scrollRange || vert == 0) {
            getParent().requestDisallowInterceptTouchEvent(false);
            touchCancelled = true;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean touchEvent = super.onTouchEvent(event);
        // The request is only renewed while the gesture has not been cancelled at an edge.
        if (canScroll) {
            if (!touchCancelled) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return touchEvent;
    }
}
