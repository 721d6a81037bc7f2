package app.text3;

import android.text.style.LeadingMarginSpan;

/**
 * Common LeadingMarginSpan type implemented by both the bullet and numbered margin spans.
 */
public interface MarginSpan extends LeadingMarginSpan {
}
