package log

import android.util.Log
import org.json.JSONArray
import org.json.JSONObject

/**
 * The app's logger: writes to logcat under one tag. Messages may carry String.format arguments.
 */
object Logger2 {

    private const val TAG = "Doctor"

    /** The writer under the facade: one line of a level, with an optional throwable. */
    @JvmField
    val logger = Writer()

    class Writer {
        fun write(level: LogLevel, msg: String?, t: Throwable? = null) {
            val text = msg ?: "null"
            when (level) {
                LogLevel.ERROR -> Log.e(TAG, text, t)
                LogLevel.WARN -> Log.w(TAG, text, t)
                LogLevel.INFO -> Log.i(TAG, text, t)
                LogLevel.DEBUG -> Log.d(TAG, text, t)
            }
        }
    }

    /** Fills the message's format specifiers; arguments it has no place for follow it. */
    private fun format(msg: String?, args: Array<out Any?>): String? {
        if (msg == null || args.isEmpty()) return msg
        val formatted = try {
            String.format(msg, *args)
        } catch (e: Exception) {
            msg
        }
        return if (formatted == msg) msg + " " + args.joinToString(" ") else formatted
    }

    @JvmStatic
    fun log(msg: String?) = logger.write(LogLevel.INFO, msg)

    @JvmStatic
    fun log(level: LogLevel, tag: String, msg: String?) = logger.write(level, "[$tag] $msg")

    @JvmStatic
    fun log(tag: String, msg: String?) = logger.write(LogLevel.INFO, "[$tag] $msg")

    /** A line worth reporting: logged at error level. */
    @JvmStatic
    fun report(msg: String?) = logger.write(LogLevel.ERROR, msg)

    @JvmStatic
    fun write(msg: String?) = logger.write(LogLevel.INFO, msg)

    @JvmStatic
    fun show(msg: String?) = logger.write(LogLevel.INFO, msg)

    @JvmStatic
    fun print(msg: String?) = logger.write(LogLevel.DEBUG, msg)

    @JvmStatic
    fun f(msg: String?) = logger.write(LogLevel.DEBUG, msg)

    @JvmStatic
    fun info(msg: String?, vararg args: Any?) = logger.write(LogLevel.INFO, format(msg, args))

    @JvmStatic
    fun verbose(msg: String?, vararg args: Any?) = logger.write(LogLevel.DEBUG, format(msg, args))

    @JvmStatic
    @JvmOverloads
    fun debug(msg: String?, t: Throwable? = null) = logger.write(LogLevel.DEBUG, msg, t)

    @JvmStatic
    @JvmOverloads
    fun d(msg: String?, t: Throwable? = null) = logger.write(LogLevel.DEBUG, msg, t)

    @JvmStatic
    @JvmOverloads
    fun error(msg: String?, t: Throwable? = null) = logger.write(LogLevel.ERROR, msg, t)

    @JvmStatic
    fun exception(msg: String?, t: Throwable?) = logger.write(LogLevel.ERROR, msg, t)

    /** Logs a JSON text indented; other text as it is. */
    @JvmStatic
    fun json(json: String?) {
        val text = json?.trim() ?: return logger.write(LogLevel.DEBUG, "null")
        val pretty = try {
            when {
                text.startsWith("{") -> JSONObject(text).toString(2)
                text.startsWith("[") -> JSONArray(text).toString(2)
                else -> text
            }
        } catch (e: Exception) {
            text
        }
        logger.write(LogLevel.DEBUG, pretty)
    }
}

/** Logs this text at debug level. */
fun String?.printLog() = Logger2.debug(this)
