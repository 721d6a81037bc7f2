/*
 * Animates the second stroke of the tick. It starts where the first stroke ended and moves up and
 * to the right each frame. When elapsedTime passes animDuration it clears animating and
 * drawingTick, which ends the whole check animation chain.
 */
package app.book;

import com.calriria.doctor.view.book.CircleCheckBox;

/**
 * A single step drawing the second stroke of the tick.
 */
public final class ShrinkAnimStep implements Runnable {
    public final CircleCheckBox box;

    public ShrinkAnimStep(CircleCheckBox circleCheckBox) {
        this.box = circleCheckBox;
    }

    @Override
    public final void run() {
        this.box.animating = true;
        this.box.drawingTick = true;
        if (this.box.elapsedTime == 0.0f) {
            this.box.secondStrokeX = this.box.firstStrokeX;
            this.box.secondStrokeY = this.box.firstStrokeY;
        }
        // The 1.7 factor makes this stroke longer than the first; e.g. length 10, duration 300 and
        // interval 30 move 17 / 10 = 1.7 per frame on each axis.
        this.box.secondStrokeX += (this.box.tickStrokeLength * 1.7f) / (this.box.animDuration / this.box.frameInterval);
        this.box.secondStrokeY -= (this.box.tickStrokeLength * 1.7f) / (this.box.animDuration / this.box.frameInterval);
        this.box.elapsedTime += this.box.frameInterval;
        if (this.box.elapsedTime > this.box.animDuration) {
            this.box.animating = false;
            this.box.drawingTick = false;
            this.box.elapsedTime = 0.0f;
            return;
        }
        this.box.postInvalidate();
        this.box.handler.postDelayed(new ShrinkAnimStep(this.box), (long) this.box.frameInterval);
    }
}
