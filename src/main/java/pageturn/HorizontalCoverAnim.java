/*
 * Draws a horizontal cover-style page turn, where one whole page bitmap slides across the other
 * with a 30-pixel gradient shadow along its moving edge. The base class feeds touch and scroller
 * positions into positionX, calls drawTurning while isAnimating is set and drawIdle otherwise.
 * startAnimation works out how far the scroller must carry positionX to finish the turn or, when
 * isReverse is set, undo it; the base computeScroll then moves positionX frame by frame and
 * drawTurning renders each step. leftRect and rightRect are reused every frame as source and
 * destination rectangles.
 */
package pageturn;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class HorizontalCoverAnim extends HorizontalPageAnim {
    public Rect leftRect;
    public Rect rightRect;
    public GradientDrawable shadowDrawable;

    public HorizontalCoverAnim(int i2, int i3, View view, PageAnim.PageAnimListener pageAnimListener) {
        super(i2, i3, view, pageAnimListener);
        // Both rectangles start as the full page; drawTurning changes only leftRect.left and
        // rightRect.right, so the other edges stay at the page bounds.
        this.leftRect = new Rect(0, 0, this.pageWidth, pageHeight);
        this.rightRect = new Rect(0, 0, this.pageWidth, pageHeight);
        // The gradient runs left to right from the first color to color 0, which is fully
        // transparent, so the shadow fades out away from the page edge.
        this.shadowDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{1711276032, 0});
        this.shadowDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
    }

    @Override // pageturn.HorizontalPageAnim
    public final void drawIdle(Canvas canvas) {
        if (this.isReverse) {
            // A reversed gesture at rest replaces nextBitmap with a mutable RGB_565 copy of
            // currentBitmap, so both bitmaps hold the same page afterwards.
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
        // For NEXT the current page is dragged left, and its visible width is pageWidth - startX +
        // positionX; e.g. pageWidth 1080, startX 900, positionX 600 gives 780. Not reversed,
        // distance is -780, carrying positionX to -180 where the visible width reaches 0;
        // reversed, distance is 1080 - 780 = 300, carrying positionX to 900 where the page is
        // whole again.
        switch (this.direction) {
            case NEXT:
                if (this.isReverse) {
                    int pageWidth = this.pageWidth;
                    int visibleWidth = (int) (pageWidth - this.startX + this.positionX);
                    distance = pageWidth - (visibleWidth > pageWidth ? pageWidth : visibleWidth);
                } else {
                    distance = (int) (-(this.pageWidth - this.startX + this.positionX));
                }
                break;
            default:
                // Any other direction slides the incoming page from the left: reversed sends
                // positionX back to 0, otherwise on to pageWidth, e.g. 400 on a 1080 page moves
                // 680.
                distance = (int) (this.isReverse ? -this.positionX : this.pageWidth - this.positionX);
                break;
        }
        // Duration is proportional to distance, with a full page width taking 300 ms; 780 px on a
        // 1080 page gives 234000 / 1080 = 216 ms after integer division.
        this.scroller.startScroll((int) this.positionX, 0, distance, 0, (Math.abs(distance) * 300) / this.pageWidth);
    }

    @Override // pageturn.HorizontalPageAnim
    public final void drawTurning(Canvas canvas) {
        switch (this.direction) {
            case NEXT: {
                int pageWidth = this.pageWidth;
                int visibleWidth = (int) (pageWidth - this.startX + this.positionX);
                // Dragging right of the start point would make the width exceed the page, so it is
                // clamped to pageWidth.
                if (visibleWidth > pageWidth) {
                    visibleWidth = pageWidth;
                }
                // The rightmost visibleWidth columns of currentBitmap are drawn into the strip 0
                // to visibleWidth, so the page appears to slide off to the left over nextBitmap
                // drawn whole beneath it.
                this.leftRect.left = pageWidth - visibleWidth;
                this.rightRect.right = visibleWidth;
                canvas.drawBitmap(this.nextBitmap, 0.0f, 0.0f, null);
                canvas.drawBitmap(this.currentBitmap, this.leftRect, this.rightRect, null);
                this.shadowDrawable.setBounds(visibleWidth, 0, visibleWidth + 30, this.viewHeight);
                this.shadowDrawable.draw(canvas);
                break;
            }
            default: {
                // Here the rightmost positionX columns of nextBitmap are drawn into 0 to positionX
                // over the whole currentBitmap, so the incoming page enters from the left with its
                // shadow at positionX.
                this.leftRect.left = (int) (this.pageWidth - this.positionX);
                this.rightRect.right = (int) this.positionX;
                canvas.drawBitmap(this.currentBitmap, 0.0f, 0.0f, null);
                canvas.drawBitmap(this.nextBitmap, this.leftRect, this.rightRect, null);
                this.shadowDrawable.setBounds((int) this.positionX, 0, ((int) this.positionX) + 30, this.viewHeight);
                this.shadowDrawable.draw(canvas);
                break;
            }
        }
    }
}
