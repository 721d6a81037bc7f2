/*
 * Auto-scroll reading view in which a horizontal edge moves down the page, showing nextBitmap
 * above it and currentBitmap below it with a 30-pixel shadow at the edge. startAnimation drives
 * the scroller's y from 0 to viewHeight, computeScroll copies each scroller point into the
 * position and drawPage splits the two bitmaps at positionY. Touch input is not consumed.
 */
package pageturn;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;

import app.config.SettingStore;
import com.calriria.doctor.data.Setting;

public final class ScrollPageAnim extends PageAnim {
    public Bitmap currentBitmap;
    public Rect currentDstRect;
    public Rect currentSrcRect;
    public GradientDrawable shadowDrawable;
    /**
     * Field initializers run after the superclass constructor returns, so pageWidth and pageHeight
     * are already set here.
     */
    public Bitmap nextBitmap = Bitmap.createBitmap(this.pageWidth, pageHeight, Bitmap.Config.RGB_565);
    public Rect nextSrcRect = new Rect(0, 0, this.pageWidth, pageHeight);
    public Rect nextDstRect = new Rect(0, 0, this.pageWidth, pageHeight);
    /**
     * Settings are read once at construction; startAnimation takes the auto-scroll speed from this
     * instance.
     */
    public Setting settings = SettingStore.loadSetting();

    public ScrollPageAnim(int i2, int i3, View view, PageAnim.PageAnimListener pageAnimListener) {
        super(i2, i3, 0, 0, view, pageAnimListener);
        this.currentBitmap = Bitmap.createBitmap(this.pageWidth, pageHeight, Bitmap.Config.RGB_565);
        this.currentSrcRect = new Rect(0, 0, this.pageWidth, pageHeight);
        this.currentDstRect = new Rect(0, 0, this.pageWidth, pageHeight);
        this.shadowDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{1711276032, 0});
        this.shadowDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
    }

    @Override // pageturn.PageAnim
    public final void computeScroll() {
        // Only the position is updated here; isAnimating is left unchanged.
        if (this.scroller.computeScrollOffset()) {
            setPosition(this.scroller.getCurrX(), this.scroller.getCurrY());
            this.view.postInvalidate();
        }
    }

    @Override // pageturn.PageAnim
    public final void drawPage(Canvas canvas) {
        // With positionY 300, rows 0 to 300 come from nextBitmap and rows 300 to pageHeight from
        // currentBitmap, each drawn in place, so the edge sits at y 300.
        int top = (int) this.positionY;
        this.currentSrcRect.top = top;
        this.currentDstRect.top = top;
        Rect rect = this.nextSrcRect;
        rect.bottom = top;
        Rect rect2 = this.nextDstRect;
        rect2.bottom = top;
        canvas.drawBitmap(this.nextBitmap, rect, rect2, null);
        canvas.drawBitmap(this.currentBitmap, this.currentSrcRect, this.currentDstRect, null);
        this.shadowDrawable.setBounds(0, top, this.viewWidth, top + 30);
        this.shadowDrawable.draw(canvas);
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
    public final void startAnimation() {
        // The y offset runs from 0 to viewHeight in speed × 1000 ms; a speed of 10 takes 10
        // seconds for one pass.
        this.scroller.startScroll(0, 0, 0, this.viewHeight, this.settings.getAutoScrollSpeed() * 1000);
    }

    @Override // pageturn.PageAnim
    public final void stopAnimation() {
        if (!this.scroller.isFinished()) {
            this.scroller.abortAnimation();
            this.isAnimating = false;
            setPosition(this.scroller.getFinalX(), this.scroller.getFinalY());
            this.view.postInvalidate();
        }
    }

    @Override // pageturn.PageAnim
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Returning false leaves every touch event unhandled by this animation.
        return false;
    }
}
