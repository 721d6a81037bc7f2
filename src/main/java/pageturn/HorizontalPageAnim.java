/*
 * Shared gesture handling and frame dispatch for horizontal page turns, owning two page-sized
 * RGB_565 bitmaps. onTouchEvent resets all gesture state on down, picks the turn direction on the
 * first move past touch slop by asking the listener, cast to PageViewListener, whether that page
 * exists, tracks whether later moves go back against that direction, and on up either starts the
 * scroll or returns when no page or a blocked turn stops it. computeScroll moves the position
 * along the scroller and clears isAnimating at the final point, after which drawPage switches from
 * drawTurning to drawIdle. getBackBitmap and getFrontBitmap both return nextBitmap.
 */
package pageturn;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.config.SettingStore;
import com.calriria.doctor.view.book.page.PageViewListener;

public abstract class HorizontalPageAnim extends PageAnim {
    public Bitmap currentBitmap;
    public Bitmap nextBitmap;
    /**
     * lastX and lastY both 0 mark that no move past slop has been recorded since the last down.
     */
    public int lastX = 0;
    public int lastY = 0;
    public boolean isMoved = false;
    public boolean isGoingNext = false;
    public boolean isReverse = false;
    /**
     * Set when the chosen direction has no page; up then skips the animation.
     */
    public boolean isBlocked = false;

    public HorizontalPageAnim(int i2, int i3, View view, PageAnim.PageAnimListener pageAnimListener) {
        super(i2, i3, 0, 0, view, pageAnimListener);
        this.currentBitmap = Bitmap.createBitmap(this.pageWidth, pageHeight, Bitmap.Config.RGB_565);
        this.nextBitmap = Bitmap.createBitmap(this.pageWidth, pageHeight, Bitmap.Config.RGB_565);
    }

    @Override // pageturn.PageAnim
    public final void computeScroll() {
        // computeScrollOffset returns false once the scroll has finished, so nothing is updated or
        // redrawn after that.
        if (this.scroller.computeScrollOffset()) {
            int currX = this.scroller.getCurrX();
            int currY = this.scroller.getCurrY();
            setPosition(currX, currY);
            // The turn counts as done only when both axes have reached the scroller's final
            // position; until then drawPage keeps calling drawTurning.
            if (this.scroller.getFinalX() == currX && this.scroller.getFinalY() == currY) {
                this.isAnimating = false;
            }
            this.view.postInvalidate();
        }
    }

    @Override // pageturn.PageAnim
    public final void drawPage(Canvas canvas) {
        if (this.isAnimating) {
            drawTurning(canvas);
        } else {
            // At rest after a reversed gesture, nextBitmap becomes a copy of currentBitmap before
            // drawIdle runs.
            if (this.isReverse) {
                this.nextBitmap = this.currentBitmap.copy(Bitmap.Config.RGB_565, true);
            }
            drawIdle(canvas);
        }
    }

    @Override // pageturn.PageAnim
    public final Bitmap getBackBitmap() {
        return this.nextBitmap;
    }

    @Override // pageturn.PageAnim
    public final Bitmap getFrontBitmap() {
        return this.nextBitmap;
    }

    @Override // pageturn.PageAnim
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        float touchX = x;
        float touchY = y;
        // The position is updated before the action is examined, so every event, down included,
        // moves it.
        setPosition(touchX, touchY);
        // Any action other than down, up and move, including cancel, only updates the position.
        int action = motionEvent.getAction();
        // Down resets the gesture, move picks the turn direction, up finishes the turn
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action != MotionEvent.ACTION_MOVE) {
                    return true;
                }
                // Slop is in scaled pixels; once isMoved becomes true it stays true until the next
                // down resets it.
                int scaledTouchSlop = ViewConfiguration.get(this.view.getContext()).getScaledTouchSlop();
                if (!this.isMoved) {
                    float touchSlop = scaledTouchSlop;
                    this.isMoved = Math.abs(this.startX - touchX) > touchSlop || Math.abs(this.startY - touchY) > touchSlop;
                }
                if (this.isMoved) {
                    int lastX = this.lastX;
                    if (lastX == 0 && this.lastY == 0) {
                        // A rightward drag asks for the previous page; a leftward drag or no
                        // horizontal change asks for the next. The direction is set even when no
                        // page exists, and isBlocked then makes the rest of the gesture do
                        // nothing.
                        if (touchX - this.startX > 0.0f) {
                            this.isGoingNext = false;
                            boolean hasPrevPage = ((PageViewListener) this.listener).hasPrevPage();
                            setDirection(PageAnim.Direction2.PRE);
                            if (!hasPrevPage) {
                                this.isBlocked = true;
                                return true;
                            }
                        } else {
                            this.isGoingNext = true;
                            boolean hasNextPage = ((PageViewListener) this.listener).hasNextPage();
                            setDirection(PageAnim.Direction2.NEXT);
                            if (!hasNextPage) {
                                this.isBlocked = true;
                                return true;
                            }
                        }
                    } else if (this.isGoingNext) {
                        // After the first move, a turn is reversed when the finger moves against
                        // it: going next, x 520 after lastX 500 sets isReverse.
                        this.isReverse = x - lastX > 0;
                    } else {
                        this.isReverse = x - lastX < 0;
                    }
                    this.lastX = x;
                    this.lastY = y;
                    // Setting isAnimating during the drag makes drawPage render drawTurning at the
                    // finger position.
                    this.isAnimating = true;
                    this.view.invalidate();
                }
                return true;
            }
            if (!this.isMoved) {
                // A tap without movement turns forward on the right half, e.g. x 600 on a
                // 1080-wide view, or anywhere when the isAlwaysNext setting is on.
                this.isGoingNext = x > this.viewWidth / 2 || SettingStore.loadSetting().isAlwaysNext();
                if (this.isGoingNext) {
                    boolean hasNextPage2 = ((PageViewListener) this.listener).hasNextPage();
                    setDirection(PageAnim.Direction2.NEXT);
                    if (!hasNextPage2) {
                        return true;
                    }
                } else {
                    boolean hasPrevPage2 = ((PageViewListener) this.listener).hasPrevPage();
                    setDirection(PageAnim.Direction2.PRE);
                    if (!hasPrevPage2) {
                        return true;
                    }
                }
            }
            // A reversed turn calls onPageTurnEnd here, before the blocked check and before any
            // animation starts.
            if (this.isReverse) {
                ((PageViewListener) this.listener).onPageTurnEnd();
            }
            if (this.isBlocked) {
                return true;
            }
            startAnimation();
            this.view.invalidate();
            return true;
        }
        // Down clears every gesture flag so the previous gesture cannot leak into the new one,
        // then stops any running turn.
        this.lastX = 0;
        this.lastY = 0;
        this.isMoved = false;
        this.isBlocked = false;
        this.isGoingNext = false;
        this.isAnimating = false;
        this.isReverse = false;
        onTouchDown(touchX, touchY);
        stopAnimation();
        return true;
    }

    @Override // pageturn.PageAnim
    public final void stopAnimation() {
        // Aborting a running scroll jumps the position to the scroller's final point, so the
        // interrupted turn is shown completed rather than left halfway.
        if (!this.scroller.isFinished()) {
            this.scroller.abortAnimation();
            this.isAnimating = false;
            setPosition(this.scroller.getFinalX(), this.scroller.getFinalY());
            this.view.postInvalidate();
        }
    }

    /**
     * Called by drawPage when isAnimating is false; drawTurning is called while it is true.
     */
    public abstract void drawIdle(Canvas canvas);

    public abstract void drawTurning(Canvas canvas);
}
