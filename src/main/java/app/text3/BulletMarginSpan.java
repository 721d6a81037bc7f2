/*
 * Leading-margin span that draws a bullet before the first line of a paragraph in a
 * SpannableStringBuilder, which every draw casts the text to. On each first-line draw it finds the
 * paragraph around start. If its own range differs, it removes itself and either inserts a
 * zero-width-space marker carrying a fresh span or spans a fresh one over the whole paragraph. The
 * bullet is then drawn with the shared layout paint, sized and coloured from the character spans
 * just after the marker, and the paint is restored afterwards.
 */
package app.text3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;

import app.chat.ChatViewUtils;

public final class BulletMarginSpan implements MarginSpan {
    /**
     * Static context shared by all instances and passed to ChatViewUtils.dpToPx for the bullet
     * size.
     */
    public static Context context;

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        int paragraphStart;
        // Only a paragraph's first line draws anything; wrapped lines just receive the 50-pixel
        // margin.
        if (first) {
            int spanStart = ((SpannableStringBuilder) text).getSpanStart(this);
            int spanEnd = ((SpannableStringBuilder) text).getSpanEnd(this);
            int lineForOffset = layout == null ? -1 : layout.getLineForOffset(start);
            int line = lineForOffset;
            while (true) {
                if (line <= 0) {
                    paragraphStart = 0;
                    break;
                }
                paragraphStart = layout.getLineStart(line);
                if (text.charAt(paragraphStart - 1) == 10) {
                    break;
                }
                line--;
            }
            int length = text.length();
            while (true) {
                if (lineForOffset >= layout.getLineCount()) {
                    break;
                }
                length = layout.getLineEnd(lineForOffset);
                if (length > 0 && text.charAt(length - 1) == 10) {
                    break;
                }
                lineForOffset++;
            }
            // Re-attach the span so it covers exactly its paragraph, led by a zero-width space
            if (!(paragraphStart == spanStart && length == spanEnd)) {
                SpannableStringBuilder builder = (SpannableStringBuilder) text;
                builder.removeSpan(this);
                if (text.charAt(start) != 8203) {
                    SpannableStringBuilder marker = new SpannableStringBuilder("\u200b");
                    marker.setSpan(new BulletMarginSpan(), 0, 1, 33);
                    builder.insert(start, marker);
                } else {
                    builder.setSpan(new BulletMarginSpan(), paragraphStart, length, 33);
                }
            }
            if (text.length() > 0 && text.charAt(start) != 8203) {
                ((SpannableStringBuilder) text).removeSpan(this);
            }
            // Style, size and colour are saved and restored because this paint is shared with the text.
            Paint.Style style = paint.getStyle();
            float textSize = paint.getTextSize();
            int color = paint.getColor();
            paint.setStyle(Paint.Style.FILL);
            // Defaults to 18 dp; an AbsoluteSizeSpan replaces that with its size in dp plus 2
            // pixels.
            paint.setTextSize(ChatViewUtils.dpToPx(context, 18));
            // Reads spans at start+1, the first character after the zero-width marker, and skips
            // empty spans.
            for (CharacterStyle characterStyle : (CharacterStyle[]) ((SpannableStringBuilder) text).getSpans(start + 1, start + 2, CharacterStyle.class)) {
                SpannableStringBuilder builder = (SpannableStringBuilder) text;
                if (builder.getSpanStart(characterStyle) != builder.getSpanEnd(characterStyle)) {
                    if (characterStyle instanceof AbsoluteSizeSpan) {
                        paint.setTextSize((float) (ChatViewUtils.dpToPx(context, ((AbsoluteSizeSpan) characterStyle).getSize()) + 2));
                    } else if (characterStyle instanceof ForegroundColorSpan) {
                        paint.setColor(((ForegroundColorSpan) characterStyle).getForegroundColor());
                    }
                }
            }
            float lineLeft = layout.getLineLeft(layout.getLineForOffset(start));
            float bulletX;
            float margin;
            // A flush-left line puts the bullet at x+dir+50, e.g. 51 for x 0 and dir 1; an
            // indented line puts it at x+dir+lineLeft+50-100+50, which is exactly x+dir+lineLeft.
            if (lineLeft == 0.0f) {
                bulletX = x + dir + lineLeft;
                margin = 50;
            } else {
                margin = 50;
                bulletX = x + dir + lineLeft + margin - 100;
            }
            canvas.drawText("•", bulletX + margin, (float) baseline, paint);
            paint.setStyle(style);
            paint.setTextSize(textSize);
            paint.setColor(color);
        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        return first ? 100 : 50;
    }
}
