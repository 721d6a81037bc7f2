/*
 * ImageSpan over a bitmap that also keeps a source string, reported by getSource, and draws
 * exactly as ImageSpan does.
 */
package app.text3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public final class SourceImageSpan extends ImageSpan {
    public String source;

    @Override
    public final String getSource() {
        String str = this.source;
        // A null source is reported as the string "0" instead of null.
        return str != null ? str : String.valueOf(0);
    }

    public SourceImageSpan(Context context, Bitmap bitmap, String source) {
        super(context, bitmap);
        this.source = source;
    }

    @Override
    public final void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        super.draw(canvas, text, start, end, x, top, y, bottom, paint);
    }
}
