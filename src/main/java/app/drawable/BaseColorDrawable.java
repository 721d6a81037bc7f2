/*
 * Base class for solid-colour drawables. It owns one anti-aliased fill Paint that subclasses draw
 * with, and setColor, setAlpha and setColorFilter all pass straight to it. Opacity is always
 * reported as translucent.
 */
package app.drawable;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public abstract class BaseColorDrawable extends Drawable {
    public Paint paint;

    public BaseColorDrawable() {
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        this.paint.setColor(0xFFAAAAAA);
    }

    public final void setColor(int color) {
        this.paint.setColor(color);
    }

    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(@Nullable ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
