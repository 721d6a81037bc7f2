/*
 * A RecyclerView whose rows can be dragged left to reveal their second child.
 * onInterceptTouchEvent records the touch-down point, finds the row under the finger, closes any
 * other open row, and takes the width of the row's second child as the maximum slide. It claims
 * the gesture once a horizontal fling or drag wins. onTouchEvent then scrolls that row with the
 * finger. On up or cancel, it lets the Scroller settle the row fully open or closed, and
 * computeScroll plays that animation. The touch handling shares slideView, maxSlide,
 * slidePosition, isSliding and velocityTracker, and it requires a LinearLayoutManager.
 */
package com.calriria.doctor.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 类描述：每个Item可以向左侧滑动的RecyclerView
 */
public class SlideRecyclerView extends RecyclerView {
    //是否支持支持侧滑
    public boolean sideSlipEnabled = true;
    //是否正在滑动
    public boolean isSliding;
    //手指按下或者移动时的横纵坐标
    public float downX, lastX, downY;
    //当前按下位置所属的View
    public ViewGroup slideView;
    //最大滑动距离
    public int maxSlide;
    //速率跟踪
    public VelocityTracker velocityTracker;
    //视图命中情况缓冲
    public Rect hitRect;
    //当前项子Item下标
    public int slidePosition;
    //当前点击距离认为是滑动的最小值
    public int touchSlop;
    //滑动控制
    public Scroller scroller;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // touchSlop is the system distance a finger must move before the motion counts as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
        sideSlipEnabled = true;
    }

    public void setSupportSideSlip(boolean sideSlipEnabled) {
        this.sideSlipEnabled = sideSlipEnabled;
    }

    /**
     * 关闭掉已经打开的Item
     */
    public final void closeOpenedItem() {
        // Only the row most recently touched is tracked, so only that one can be closed here.
        if (slideView != null && slideView.getScrollX() != 0) {
            slideView.scrollTo(0, 0);
        }
    }

    /**
     * 释放速率检测器
     */
    public final void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public final void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // computeScrollOffset returns false once the animation ends. The row then stays where
            // it last was placed.
            slideView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!sideSlipEnabled) {
            return super.onInterceptTouchEvent(ev);
        }

        int x = (int) ev.getX();
        int y = (int) ev.getY();

        // The tracker is created lazily and released on up, so each gesture starts with fresh
        // velocity data.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);


        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Touching again stops a row that is still animating, leaving it where it is.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }

                lastX = downX = x;
                downY = y;

                // 查找按下位置所在的Item下标
                int position = -1;
                if (getLayoutManager() != null) {
                    int firstVisibleItemPosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
                    Rect frame = hitRect;
                    if (frame == null) {
                        frame = new Rect();
                        hitRect = frame;
                    }

                    int count = getChildCount();
                    // Children are searched from the last to the first, so the child drawn on top
                    // wins when hit rectangles overlap.
                    for (int i = count - 1; i >= 0; i--) {
                        final View view = getChildAt(i);
                        if (view.getVisibility() == VISIBLE) {
                            view.getHitRect(frame);
                            if (frame.contains(x, y)) {
                                // The child index plus the first visible adapter position gives
                                // the adapter position. The next step subtracts it again to get
                                // the same child back.
                                position = firstVisibleItemPosition + i;
                                break;
                            }
                        }
                    }
                }
                slidePosition = position;

                if (slidePosition != -1) {
                    ViewGroup oldView = slideView;
                    slideView = (ViewGroup) getChildAt(slidePosition - ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition());

                    // Touching a different row snaps the previously opened one shut.
                    if (oldView != null && slideView != oldView && oldView.getScrollX() != 0) {
                        oldView.scrollTo(0, 0);
                    }

                    // Only a row with exactly two children can slide. Its second child's width is
                    // the full open distance; otherwise -1 disables sliding.
                    if (slideView.getChildCount() == 2) {
                        View child = slideView.getChildAt(1);
                        maxSlide = child.getWidth();
                    } else {
                        maxSlide = -1;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // The units are pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                float yVelocity = velocityTracker.getYVelocity();
                // A fast horizontal fling above 600 px/s that beats the vertical speed claims the
                // gesture at once. Slower moves fall through to the distance test below.
                if (Math.abs(xVelocity) > 600 && Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    isSliding = true;
                    return true;
                } else {
                    float d = x - downX;
                    // A drag is claimed only after moving past touchSlop horizontally and further
                    // sideways than vertically. Anything else is left to normal vertical
                    // scrolling.
                    if (Math.abs(d) < touchSlop || Math.abs(d) <= Math.abs(y - downY)) {
                        break;
                    } else {
                        isSliding = true;
                        return true;
                    }
                }
            case MotionEvent.ACTION_UP:
                // On ACTION_UP the tracker is released here because onTouchEvent never sees this
                // gesture.
                releaseVelocityTracker();
                break;
            default:
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (!sideSlipEnabled) {
            return super.onTouchEvent(ev);
        }

        // The slide path runs only when the intercept claimed the gesture and a row was hit.
        if (isSliding && slidePosition != -1) {

            float tempX = ev.getX();
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }

            velocityTracker.addMovement(ev);
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    if (maxSlide != -1) {
                        float deltaX = lastX - tempX;
                        // lastX minus the current x is positive when the finger moves left, which
                        // opens the row. A move that would leave the range (0, maxSlide] is
                        // skipped, not clamped. Example: scrollX 230, maxSlide 240 and delta 15
                        // give 245, so that move is dropped.
                        if (slideView.getScrollX() + deltaX <= maxSlide && slideView.getScrollX() + deltaX > 0) {
                            slideView.scrollBy((int) deltaX, 0);
                        }
                        // lastX is updated even for a skipped move, so the next delta is measured
                        // from the current finger position.
                        lastX = tempX;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    if (maxSlide != -1) {
                        int scrollX = slideView.getScrollX();
                        velocityTracker.computeCurrentVelocity(1000);
                        // A leftward fling faster than 600 px/s opens the row fully, and a
                        // rightward one closes it. The animation lasts one millisecond per pixel
                        // travelled.
                        if (velocityTracker.getXVelocity() < -600) {
                            scroller.startScroll(scrollX, 0, maxSlide - scrollX, 0, Math.abs(maxSlide - scrollX));
                        } else if (velocityTracker.getXVelocity() >= 600) {
                            scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                        } else {
                            // Without a fling, the row snaps to whichever end is nearer. Example:
                            // maxSlide 240 and scrollX 100 fall below 120, so the row closes over
                            // 100 ms.
                            if (scrollX >= maxSlide / 2) {
                                scroller.startScroll(scrollX, 0, maxSlide - scrollX, 0, Math.abs(maxSlide - scrollX));
                            } else {
                                scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                            }
                        }
                        invalidate();
                    }
                    // The gesture state is reset so the next ACTION_DOWN starts fresh. slideView
                    // is kept so the open row can still be closed later.
                    maxSlide = -1;
                    isSliding = false;
                    slidePosition = -1;
                    releaseVelocityTracker();
                    break;
                default:
                    break;
            }
            return true;
        } else {
            // Any touch that is not a side slide, such as a tap or vertical scroll, closes the
            // open row before normal RecyclerView handling.
            closeOpenedItem();
            releaseVelocityTracker();
        }

        return super.onTouchEvent(ev);
    }

}
