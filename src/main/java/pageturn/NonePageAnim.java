/*
 * Turns pages with no motion: startAnimation starts no scroll, and both draw methods paint one
 * whole bitmap, currentBitmap when the gesture was reversed and nextBitmap otherwise. The base
 * class handles touch input exactly as for the animated turns.
 */
package pageturn;

import android.graphics.Canvas;
import android.view.View;

public final class NonePageAnim extends HorizontalPageAnim {
    /**
     * No scroller movement is started, so computeScroll in the base class finds nothing to
     * advance.
     */
    @Override // pageturn.PageAnim
    public final void startAnimation() {
    }

    @Override // pageturn.HorizontalPageAnim
    public final void drawTurning(Canvas canvas) {
        if (this.isReverse) {
            canvas.drawBitmap(this.currentBitmap, 0.0f, 0.0f, null);
            return;
        }
        canvas.drawBitmap(this.nextBitmap, 0.0f, 0.0f, null);
    }

    @Override // pageturn.HorizontalPageAnim
    public final void drawIdle(Canvas canvas) {
        if (this.isReverse) {
            canvas.drawBitmap(this.currentBitmap, 0.0f, 0.0f, null);
            return;
        }
        canvas.drawBitmap(this.nextBitmap, 0.0f, 0.0f, null);
    }

    public NonePageAnim(int i2, int i3, View view, PageAnim.PageAnimListener pageAnimListener) {
        super(i2, i3, view, pageAnimListener);
    }
}
