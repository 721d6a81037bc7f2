/*
 * Touch listener that measures the vertical distance between press and release using raw screen Y.
 * On a long enough swipe, and only when the keyboard helper reports a pending transition, it
 * resets the swipe buttons, refreshes the drug list and hides the soft keyboard. Every path
 * returns false, so the event still reaches the view's own handling.
 */
package app.fenmeren

import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity
import kotlin.math.abs

/**
 * 作用：处方笺编辑页面 - 触摸事件监听
 */
class FenmeRenTouchListener(private val activity: FenmeRenActivity) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }
        activity.apply {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Kept on the activity so the matching ACTION_UP can compare against it.
                    touchDownOffset = event.rawY
                }
                MotionEvent.ACTION_UP -> {
                    // 上下滑动距离超过 100 像素时才处理
                    val total = abs(touchDownOffset - event.rawY)
                    // For example, a press at rawY 500 and a release at 380 give 120, which
                    // passes; a release at 440 gives 60 and does nothing.
                    if (total > 100 && mKeyboardUtil.isKeyboardTransitionPending(false)) {
                        resetSwipeButtons()
                        refreshDrugList()
                        KeyboardUtils.hideSoftInput(this)
                    }
                }
                else -> {
                }
            }

            return false
        }
    }

}
