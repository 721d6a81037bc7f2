/*
 * Starts the check-box animation chain by posting the first CheckAnimStep on the box's handler,
 * one frame interval after run is called.
 */
package app.book;

import com.calriria.doctor.view.book.CircleCheckBox;

/**
 * Starts the check animation after a brief delay.
 */
public final class CheckAnimStarter implements Runnable {
    public final CircleCheckBox box;

    public CheckAnimStarter(CircleCheckBox circleCheckBox) {
        this.box = circleCheckBox;
    }

    @Override
    public final void run() {
        this.box.handler.postDelayed(new CheckAnimStep(this.box), (long) this.box.frameInterval);
    }
}
