/*
 * Reports the call's end status for this consult and video to the server and, through the view
 * model's callback, mirrors it in callStatus; failures are logged as chunked stack traces under
 * the caller's tag.
 */
package app.call2

import android.util.Log
import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity
import logging.callerTag
import logging.printChunked

/**
 * 任务：上报通话状态。
 * @param status 状态。
 */
internal class StatusUpdateRunnable(private val activity: VideoCallNewActivity, private val status: Int) : Runnable {
	override fun run() {
		// The three ids are read when run() executes, not when the runnable is built.
		val viewModel = activity.viewModel
		val consultId = activity.consultId
		val videoId = activity.videoId
		viewModel.launchOnlySuccess(
			{
				ApiClient.service.overVideoConsult(
					convertJsonRequestBody("consult_id" to consultId, "video_id" to videoId, "status" to status)
				)
			},
			{ viewModel.callStatus.value = status },
			{ e ->
				// tag 为空时使用调用方的 tag
				val tag = ""
				if (e != null) {
					val realTag = if (tag.isEmpty()) callerTag() else tag
					printChunked(Log.ERROR, realTag, Log.getStackTraceString(e))
				}
			},
			isShowLoading = false
		)
	}
}
