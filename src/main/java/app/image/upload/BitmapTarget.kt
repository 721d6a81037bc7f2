/*
 * Glide target that takes the uploaded image bitmap once it loads, scales it to the editor's
 * content width and inserts it at the current selection as a SourceImageSpan holding the image
 * path. A newline is then added after the image.
 */
package app.image.upload

import android.graphics.Bitmap
import android.text.Spannable
import android.text.SpannableStringBuilder
import app.chat.ChatViewUtils
import app.text3.SourceImageSpan
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class BitmapTarget(
    private val host: ImagePicker,
    private val imagePath: String
) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Target width is ScreenUtils.getScreenWidth() minus the editor's left and right padding.
        val screenWidth = ScreenUtils.getScreenWidth() - host.editor.paddingLeft - host.editor.paddingRight
        val scaledBitmap = ChatViewUtils.scaleBitmap(resource, screenWidth)
        val imageSpan = SourceImageSpan(host.context, scaledBitmap, imagePath)
        val editable = host.editor.editableText
        val location = host.editor.selectionStart
        val selectionEnd = host.editor.selectionEnd
        // The literal "\n[image]\n\n" has length 10, and the span covers indices 1 to 8, which is
        // "[image]". delete(2, length) leaves only "\n[", and the span's end is pulled back to 2,
        // so a single character after a newline carries the image.
        val ss = SpannableStringBuilder("\n[image]\n\n").apply {
            setSpan(imageSpan, 1, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            delete(2, length)
        }
        // Replacing selectionStart to selectionEnd overwrites any selected text with the image.
        editable.replace(location, selectionEnd, ss)
        // The selection is read again because the first replace changed the text, so the newline
        // goes wherever the editor's selection now is.
        host.editor.editableText.replace(
            host.editor.selectionStart, host.editor.selectionEnd,
            SpannableStringBuilder("\n")
        )
    }
}
