/*
 * Runs one UI follow-up picked by type: 0 ends a busy video call, 1 reloads a reading screen, and
 * any other value dismisses a keyboard helper.
 */
package app.call2

import android.widget.Toast
import app.mirito.SafeKeyboardUtil
import com.calriria.doctor.R
import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity
import com.calriria.doctor.ui.book.ReadActivity

/**
 * 任务：按 type 执行对应目标的操作。
 */
internal class DispatchRunnable(private val target: Any, private val type: Int) : Runnable {

	override fun run() {
		 when (type) {
			0 ->{
				// The cast throws ClassCastException if target is not the class this type expects.
				val activity = target as VideoCallNewActivity
				val string = activity.getString(R.string.The_other_is_busy)
				Toast.makeText(activity.applicationContext, string, Toast.LENGTH_SHORT).show()
				activity.exitChannel()
				activity.finishWithState(6)
			}
			1 ->{
				val activity = target as ReadActivity
				activity.reload()
				activity.hideLoading()
			}
			 else ->{
				val util = target as SafeKeyboardUtil
				util.dismiss()
			}
		}
	}
}
