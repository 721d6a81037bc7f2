/*
 * Leading-margin span that draws an ordinal such as "3." before the first line of a paragraph in a
 * SpannableStringBuilder. Each first-line draw takes its number from the span ending the previous
 * paragraph. It then finds the paragraph around start and, on a mismatch, removes itself and
 * either inserts a zero-width-space marker carrying a new span or spans a new one over the
 * paragraph. The digits are drawn with the span's own Paint, which is reset and then styled from
 * the character spans after the marker, so the layout paint is left untouched.
 */
package app.text3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import app.chat.ChatViewUtils;

public final class NumberedMarginSpan implements MarginSpan {
    /**
     * Static context shared by all instances; the constructor and every draw pass it to
     * ChatViewUtils.dpToPx.
     */
    public static Context context;
    /**
     * This span's own paint; bold, skew, size and colour are reset to their defaults before each
     * draw of the number.
     */
    public Paint paint = new Paint();
    /**
     * Ordinal printed by this span; it starts at 1 and is overwritten from the preceding
     * paragraph's span on first-line draws.
     */
    public int number = 1;
    /**
     * First-line margin in pixels, also subtracted when placing the number on an indented line.
     */
    public int wideMargin = 120;
    /**
     * Wrapped-line margin in pixels, also added to the x position before the number is drawn.
     */
    public int narrowMargin = 50;

    public NumberedMarginSpan() {
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setTextSize(ChatViewUtils.dpToPx(context, 16));
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        return first ? this.wideMargin : this.narrowMargin;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint layoutPaint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        int paragraphStart;
        if (first) {
            // Continue numbering from the span of the previous paragraph
            if (start > 1) {
                // The range start-2 to start-1 is the last character before the newline ending the
                // previous paragraph; if the last span found there holds 2, this one becomes 3,
                // and with none found the number stays unchanged.
                NumberedMarginSpan[] previousSpans = (NumberedMarginSpan[]) ((SpannableStringBuilder) text).getSpans(start - 2, start - 1, NumberedMarginSpan.class);
                if (previousSpans != null && previousSpans.length > 0) {
                    this.number = previousSpans[previousSpans.length - 1].number + 1;
                }
            }
            int spanStart = ((SpannableStringBuilder) text).getSpanStart(this);
            int spanEnd = ((SpannableStringBuilder) text).getSpanEnd(this);
            int lineForOffset = layout == null ? -1 : layout.getLineForOffset(start);
            int line = lineForOffset;
            while (true) {
                if (line != 0) {
                    int lineStart = layout.getLineStart(line);
                    if (text.charAt(lineStart - 1) == 10) {
                        paragraphStart = lineStart;
                        break;
                    }
                    line--;
                } else {
                    paragraphStart = 0;
                    break;
                }
            }
            int length = text.length();
            // The forward walk stops at the line ending in a newline, giving the paragraph end, or
            // else at the last line's end.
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
                    marker.setSpan(new NumberedMarginSpan(), 0, 1, 33);
                    builder.insert(start, marker);
                } else {
                    builder.setSpan(new NumberedMarginSpan(), paragraphStart, length, 33);
                }
            }
            // An empty text removes the span without reading any character, because the length
            // test short-circuits.
            if (text.length() == 0 || text.charAt(start) != 8203) {
                ((SpannableStringBuilder) text).removeSpan(this);
            }
            // Reset on every draw so the bold, skew, size or colour of another paragraph's number
            // never carries over.
            this.paint.setFakeBoldText(false);
            this.paint.setTextSkewX(0f);
            this.paint.setTextSize(ChatViewUtils.dpToPx(context, 16));
            this.paint.setColor(Color.BLACK);
            for (CharacterStyle characterStyle : (CharacterStyle[]) ((SpannableStringBuilder) text).getSpans(start + 1, start + 2, CharacterStyle.class)) {
                SpannableStringBuilder builder = (SpannableStringBuilder) text;
                if (builder.getSpanStart(characterStyle) != builder.getSpanEnd(characterStyle)) {
                    if (characterStyle instanceof StyleSpan) {
                        // A StyleSpan of style 1 makes the number fake-bold and style 2 slants it
                        // with a -0.3 skew; other styles leave it plain.
                        if (((StyleSpan) characterStyle).getStyle() == 1) {
                            this.paint.setFakeBoldText(true);
                        } else if (((StyleSpan) characterStyle).getStyle() == 2) {
                            this.paint.setTextSkewX(-0.3f);
                        }
                    } else if (characterStyle instanceof AbsoluteSizeSpan) {
                        // Unlike the bullet, the size is the span's dp value with no extra pixels
                        // added.
                        this.paint.setTextSize((float) ChatViewUtils.dpToPx(context, ((AbsoluteSizeSpan) characterStyle).getSize()));
                    } else if (characterStyle instanceof ForegroundColorSpan) {
                        this.paint.setColor(((ForegroundColorSpan) characterStyle).getForegroundColor());
                    }
                }
            }
            float lineLeft = layout.getLineLeft(layout.getLineForOffset(start));
            layout.getLineRight(layout.getLineForOffset(start));
            float numberX;
            int margin;
            // A flush-left line draws at x+dir+50, while an indented one draws at
            // x+dir+lineLeft+50-120+50; for x 0, dir 1 and lineLeft 40 that is 21.
            if (lineLeft == 0.0f) {
                numberX = x + dir + lineLeft;
                margin = this.narrowMargin;
            } else {
                margin = this.narrowMargin;
                numberX = x + dir + lineLeft + margin - this.wideMargin;
            }
            canvas.drawText(this.number + ".", numberX + margin, (float) baseline, this.paint);
        }
    }
}
