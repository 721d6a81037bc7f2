/*
 * Replacement span that reserves a fixed width in the line and draws a horizontal line through the
 * vertical middle of the font box, from its x position to the app screen width.
 */
package app.text3;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
public final class MiddleLineSpan extends ReplacementSpan {
    public int lineWidth = 1;
    /**
     * Horizontal space in pixels that the span reserves, returned by getSize whatever text it
     * replaces.
     */
    public int width;

    public MiddleLineSpan(int width) {
        this.width = width;
    }

    @Override
    public final int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fontMetricsInt) {
        return this.width;
    }

    @Override
    public final void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        paint.setStrokeWidth((float) this.lineWidth);
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        int fontTop = fontMetricsInt.top;
        // Vertical centre of the font box, allowing for the stroke width
        float lineY = (fontMetricsInt.bottom - fontTop - this.lineWidth) / 2 + (y + fontTop);
        // The line runs to the screen edge rather than stopping at the span's reserved width.
        canvas.drawLine(x, lineY, (float) ScreenUtils.getAppScreenWidth(), lineY, paint);
    }
}
