/*
 * Runs one frame of the circle phase of the check animation. A checked box grows circleRadius and
 * an unchecked one shrinks it, and the step reschedules itself until elapsedTime reaches
 * animDuration. At that point a checked box resets elapsedTime and hands off to ExpandAnimStep,
 * while an unchecked box just clears animating.
 */
package app.book;

import com.calriria.doctor.view.book.CircleCheckBox;

/**
 * A single step in the check animation loop.
 */
public final class CheckAnimStep implements Runnable {
    public final CircleCheckBox box;

    public CheckAnimStep(CircleCheckBox circleCheckBox) {
        this.box = circleCheckBox;
    }

    @Override
    public final void run() {
        this.box.animating = true;
        this.box.elapsedTime += this.box.frameInterval;
        if (this.box.elapsedTime < this.box.animDuration) {
            if (this.box.checked) {
                // The change per frame is the range split over the frame count; e.g. range 20,
                // duration 300 and interval 30 give 20 / 10 = 2 per frame.
                this.box.circleRadius += this.box.circleRadiusRange / (this.box.animDuration / this.box.frameInterval);
            } else {
                this.box.circleRadius -= this.box.circleRadiusRange / (this.box.animDuration / this.box.frameInterval);
            }
            this.box.postInvalidate();
            this.box.handler.postDelayed(new CheckAnimStep(this.box), (long) this.box.frameInterval);
        } else if (this.box.checked) {
            this.box.elapsedTime = 0.0f;
            this.box.handler.postDelayed(new ExpandAnimStep(this.box), (int) this.box.frameInterval);
        } else {
            this.box.animating = false;
        }
    }
}
