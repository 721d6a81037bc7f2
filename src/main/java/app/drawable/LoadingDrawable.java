/*
 * Draws a loading spinner of twelve capsule-shaped spokes around the centre, each spoke more
 * opaque than the one before. A linear ValueAnimator counts from 30 to 3600 over ten seconds and
 * repeats forever. On each update, onAnimationUpdate snaps the value to a multiple of 30 and
 * invalidates the drawable. draw then rotates the cached spoke path twelve times around the
 * centre.
 */
package app.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public final class LoadingDrawable extends BaseColorDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public int cachedHeight = 0;
    public int cachedWidth = 0;
    public Path dotsPath = new Path();
    public ValueAnimator loadingAnimator;
    public int rotationAngle = 0;

    public LoadingDrawable() {
        // The range covers 119 steps of 30 degrees in 10000 ms, so the ring jumps one step about
        // every 84 ms.
        this.loadingAnimator = ValueAnimator.ofInt(30, 3600);
        this.loadingAnimator.setDuration(10000);
        this.loadingAnimator.setInterpolator(null);
        this.loadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        this.loadingAnimator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public final boolean isRunning() {
        return this.loadingAnimator.isRunning();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int angle = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        // Integer division floors the value to a step; e.g. 47 becomes 30 and 95 becomes 90.
        this.rotationAngle = (angle / 30) * 30;
        invalidateSelf();
    }

    @Override
    public final void start() {
        if (!this.loadingAnimator.isRunning()) {
            // The listener is added on every start because stop removes all of them.
            this.loadingAnimator.addUpdateListener(this);
            this.loadingAnimator.start();
        }
    }

    @Override
    public final void stop() {
        if (this.loadingAnimator.isRunning()) {
            this.loadingAnimator.removeAllListeners();
            this.loadingAnimator.removeAllUpdateListeners();
            this.loadingAnimator.cancel();
        }
    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        Rect bounds = this.getBounds();
        int w = bounds.width();
        int h = bounds.height();
        // The radius is 1/22 of the width, but never below 1; e.g. width 44 gives r = 2, so the
        // capsule's circle centres sit at 34 and 42 and it reaches the right edge at 44.
        float r = Math.max(1.0f, (float) w / 22.0f);
        if (this.cachedWidth != w || this.cachedHeight != h) {
            this.dotsPath.reset();
            this.dotsPath.addCircle(((float) w) - r, (float) h / 2.0f, r, Path.Direction.CW);
            this.dotsPath.addRect((((float) w) - (5.0f * r)), ((float) h / 2.0f) - r, ((float) w) - r, (h / 2.0f) + r, Path.Direction.CW);
            this.dotsPath.addCircle(((float) w) - (5.0f * r), (float) h / 2.0f, r, Path.Direction.CW);
            this.cachedWidth = w;
            this.cachedHeight = h;
        }
        canvas.save();
        canvas.rotate((float) this.rotationAngle, (float) w / 2.0f, (float) h / 2.0f);
        for (int i = 0; i < 12; i++) {
            // Alpha rises by 17 per spoke, starting at 85 for the first.
            this.paint.setAlpha((5 + i) * 17);
            // Rotating before each draw puts the first spoke 30 degrees past rotationAngle and
            // brings the twelfth back to it.
            canvas.rotate(30.0f, (float) w / 2.0f, (float) h / 2.0f);
            canvas.drawPath(this.dotsPath, this.paint);
        }
        canvas.restore();
    }
}
