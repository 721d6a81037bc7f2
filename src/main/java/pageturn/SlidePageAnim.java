package pageturn;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

/**
 * Both pages move together: the page that goes out pushes the page that comes in.
 */
public final class SlidePageAnim extends HorizontalPageAnim {
    public Rect srcRect;
    public Rect destRect;
    public Rect nextSrcRect;
    public Rect nextDestRect;

    public SlidePageAnim(int width, int height, View view, PageAnim.PageAnimListener pageAnimListener) {
        super(width, height, view, pageAnimListener);
        this.srcRect = new Rect(0, 0, this.pageWidth, this.pageHeight);
        this.destRect = new Rect(0, 0, this.pageWidth, this.pageHeight);
        this.nextSrcRect = new Rect(0, 0, this.pageWidth, this.pageHeight);
        this.nextDestRect = new Rect(0, 0, this.pageWidth, this.pageHeight);
    }

    @Override
    public final void drawIdle(Canvas canvas) {
        if (this.isReverse) {
            canvas.drawBitmap(this.currentBitmap, 0.0f, 0.0f, null);
            return;
        }
        canvas.drawBitmap(this.nextBitmap, 0.0f, 0.0f, null);
    }

    @Override
    public final void drawTurning(Canvas canvas) {
        int dis;
        if (this.direction == Direction2.NEXT) {
            dis = (int) (this.viewWidth - this.startX + this.positionX);
            if (dis > this.viewWidth) {
                dis = this.viewWidth;
            }
            // the page going out shows its right part, the page coming in its left part
            srcRect.left = this.viewWidth - dis;
            destRect.right = dis;
            nextSrcRect.right = this.viewWidth - dis;
            nextDestRect.left = dis;
            canvas.drawBitmap(this.nextBitmap, nextSrcRect, nextDestRect, null);
            canvas.drawBitmap(this.currentBitmap, srcRect, destRect, null);
        } else {
            dis = (int) (this.positionX - this.startX);
            if (dis < 0) {
                dis = 0;
                this.startX = this.positionX;
            }
            srcRect.left = this.viewWidth - dis;
            destRect.right = dis;
            nextSrcRect.right = this.viewWidth - dis;
            nextDestRect.left = dis;
            canvas.drawBitmap(this.currentBitmap, nextSrcRect, nextDestRect, null);
            canvas.drawBitmap(this.nextBitmap, srcRect, destRect, null);
        }
    }

    @Override
    public final void startAnimation() {
        super.startAnimation();
        int dx;
        if (this.direction == Direction2.NEXT) {
            if (this.isReverse) {
                int dis = (int) ((this.viewWidth - this.startX) + this.positionX);
                if (dis > this.viewWidth) {
                    dis = this.viewWidth;
                }
                dx = this.viewWidth - dis;
            } else {
                dx = (int) -(this.positionX + (this.viewWidth - this.startX));
            }
        } else {
            dx = (int) (this.isReverse ? -(this.positionX - this.startX) : this.viewWidth - (this.positionX - this.startX));
        }
        int duration = (400 * Math.abs(dx)) / this.viewWidth;
        this.scroller.startScroll((int) this.positionX, 0, dx, 0, duration);
    }
}
