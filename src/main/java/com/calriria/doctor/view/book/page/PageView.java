/*
 * Shows a reading session's pages and turns them with a page-turn animation picked from the page
 * mode. The animation asks for pages through animListener, whose hasPrevPage and hasNextPage call
 * turn. turn steps the session, copies the page on screen aside and draws the new page into the
 * animation's back bitmap. The animation can only be built once the view has a size, so
 * setPageMode and onSizeChanged both build it. Auto paging swaps in a ScrollPageAnim that
 * computeScroll restarts after each page until the session has no next page; stopAutoPage then
 * restores the mode's animation.
 */
package com.calriria.doctor.view.book.page;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.book.reader.ReadSession;

import com.calriria.doctor.data.PageMode;

import pageturn.HorizontalCoverAnim;
import pageturn.HorizontalPageAnim;
import pageturn.NonePageAnim;
import pageturn.PageAnim;
import pageturn.ScrollPageAnim;
import pageturn.SimulationPageAnim;
import pageturn.SlidePageAnim;
import pageturn.VerticalCoverAnim;
import pageturn.VerticalPageAnim;

/**
 * The reader's page: draws the pages its session lays out and turns them with the animation of
 * the page mode; a tap in the middle third calls onCenterClick (the reader shows its menu).
 */
public class PageView extends View {

    /** Listener of the page view (ReadActivity's PageViewListener). */
    public interface Listener {
    }

    public ReadSession session;
    public PageAnim anim;
    public PageMode pageMode = PageMode.COVER;
    public Listener listener;
    public Runnable onCenterClick;
    public int bgColor = Color.WHITE;
    /**
     * These stay 0 until the first size change; setSession, setPageMode and startAutoPage check
     * them to hold back work that needs a size.
     */
    public int viewWidth;
    public int viewHeight;
    /** Pages turn by themselves (auto page menu). */
    public boolean autoPaging;
    /**
     * Where the last touch went down and whether it has since drifted more than 10 px on either
     * axis; onTouchEvent uses them to tell a centre tap from a swipe.
     */
    private float downX;
    private float downY;
    private boolean moved;

    /**
     * The animation calls back into this. Each question about a previous or next page actually
     * moves the session, so a true answer means the session has already turned and the new page is
     * drawn in the back bitmap.
     */
    private final PageViewListener animListener = new PageViewListener() {
        @Override
        public boolean hasPrevPage() {
            return turn(false);
        }

        @Override
        public boolean hasNextPage() {
            return turn(true);
        }

        @Override
        public void onPageTurnEnd() {
            // Runs at the end of every turn; with no session there is nothing to tell.
            if (session != null) {
                session.pageCancel();
            }
        }
    };

    public PageView(Context context) {
        this(context, null);
    }

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * If the view already has a width the session is prepared now; otherwise onSizeChanged
     * prepares it once the size is known.
     */
    public void setSession(ReadSession session) {
        this.session = session;
        if (viewWidth > 0) {
            session.prepareDisplay(viewWidth, viewHeight);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setBgColor(int color) {
        this.bgColor = color;
    }

    /** Changes the page-turn animation; SCROLL turns as VERTICAL_COVER (ScrollPageAnim is the auto page). */
    public void setPageMode(PageMode mode) {
        // A null mode falls back to COVER. Without a width only the mode is stored, and
        // onSizeChanged later calls this again to build the animation.
        this.pageMode = mode == null ? PageMode.COVER : mode;
        if (viewWidth == 0) {
            return;
        }
        // Each mode gets a fresh animation sized to the view; COVER and every mode not listed here
        // get HorizontalCoverAnim.
        switch (this.pageMode) {
            case SIMULATION:
                anim = new SimulationPageAnim(viewWidth, viewHeight, this, animListener);
                break;
            case SLIDE:
                anim = new SlidePageAnim(viewWidth, viewHeight, this, animListener);
                break;
            case VERTICAL_COVER:
            case SCROLL:
                anim = new VerticalCoverAnim(viewWidth, viewHeight, this, animListener);
                break;
            case NONE:
                anim = new NonePageAnim(viewWidth, viewHeight, this, animListener);
                break;
            default:
                anim = new HorizontalCoverAnim(viewWidth, viewHeight, this, animListener);
                break;
        }
        // The new animation's bitmaps hold no page yet, so the current page is drawn into its
        // front bitmap.
        if (session != null) {
            refresh(false);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // A zero size is recorded but builds nothing, so neither the animation nor the session is
        // given an empty page area.
        if (w == 0 || h == 0) {
            return;
        }
        // Rebuilds the animation at the new size before the session lays out for it.
        setPageMode(pageMode);
        if (session != null) {
            session.prepareDisplay(w, h);
        }
    }

    /** Copies the page on screen into the bitmap the animation keeps for the old page. */
    private void keepShownPage() {
        Bitmap keep = null;
        if (anim instanceof HorizontalPageAnim) {
            keep = ((HorizontalPageAnim) anim).currentBitmap;
        } else if (anim instanceof VerticalPageAnim) {
            keep = ((VerticalPageAnim) anim).currentBitmap;
        } else if (anim instanceof ScrollPageAnim) {
            keep = ((ScrollPageAnim) anim).currentBitmap;
        }
        // When both are the same bitmap there is nothing to copy.
        if (keep != null && keep != anim.getFrontBitmap()) {
            new Canvas(keep).drawBitmap(anim.getFrontBitmap(), 0f, 0f, null);
        }
    }

    /**
     * Steps the session one page forward or back. On success, the page still on screen is kept as
     * the old page and the new one is drawn into the back bitmap for the animation to reveal. A
     * false result, with no session or when the session cannot move, tells the animation not to
     * turn.
     */
    private boolean turn(boolean next) {
        if (session == null) {
            return false;
        }
        boolean turned = next ? session.next() : session.prev();
        if (!turned) {
            return false;
        }
        keepShownPage();
        session.drawPage(anim.getBackBitmap());
        return true;
    }

    /** Draws the session's current page again; with isUpdate only the bitmap is redrawn. */
    public void refresh(boolean isUpdate) {
        // Without an animation or a session there is nothing to draw into, so only a redraw is
        // asked for.
        if (anim == null || session == null) {
            invalidate();
            return;
        }
        // Any running turn is stopped before its front bitmap is replaced.
        anim.stopAnimation();
        session.drawPage(anim.getFrontBitmap());
        if (anim instanceof HorizontalPageAnim) {
            ((HorizontalPageAnim) anim).isReverse = false;
        } else if (anim instanceof VerticalPageAnim) {
            ((VerticalPageAnim) anim).isReverse = false;
        }
        if (!isUpdate) {
            invalidate();
        }
    }

    /** Turns to the next page as a tap on the right side would. */
    public void autoNextPage() {
        // Does nothing during auto paging, where the scroll animation turns the pages itself.
        if (anim == null || anim instanceof ScrollPageAnim) {
            return;
        }
        anim.stopAnimation();
        // The direction is set before hasNextPage, which moves the session and draws the next page
        // into the back bitmap; without a next page nothing animates.
        anim.setDirection(PageAnim.Direction2.NEXT);
        if (!animListener.hasNextPage()) {
            return;
        }
        if (anim instanceof HorizontalPageAnim) {
            ((HorizontalPageAnim) anim).isReverse = false;
        } else if (anim instanceof VerticalPageAnim) {
            ((VerticalPageAnim) anim).isReverse = false;
        }
        // The turn runs as if a touch went down at the bottom-right corner, e.g. (1079, 1919) on a
        // 1080×1920 view.
        float x = viewWidth - 1f;
        float y = viewHeight - 1f;
        anim.onTouchDown(x, y);
        anim.setPosition(x, y);
        anim.startAnimation();
        invalidate();
    }

    /** Pages scroll up by themselves, one screen every autoScrollSpeed seconds. */
    public void startAutoPage() {
        // Needs a size and a session. The scroll animation replaces the mode's animation until
        // stopAutoPage rebuilds it.
        if (viewWidth == 0 || session == null) {
            return;
        }
        autoPaging = true;
        anim = new ScrollPageAnim(viewWidth, viewHeight, this, animListener);
        // The page on screen goes into the scroll animation's current bitmap, and nextAutoPage
        // draws the following page behind it.
        session.drawPage(((ScrollPageAnim) anim).currentBitmap);
        nextAutoPage();
    }

    private void nextAutoPage() {
        // When the session has no next page, auto paging ends and the mode's animation returns.
        // Otherwise the next page goes into the back bitmap and a scroll starts from (0, 0);
        // computeScroll calls this again once it finishes.
        if (!session.next()) {
            stopAutoPage();
            return;
        }
        session.drawPage(anim.getBackBitmap());
        anim.setPosition(0, 0);
        anim.startAnimation();
        invalidate();
    }

    public void stopAutoPage() {
        // Acts only while auto paging, so a second call, or a call without a start, keeps the
        // current animation.
        if (!autoPaging) {
            return;
        }
        autoPaging = false;
        setPageMode(pageMode);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background is painted first, so any part the animation does not paint shows bgColor.
        canvas.drawColor(bgColor);
        if (anim != null) {
            anim.drawPage(canvas);
        }
    }

    @Override
    public void computeScroll() {
        if (anim == null) {
            return;
        }
        anim.computeScroll();
        // Each finished scroll during auto paging starts the next one, so pages keep moving until
        // the session runs out or stopAutoPage is called.
        if (autoPaging && anim instanceof ScrollPageAnim && anim.scroller.isFinished()) {
            // the page that scrolled in is now the page on screen
            keepShownPage();
            nextAutoPage();
        }
        super.computeScroll();
    }

    /**
     * Always consumes the event. While auto paging, a lift anywhere calls onCenterClick and the
     * animation gets no touches. Otherwise a lift that never drifted over 10 px and went down
     * inside the middle third counts as a centre tap and skips the animation. For example, a press
     * at (500, 800) on a 1080×1920 view has x in 360–720 and y in 640–1280. Every other event goes
     * to the animation.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (anim == null || session == null) {
            return true;
        }
        if (autoPaging) {
            if (event.getAction() == MotionEvent.ACTION_UP && onCenterClick != null) {
                onCenterClick.run();
            }
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > 10 || Math.abs(event.getY() - downY) > 10) {
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved && downX > viewWidth / 3f && downX < viewWidth * 2 / 3f
                        && downY > viewHeight / 3f && downY < viewHeight * 2 / 3f) {
                    if (onCenterClick != null) {
                        onCenterClick.run();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        anim.onTouchEvent(event);
        return true;
    }
}
