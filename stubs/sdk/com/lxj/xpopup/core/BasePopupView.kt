// Stand-in for XPopup 2.x BasePopupView (unserved library): a popup is a view laid over the activity's content; the one-letter names are the ones the app's code uses
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.blankj.utilcode.util.KeyboardUtils

open class BasePopupView(context: Context) : FrameLayout(context), LifecycleOwner {

    @JvmField var popupInfo: PopupInfo = PopupInfo()

    /** the popup's settings (the name the app's code uses) */
    var a_5: PopupInfo
        get() = popupInfo
        set(v) { popupInfo = v }

    /** the view inflated from [getImplLayoutId] */
    lateinit var popupImplView: View
        protected set

    /** the frame that holds [popupImplView] and is placed by the popup's kind */
    protected val popupContentView: FrameLayout = SizeCapFrame(context)

    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry

    private var created = false
    private var showing = false

    init {
        isClickable = true
        isFocusableInTouchMode = true
    }

    private fun info(): PopupInfo = popupInfo

    protected open fun getImplLayoutId(): Int = 0
    protected open fun getMaxWidth(): Int = info().maxWidth
    protected open fun getMaxHeight(): Int = info().maxHeight

    /** where the content frame goes and how wide it is; each kind of popup sets its own */
    protected open fun placeContent(params: LayoutParams) {
        params.gravity = Gravity.CENTER
    }

    // lifecycle hooks: n() when the content is made, p() each time it is shown, o() each time it is dismissed
    protected open fun onCreate() {}
    protected open fun onShow() {}
    protected open fun onDismiss() {}
    protected open fun onDestroy() {}
    protected open fun n() { onCreate() }
    protected open fun p() { onShow() }
    protected open fun o() { onDismiss() }

    private fun hostActivity(): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    /** the group the inflated content goes in */
    protected open fun contentParent(): ViewGroup = popupContentView

    private fun create() {
        val id = getImplLayoutId()
        if (id != 0) {
            val parent = contentParent()
            popupImplView = LayoutInflater.from(context).inflate(id, parent, false)
            parent.addView(popupImplView)
        }
        (popupContentView as SizeCapFrame).maxW = getMaxWidth()
        popupContentView.let { (it as SizeCapFrame).maxH = getMaxHeight() }
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        placeContent(params)
        addView(popupContentView, params)
        created = true
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        n()
        info().xPopupCallback?.onCreated(this)
    }

    /** Lays the popup over the host activity's content and shows it; called off the main thread, it shows on the main thread. */
    open fun show(): BasePopupView {
        if (Looper.myLooper() != Looper.getMainLooper()) return also { Handler(Looper.getMainLooper()).post { show() } }
        if (showing) return this
        val activity = hostActivity() ?: return this
        val decor = activity.window?.decorView as? ViewGroup ?: return this
        if (!created) create()
        val info = info()
        info.xPopupCallback?.beforeShow(this)
        setBackgroundColor(if (info.hasShadowBg) Color.parseColor("#7F000000") else Color.TRANSPARENT)
        (parent as? ViewGroup)?.removeView(this)
        decor.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        showing = true
        requestFocus()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        p()
        info.xPopupCallback?.onShow(this)
        if (info.autoFocusEditText || info.autoOpenSoftInput) {
            findEditText(popupContentView)?.let { edit ->
                edit.requestFocus()
                if (info.autoOpenSoftInput) KeyboardUtils.showSoftInput(edit)
            }
        }
        return this
    }

    /** run once, after the next dismissal (XPopup's dismissWithRunnable) */
    @JvmField var dismissWithRunnable: Runnable? = null
    var q_3: Runnable?
        get() = dismissWithRunnable
        set(v) { dismissWithRunnable = v }

    /** Takes the popup off the screen. */
    open fun dismiss() {
        if (!showing) return
        val info = info()
        info.xPopupCallback?.beforeDismiss(this)
        findEditText(popupContentView)?.let { KeyboardUtils.hideSoftInput(it) }
        showing = false
        val host = parent as? ViewGroup
        host?.removeView(this)
        // the popup beneath, if any, takes the back key again (in the library each popup is its own window)
        host?.let { h -> (h.childCount - 1 downTo 0).map { h.getChildAt(it) }.firstOrNull { it is BasePopupView }?.requestFocus() }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        o()
        info.xPopupCallback?.onDismiss(this)
        dismissWithRunnable?.let { dismissWithRunnable = null; it.run() }
        if (info.isDestroyOnDismiss) destroy()
    }

    open fun destroy() {
        if (lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        }
        onDestroy()
    }

    open fun toggle() { if (showing) dismiss() else show() }

    open val isShow: Boolean get() = showing
    open val isDismiss: Boolean get() = !showing

    // the names the app's code calls
    fun s(): BasePopupView = show()
    fun d() = dismiss()
    fun m(): Boolean = showing

    private fun findEditText(v: View): EditText? {
        if (v is EditText) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findEditText(v.getChildAt(i))?.let { return it }
        return null
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val r = android.graphics.Rect()
            popupContentView.getGlobalVisibleRect(r)
            val inside = r.contains(event.rawX.toInt(), event.rawY.toInt())
            if (!inside && info().isDismissOnTouchOutside) dismiss()
        }
        return true
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && showing) {
            if (info().xPopupCallback?.onBackPressed(this) == true) return true
            if (onBackPressed()) return true
            if (info().isDismissOnBackPressed) dismiss()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /** true when the popup handled the back key itself */
    protected open fun onBackPressed(): Boolean = false

    /** a frame whose size is capped by the popup's max width and height (0: no cap) */
    private class SizeCapFrame(context: Context) : FrameLayout(context) {
        var maxW = 0
        var maxH = 0
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            var w = widthMeasureSpec
            var h = heightMeasureSpec
            if (maxW > 0) w = MeasureSpec.makeMeasureSpec(minOf(MeasureSpec.getSize(w).takeIf { it > 0 } ?: maxW, maxW), MeasureSpec.getMode(w).let { if (it == MeasureSpec.UNSPECIFIED) MeasureSpec.AT_MOST else it })
            if (maxH > 0) h = MeasureSpec.makeMeasureSpec(minOf(MeasureSpec.getSize(h).takeIf { it > 0 } ?: maxH, maxH), MeasureSpec.getMode(h).let { if (it == MeasureSpec.UNSPECIFIED) MeasureSpec.AT_MOST else it })
            super.onMeasure(w, h)
        }
    }
}
