/*
 * Holds static logging helpers: a task-queue trace line, a fixed-width duration formatter, a
 * Bundle-to-JSON copier and a JSON pretty printer. The image-loader callbacks do nothing.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import app.task.Task
import app.task.TaskQueue
import app.task.TaskRunner
import com.sytenix.oskit.listener.TImageLoaderListener
import log.LoggerPrinter
import log.logE
import org.json.JSONException
import org.json.JSONObject
import app.util.isPrimitiveValue

class LogHelper : TImageLoaderListener {
    override fun onResourceReady(drawable: Drawable?) {
    }

    override fun onLoadFailed() {
    }

    companion object {
        @JvmStatic
        fun logWithTag(task: Task, queue: TaskQueue, msg: String) {
            // Left-aligns msg in 22 columns so task names line up.
            TaskRunner.prescriptionReq.fine("${queue.name} ${String.format("%-22s", msg)}: ${task.name}")
        }

        /**
         * 根据时间格式化输出文本
         */
        @JvmStatic
        fun formatDuration(duration: Long): String {
            // Input is nanoseconds. Half a unit is added before the truncating division to round
            // to the nearest unit, and it is subtracted for negatives. The bounds sit at 999.5
            // units, so 999,600 ns gives 1 ms, not 1000 µs. 1,234,567 ns gives
            // (1234567+500000)/1000000 = 1, shown as "  1 ms".
            return String.format("%6s", when {
                duration <= -999500000 -> "${(duration - 500000000) / 1000000000} s "
                duration <= -999500 -> "${(duration - 500000) / 1000000} ms"
                duration <= 0 -> "${(duration - 500) / 1000} µs"
                duration < 999500 -> "${(duration + 500) / 1000} µs"
                duration < 999500000 -> "${(duration + 500000) / 1000000} ms"
                else -> "${(duration + 500000000) / 1000000000} s "
            })
        }

        @JvmStatic
        fun bundleToJson(json: JSONObject, bundle: Bundle): JSONObject {
            return json.apply {
                // Null values are skipped. Values passing isPrimitiveValue are copied, and every
                // other value becomes an empty object, so nested bundles are not expanded. A
                // JSONException is logged and only that key is lost.
                bundle?.keySet()?.forEach { key ->
                    bundle.get(key)?.let { value ->
                        try {
                            if (value.isPrimitiveValue()) {
                                put(key, bundle.get(key))
                            } else {
                                put(key, JSONObject("{}"))
                            }
                        } catch (error: JSONException) {
                            "Invalid Json".logE()
                        }
                    }
                }
            }
        }


        @JvmStatic
        fun jsonToPrettyString(json: JSONObject): String {
           return json.toString(LoggerPrinter.JSON_INDENT)
        }
    }
}
