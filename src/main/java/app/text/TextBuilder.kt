package app.text

import android.text.SpannableStringBuilder
import android.widget.TextView

/**
 * Builds the text of [view] piece by piece (styled pieces keep their spans) and sets it on
 * commit. The companion starts plain StringBuilders from a first piece.
 */
class TextBuilder(private val view: TextView) {

    private val text = SpannableStringBuilder()

    fun append(piece: CharSequence?): TextBuilder {
        if (piece != null) text.append(piece)
        return this
    }

    /** Shows the built text in the view. */
    fun commit() {
        view.text = text
    }

    companion object {
        @JvmStatic
        fun create(first: String?): StringBuilder = StringBuilder().append(first)

        @JvmStatic
        fun of(first: String?): StringBuilder = create(first)

        @JvmStatic
        fun builderOf(first: String?): StringBuilder = create(first)

        @JvmStatic
        fun newBuilder(first: String?): StringBuilder = create(first)

        @JvmStatic
        fun start(first: String?): StringBuilder = create(first)

        @JvmStatic
        fun startWith(first: String?): StringBuilder = create(first)
    }
}
