package pageturn;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

/**
 * A page-turn animation drawn on the page view: it follows the finger, then scrolls the rest of
 * the way, and draws the front and back page bitmaps while doing so.
 */
public abstract class PageAnim {

    /** Which way the page turns. */
    public enum Direction2 {
        NONE,
        NEXT,
        PRE
    }

    /** What the animation asks of its page view. */
    public interface PageAnimListener {
        boolean hasPrevPage();

        boolean hasNextPage();

        void onPageTurnEnd();
    }

    public final View view;
    public final Scroller scroller;
    public final PageAnimListener listener;
    public Direction2 direction = Direction2.NONE;
    public boolean isAnimating = false;
    public final int viewWidth;
    public final int viewHeight;
    public final int marginWidth;
    public final int marginHeight;
    public final int pageWidth;
    public final int pageHeight;
    public float startX;
    public float startY;
    public float positionX;
    public float positionY;
    public float lastPositionX;
    public float lastPositionY;

    public PageAnim(int width, int height, int marginWidth, int marginHeight, View view, PageAnimListener listener) {
        this.viewWidth = width;
        this.viewHeight = height;
        this.marginWidth = marginWidth;
        this.marginHeight = marginHeight;
        this.pageWidth = width - marginWidth * 2;
        this.pageHeight = height - marginHeight * 2;
        this.view = view;
        this.listener = listener;
        this.scroller = new Scroller(view.getContext(), new LinearInterpolator());
    }

    public void setPosition(float x, float y) {
        this.lastPositionX = this.positionX;
        this.lastPositionY = this.positionY;
        this.positionX = x;
        this.positionY = y;
    }

    public void onTouchDown(float x, float y) {
        this.startX = x;
        this.startY = y;
        this.lastPositionX = x;
        this.lastPositionY = y;
        this.positionX = x;
        this.positionY = y;
    }

    public void setDirection(Direction2 direction) {
        this.direction = direction;
    }

    public void startAnimation() {
        if (this.isAnimating) {
            return;
        }
        this.isAnimating = true;
    }

    public void clear() {
        this.view.invalidate();
    }

    public abstract void computeScroll();

    public abstract void drawPage(Canvas canvas);

    public abstract Bitmap getBackBitmap();

    public abstract Bitmap getFrontBitmap();

    public abstract boolean onTouchEvent(MotionEvent motionEvent);

    public abstract void stopAnimation();
}
