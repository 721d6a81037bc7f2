package floating

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import java.lang.ref.WeakReference

/**
 * The banner at the top of the visible page that shows the newest IM message: pages attach it on
 * start and detach it on stop, so it follows whichever page is shown; a tap runs the click action.
 */
class FloatingMessageManager private constructor() {

    /** Placement of the banner in the page's content frame. */
    var layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP
    )

    /** The banner, while one is up. */
    var messageView: TextView? = null
        private set

    private var container: WeakReference<FrameLayout>? = null
    private var clickAction: ClickAction? = null

    /** Puts up a fresh, empty banner (on the attached page, if any). */
    fun add(): FloatingMessageManager {
        val frame = container?.get() ?: return this
        if (messageView == null) {
            val view = TextView(frame.context).apply {
                setTextColor(Color.WHITE)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
                val pad = (12 * resources.displayMetrics.density).toInt()
                setPadding(pad, pad, pad, pad)
                background = GradientDrawable().apply {
                    setColor(0xE6333333.toInt())
                    cornerRadius = 8 * resources.displayMetrics.density
                }
                setOnClickListener { clickAction?.onClick() }
            }
            messageView = view
        }
        messageView?.text = ""
        addTo(frame)
        return this
    }

    fun setMessage(text: CharSequence?) {
        if (messageView == null) add()
        messageView?.text = text
        messageView?.visibility = View.VISIBLE
    }

    fun setClickAction(action: ClickAction?) {
        clickAction = action
    }

    /** Takes the banner down. */
    fun remove() {
        val view = messageView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        messageView = null
    }

    fun attach(activity: Activity) {
        val frame = activity.window?.decorView?.findViewById<FrameLayout>(android.R.id.content) ?: return
        container = WeakReference(frame)
        messageView?.let { addTo(frame) }
    }

    fun detach(activity: Activity) {
        val frame = container?.get() ?: return
        if (activity.window?.decorView?.findViewById<FrameLayout>(android.R.id.content) !== frame) return
        messageView?.let { if (it.parent === frame) frame.removeView(it) }
        container = null
    }

    /** Takes the banner down and forgets the page and the click action. */
    fun release() {
        remove()
        clickAction = null
        container = null
    }

    private fun addTo(frame: FrameLayout) {
        val view = messageView ?: return
        if (view.parent === frame) return
        (view.parent as? ViewGroup)?.removeView(view)
        frame.addView(view, layoutParams)
    }

    companion object {
        private val INSTANCE = FloatingMessageManager()

        @JvmStatic
        fun getInstance(): FloatingMessageManager = INSTANCE
    }
}
