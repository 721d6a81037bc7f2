/*
 * Vertical counterpart of the cover turn: one page bitmap slides up or down over the other with a
 * 30-pixel top-to-bottom gradient shadow along its moving edge. It works on fields from
 * VerticalPageAnim: currentBitmap, nextBitmap, isReverse, direction, startY, positionY and the
 * scroller. drawTurning renders the current y position, and startAnimation sets the scroller to
 * finish the turn or, when reversed, undo it.
 */
package pageturn;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class VerticalCoverAnim extends VerticalPageAnim {
    public Rect bottomRect;
    public Rect topRect;
    public GradientDrawable shadowDrawable;

    public VerticalCoverAnim(int i2, int i3, View view, PageAnim.PageAnimListener pageAnimListener) {
        super(i2, i3, view, pageAnimListener);
        // Only topRect.top and bottomRect.bottom change per frame; the other edges stay at the
        // page bounds.
        this.topRect = new Rect(0, 0, this.pageWidth, pageHeight);
        this.bottomRect = new Rect(0, 0, this.pageWidth, pageHeight);
        this.shadowDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{1711276032, 0});
        this.shadowDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
    }

    @Override // pageturn.VerticalPageAnim
    public final void drawIdle(Canvas canvas) {
        if (this.isReverse) {
            // A reversed gesture at rest makes nextBitmap a mutable RGB_565 copy of currentBitmap,
            // so both hold the same page.
            this.nextBitmap = this.currentBitmap.copy(Bitmap.Config.RGB_565, true);
            canvas.drawBitmap(this.currentBitmap, 0.0f, 0.0f, null);
            return;
        }
        canvas.drawBitmap(this.nextBitmap, 0.0f, 0.0f, null);
    }

    @Override // pageturn.PageAnim
    public final void startAnimation() {
        super.startAnimation();
        int distance;
        switch (this.direction) {
            // For NEXT the visible height is pageHeight - startY + positionY; e.g. pageHeight
            // 1920, startY 1500, positionY 1000 gives 1420. Not reversed, the page moves -1420,
            // ending at y -420 with nothing visible; reversed, it moves 1920 - 1420 = 500 back to
            // y 1500, fully visible.
            case NEXT:
                if (this.isReverse) {
                    int pageHeight = this.pageHeight;
                    int visibleHeight = (int) (pageHeight - this.startY + this.positionY);
                    distance = pageHeight - (visibleHeight > pageHeight ? pageHeight : visibleHeight);
                } else {
                    distance = (int) (-(this.pageHeight - this.startY + this.positionY));
                }
                break;
            default:
                // Any other direction sends positionY back to 0 when reversed, otherwise on to
                // pageHeight.
                distance = (int) (this.isReverse ? -this.positionY : this.pageHeight - this.positionY);
                break;
        }
        // A full page height takes 300 ms; 1420 px of 1920 gives 426000 / 1920 = 221 ms after
        // integer division.
        this.scroller.startScroll(0, (int) this.positionY, 0, distance, (Math.abs(distance) * 300) / this.pageHeight);
    }

    @Override // pageturn.VerticalPageAnim
    public final void drawTurning(Canvas canvas) {
        switch (this.direction) {
            case NEXT: {
                int pageHeight = this.pageHeight;
                int visibleHeight = (int) (pageHeight - this.startY + this.positionY);
                // Dragging below the start point would exceed the page, so the height is clamped
                // to pageHeight.
                if (visibleHeight > pageHeight) {
                    visibleHeight = pageHeight;
                }
                // The bottom visibleHeight rows of currentBitmap are drawn into rows 0 to
                // visibleHeight, so the page slides upward over nextBitmap drawn whole beneath it.
                this.topRect.top = pageHeight - visibleHeight;
                this.bottomRect.bottom = visibleHeight;
                canvas.drawBitmap(this.nextBitmap, 0.0f, 0.0f, null);
                canvas.drawBitmap(this.currentBitmap, this.topRect, this.bottomRect, null);
                this.shadowDrawable.setBounds(0, visibleHeight, this.viewWidth, visibleHeight + 30);
                this.shadowDrawable.draw(canvas);
                break;
            }
            default: {
                // Here the bottom positionY rows of nextBitmap cover rows 0 to positionY of the
                // current page, so the incoming page slides down from the top.
                this.topRect.top = (int) (this.pageHeight - this.positionY);
                this.bottomRect.bottom = (int) this.positionY;
                canvas.drawBitmap(this.currentBitmap, 0.0f, 0.0f, null);
                canvas.drawBitmap(this.nextBitmap, this.topRect, this.bottomRect, null);
                this.shadowDrawable.setBounds(0, (int) this.positionY, this.viewWidth, ((int) this.positionY) + 30);
                this.shadowDrawable.draw(canvas);
                break;
            }
        }
    }
}
