package pageturn;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.config.SettingStore;

import com.calriria.doctor.view.book.page.PageViewListener;

/**
 * The vertical counterpart of HorizontalPageAnim: a drag up turns to the next page, a drag down
 * to the previous one, a tap on the lower half turns forward.
 */
public abstract class VerticalPageAnim extends PageAnim {
    public Bitmap currentBitmap;
    public Bitmap nextBitmap;
    public int lastX = 0;
    public int lastY = 0;
    public boolean isMoved = false;
    public boolean isGoingNext = false;
    public boolean isReverse = false;
    public boolean isBlocked = false;

    public VerticalPageAnim(int width, int height, View view, PageAnim.PageAnimListener pageAnimListener) {
        super(width, height, 0, 0, view, pageAnimListener);
        this.currentBitmap = Bitmap.createBitmap(this.pageWidth, this.pageHeight, Bitmap.Config.RGB_565);
        this.nextBitmap = Bitmap.createBitmap(this.pageWidth, this.pageHeight, Bitmap.Config.RGB_565);
    }

    @Override
    public final void computeScroll() {
        if (this.scroller.computeScrollOffset()) {
            int currX = this.scroller.getCurrX();
            int currY = this.scroller.getCurrY();
            setPosition(currX, currY);
            if (this.scroller.getFinalX() == currX && this.scroller.getFinalY() == currY) {
                this.isAnimating = false;
            }
            this.view.postInvalidate();
        }
    }

    @Override
    public final void drawPage(Canvas canvas) {
        if (this.isAnimating) {
            drawTurning(canvas);
        } else {
            if (this.isReverse) {
                this.nextBitmap = this.currentBitmap.copy(Bitmap.Config.RGB_565, true);
            }
            drawIdle(canvas);
        }
    }

    @Override
    public final Bitmap getBackBitmap() {
        return this.nextBitmap;
    }

    @Override
    public final Bitmap getFrontBitmap() {
        return this.nextBitmap;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        setPosition(x, y);
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.lastX = 0;
                this.lastY = 0;
                this.isMoved = false;
                this.isBlocked = false;
                this.isGoingNext = false;
                this.isAnimating = false;
                this.isReverse = false;
                onTouchDown(x, y);
                stopAnimation();
                return true;
            case MotionEvent.ACTION_MOVE: {
                int slop = ViewConfiguration.get(this.view.getContext()).getScaledTouchSlop();
                if (!this.isMoved) {
                    this.isMoved = Math.abs(this.startX - x) > slop || Math.abs(this.startY - y) > slop;
                }
                if (this.isMoved) {
                    if (this.lastX == 0 && this.lastY == 0) {
                        if (y - this.startY > 0) {
                            this.isGoingNext = false;
                            boolean hasPrev = ((PageViewListener) this.listener).hasPrevPage();
                            setDirection(Direction2.PRE);
                            if (!hasPrev) {
                                this.isBlocked = true;
                                return true;
                            }
                        } else {
                            this.isGoingNext = true;
                            boolean hasNext = ((PageViewListener) this.listener).hasNextPage();
                            setDirection(Direction2.NEXT);
                            if (!hasNext) {
                                this.isBlocked = true;
                                return true;
                            }
                        }
                    } else if (this.isGoingNext) {
                        this.isReverse = y - this.lastY > 0;
                    } else {
                        this.isReverse = y - this.lastY < 0;
                    }
                    this.lastX = x;
                    this.lastY = y;
                    this.isAnimating = true;
                    this.view.invalidate();
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                if (!this.isMoved) {
                    this.isGoingNext = y > this.viewHeight / 2 || SettingStore.loadSetting().isAlwaysNext();
                    if (this.isGoingNext) {
                        boolean hasNext = ((PageViewListener) this.listener).hasNextPage();
                        setDirection(Direction2.NEXT);
                        if (!hasNext) {
                            return true;
                        }
                    } else {
                        boolean hasPrev = ((PageViewListener) this.listener).hasPrevPage();
                        setDirection(Direction2.PRE);
                        if (!hasPrev) {
                            return true;
                        }
                    }
                }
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
            default:
                return true;
        }
    }

    @Override
    public final void stopAnimation() {
        if (!this.scroller.isFinished()) {
            this.scroller.abortAnimation();
            this.isAnimating = false;
            setPosition(this.scroller.getFinalX(), this.scroller.getFinalY());
            this.view.postInvalidate();
        }
    }

    public abstract void drawIdle(Canvas canvas);

    public abstract void drawTurning(Canvas canvas);
}
