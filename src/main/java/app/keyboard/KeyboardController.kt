/*
 * Attaches a custom keyboard panel under a parent layout and shows it in place of the system soft
 * keyboard for one EditText at a time. KeyboardHelper turns key presses into edits on the target
 * set by showPanelFor. Its switch key and the optional tv_switch button both hide the panel, and
 * the button then runs onSwitch. Showing and hiding slide the panel over 100 ms.
 */
package app.keyboard

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import app.chat.ViewClickBinder
import com.elrivia.code.extend.setVisible
import com.google.android.material.button.MaterialButton
import com.calriria.doctor.R
import java.lang.reflect.Method

/**
 * 通用键盘支持
 */
class KeyboardController(val activity: Activity, parent: LinearLayout, showZhuanyong: Boolean,onSwitch: (() -> Unit)?) {

    val keyboardHelper:KeyboardHelper
    var vg:View
    var currentEditText: EditText? = null

    init {
        // With attachToRoot true, inflate returns parent itself, so vg is the parent layout and
        // hiding or animating vg affects the whole parent.
        vg = LayoutInflater.from(activity).inflate(R.layout.keyboard_panel,parent,true)
        val tv = vg.findViewById<MaterialButton>(R.id.tv_switch)
        tv.visibility = if (showZhuanyong) View.VISIBLE else View.GONE
        ViewClickBinder.throttleClick(tv, 300L){
            hidePanel()
            onSwitch?.invoke()
        }
        keyboardHelper = KeyboardHelper(activity,vg,showZhuanyong){hidePanel()}
    }


    /**
     * Slides up from one full height of its own below into place; hideAnimation does the reverse.
     */
    val showAnimation =
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0.0f
        ).apply {
            duration = 100
        }
    val hideAnimation =
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 1f
        ).apply {
            duration = 100
        }


    fun isPanelVisible(): Boolean {
        return vg.visibility == View.VISIBLE
    }

    fun hidePanel() {
        vg.setVisible(false)
        // Failures from the keyboard view are printed and do not stop the hide animation.
        try {
            keyboardHelper.mBoardView.setVisible(false)
        }catch (e:Exception) {
            e.printStackTrace()
        }

        vg.clearAnimation()
        vg.startAnimation(hideAnimation)
    }

    /**
     * 禁用系统键盘
     */
    fun hideSystemKeyboard(editText: EditText) {
        try {
            val api = EditText::class.java
            // Turning off soft input on focus keeps the system keyboard from reappearing when the
            // field gains focus; any reflection failure is printed, and the soft keyboard is still
            // dismissed below.
            val setShowSoftInputOnFocus: Method = api.getMethod("setShowSoftInputOnFocus", Boolean::class.javaPrimitiveType)
            setShowSoftInputOnFocus.isAccessible = true
            setShowSoftInputOnFocus.invoke(editText, false)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }catch (e:SecurityException) {
            e.printStackTrace()
        }catch (e:Exception) {
            e.printStackTrace()
        }
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken,0)
    }


    fun showPanelFor(edt2: EditText) {
        currentEditText = edt2
        //展示键盘

        try {
            keyboardHelper.targetEditText = edt2
            keyboardHelper.mBoardView.setVisible(true)
        }catch (e:Exception) {
            e.printStackTrace()
        }

        // The target is switched before this check, so moving to another field while the panel is
        // open retargets keys without replaying the show animation.
        if (isPanelVisible()) return

      currentEditText?.run{

            hideSystemKeyboard(currentEditText!!)
          currentEditText!!.isFocusable = true
          currentEditText!!.isFocusableInTouchMode = true
          currentEditText!!.requestFocus()
          vg.setVisible(true)

            vg.clearAnimation()
            vg.startAnimation(showAnimation)
        }
    }

}
