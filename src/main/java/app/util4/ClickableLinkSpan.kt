/*
 * A clickable text span whose click runs a lambda with the tapped View as receiver, and which
 * draws in a chosen colour with an optional underline.
 */
package app.util4

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

class ClickableLinkSpan(
    private val onClick: View.() -> Unit,
    @ColorInt
    private val linkColor: Int? = null,
    private val underline: Boolean = false
) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        // With no colour given, it keeps the link colour that the TextView has already put on the
        // paint.
        ds.color = linkColor ?: ds.linkColor
        ds.isUnderlineText = underline
    }

    override fun onClick(widget: View) = onClick.invoke(widget)
}
