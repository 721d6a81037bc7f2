/*
 * Hosts a number keyboard whose finished input reaches the caller as a string through
 * doneListener, while NumberKeyboardController handles the keys inside the panel layout.
 */
package app.keyboard

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.LinearLayout
import com.calriria.doctor.R

/**
 * Inflates keyboard_view into parent and passes doneListener, wrapped in DoneListener, to
 * NumberKeyboardController.
 */
class KeyboardPanel(val activity: Activity,parent:LinearLayout,doneListener:(String)->Unit) {

    var editText:EditText?=null

    /**
     * attachToRoot is true, so inflate returns parent, and the controller is given the parent
     * layout to search.
     */
    var rootView: View = LayoutInflater.from(activity).inflate(R.layout.keyboard_view, parent,true)
    val textKeyboard:NumberKeyboardController = NumberKeyboardController(activity,rootView,DoneListener(doneListener))



    /**
     * The same 100 ms slide-in and slide-out pair as in KeyboardController.
     */
    private val showAnimation =
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0.0f
        ).apply {
            duration = 100
        }
    private val hideAnimation =
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 1f
        ).apply {
            duration = 100
        }

    /**
     * A named function type that forwards each string unchanged to the wrapped lambda.
     */
    class DoneListener(val listener:(String)->Unit): (String) -> Unit {
        override fun invoke(p1: String) {
            listener.invoke(p1)
        }

    }
}
