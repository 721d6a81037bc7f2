/*
 * Animates the first stroke of the tick one frame at a time. Its end point moves by equal amounts
 * in x and y, so on screen it travels down and to the right at 45 degrees, starting
 * tickStrokeLength to the left of the tick centre. Once elapsedTime passes animDuration, the step
 * resets the clock and posts ShrinkAnimStep.
 */
package app.book;

import com.calriria.doctor.view.book.CircleCheckBox;

/**
 * A single step drawing the first stroke of the tick.
 */
public final class ExpandAnimStep implements Runnable {
    public final CircleCheckBox box;

    public ExpandAnimStep(CircleCheckBox circleCheckBox) {
        this.box = circleCheckBox;
    }

    @Override
    public final void run() {
        this.box.drawingFirstStroke = true;
        this.box.animating = true;
        this.box.drawingTick = true;
        // An elapsedTime of zero marks the first frame, so the start point is placed only once per
        // stroke.
        if (this.box.elapsedTime == 0.0f) {
            this.box.firstStrokeX = this.box.tickCenterX - this.box.tickStrokeLength;
            this.box.firstStrokeY = this.box.tickCenterY;
        }
        this.box.firstStrokeX += this.box.tickStrokeLength / (this.box.animDuration / this.box.frameInterval);
        this.box.firstStrokeY += this.box.tickStrokeLength / (this.box.animDuration / this.box.frameInterval);
        this.box.elapsedTime += this.box.frameInterval;
        // The strict comparison adds one extra frame; e.g. with duration 300 and interval 30, the
        // point advances 11 times (elapsed 30 to 330) before the handoff.
        if (this.box.elapsedTime > this.box.animDuration) {
            this.box.drawingFirstStroke = false;
            this.box.elapsedTime = 0.0f;
            this.box.handler.postDelayed(new ShrinkAnimStep(this.box), (long) this.box.frameInterval);
            return;
        }
        this.box.postInvalidate();
        this.box.handler.postDelayed(new ExpandAnimStep(this.box), (int) this.box.frameInterval);
    }
}
