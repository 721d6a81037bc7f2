/*
 * Draws a filled arrow pointing down, scaled to its bounds, with the tip at the bottom centre, a
 * shaft 30/225 of the width wide and two arms at 45 degrees. The path is rebuilt only when the
 * bounds size changes.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public final class ArrowDrawable extends BaseColorDrawable {
    public int cachedHeight = 0;
    public int cachedWidth = 0;
    public Path path = new Path();

    @Override
    public final void draw(@NonNull Canvas canvas) {
        Rect bounds = this.getBounds();
        int w = bounds.width();
        int h = bounds.height();
        if (this.cachedWidth != w || this.cachedHeight != h) {
            // The integer division happens before the float conversion; e.g. width 225 gives 30,
            // and width 100 gives 3000 / 225 truncated to 13.
            float arrowWidth = 30 * w / 225;
            // 0.70710677 is cos 45°, so this projects the shaft width onto each axis of a diagonal
            // arm.
            float lowLength = 0.70710677f * arrowWidth;
            this.path.reset();
            this.path.moveTo((float) w / 2, (float) h);
            this.path.lineTo(0.0f, (float) h / 2);
            this.path.lineTo(lowLength, (float) h / 2 - lowLength);
            float arrowHeight = arrowWidth / 0.70710677f;
            this.path.lineTo((float) w / 2 - arrowWidth / 2, (float) h - arrowHeight - arrowWidth / 2);
            this.path.lineTo((float) w / 2 - arrowWidth / 2, 0.0f);
            this.path.lineTo((float) w / 2 + arrowWidth / 2, 0.0f);
            this.path.lineTo((float) w / 2 + arrowWidth / 2, (float) h - arrowHeight - arrowWidth / 2);
            this.path.lineTo((float) w - lowLength, (float) h / 2 - lowLength);
            this.path.lineTo(w, (float) h / 2);
            this.path.close();
            this.cachedWidth = w;
            this.cachedHeight = h;
        }
        canvas.drawPath(this.path, this.paint);
    }
}
