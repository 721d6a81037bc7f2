/*
 * Centered popup with a fixed title, fixed content text and a fixed right-action label, plus a
 * left-action label supplied by the caller. onCreate chooses which of the two buttons to show from
 * those labels and wires each one to the matching ActionListener method followed by dismiss. Views
 * are looked up through getCachedView and kept in viewCache, so after a successful first lookup
 * every later access reuses the same instance.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R

class CommonTextNewPopupView(
  context: Context,
  private val mLeftActionString: String,
  private val listener: ActionListener
) : CenterPopupView(context) {
  private val title = "微信绑定"
  private val content = "为更方便您使用微信提现功能，请您进行微信绑定授权"
  private val rightAction = "去绑定"

  private val centerContent = false

  val dismissCallback: (() -> Unit)? = null

  override fun getImplLayoutId(): Int {
    return R.layout.popup_common_text_new
  }

  /**
   * Because rightAction is a non-empty constant, bottomLayout is always shown and only two of the
   * branches below can run: a non-empty left label gives both buttons, while an empty one such as
   * "" hides tvActionLeft and shows the right button alone.
   */
  override fun onCreate() {
    (getCachedView(R.id.bottomLayout) as LinearLayout).visibility =
      if (mLeftActionString.isEmpty() && rightAction.isEmpty()) View.GONE else View.VISIBLE

    (getCachedView(R.id.tvTitle) as TextView).visibility =
      if (title.isEmpty()) View.GONE else View.VISIBLE
    (getCachedView(R.id.tvTitle) as TextView).text = title

    (getCachedView(R.id.tvContent) as TextView).gravity =
      if (centerContent)
        Gravity.CENTER
      else Gravity.START or Gravity.CENTER_VERTICAL
    (getCachedView(R.id.tvContent) as TextView).text = content

    if (!TextUtils.isEmpty(mLeftActionString) && !TextUtils.isEmpty(rightAction)) {
      (getCachedView(R.id.tvActionLeft) as TextView).text = mLeftActionString
      (getCachedView(R.id.tvActionRight) as TextView).text = rightAction

      (getCachedView(R.id.tvActionLeft) as TextView).setOnClickListener {
        listener.onLeftClick()
        dismiss()
      }
      (getCachedView(R.id.tvActionRight) as TextView).setOnClickListener {
        listener.onRightClick()
        dismiss()
      }
    } else if (mLeftActionString.isNotEmpty() && rightAction.isEmpty()) {
      (getCachedView(R.id.tvActionLeft) as TextView).text = mLeftActionString
      (getCachedView(R.id.tvActionLeft) as TextView).setTextColor(context.resources.getColor(2131100144))
      (getCachedView(R.id.tvActionLeft) as TextView).setBackgroundResource(2131231200)
      (getCachedView(R.id.tvActionRight) as TextView).visibility = View.GONE
      (getCachedView(R.id.tvActionLeft) as TextView).setOnClickListener {
        listener.onLeftClick()
        dismiss()
      }
    } else if (mLeftActionString.isEmpty() && rightAction.isNotEmpty()) {
      (getCachedView(R.id.tvActionRight) as TextView).text = rightAction
      (getCachedView(R.id.tvActionRight) as TextView).setTextColor(context.resources.getColor(com.elrivia.code.R.color.white))
      (getCachedView(R.id.tvActionRight) as TextView).setBackgroundResource(2131231184)
      (getCachedView(R.id.tvActionLeft) as TextView).visibility = View.GONE
      (getCachedView(R.id.tvActionRight) as TextView).setOnClickListener {
        listener.onRightClick()
        dismiss()
      }
    } else {
      (getCachedView(R.id.tvActionLeft) as TextView).visibility = View.GONE
      (getCachedView(R.id.tvActionRight) as TextView).visibility = View.GONE
    }
  }

  override fun onDismiss() {
    dismissCallback?.invoke()
  }

  /**
   * onLeftClick and onRightClick are each invoked just before the popup dismisses itself.
   */
  interface ActionListener {

    fun onLeftClick()

    fun onRightClick()
  }

  /**
   * Call this only after the layout is inflated, because before that findViewById returns null and
   * the cast to TextView throws.
   */
  fun setContent(content: String){
    (getCachedView(R.id.tvContent) as TextView).text = content
  }

  private val viewCache = mutableMapOf<Int, View?>()
  /**
   * Returns the cached view, or looks it up with findViewById and stores it; a null result is not
   * stored, so a later call tries the lookup again.
   */
  fun getCachedView(resId: Int): View? {
    return viewCache[resId] ?: findViewById<View>(resId)?.apply {
      viewCache[resId] = this
    }
  }
}
