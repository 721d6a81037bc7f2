/*
 * Provides a cookie jar that never keeps or returns cookies, along with static helpers for
 * coroutine jobs: cancelling then joining, creating a parentless job, cancelling, checking or
 * requiring the Job of a context. It also holds two small view helpers, one choosing a toggle
 * drawable and one mapping an orientation code to degrees.
 */
package app.net

import android.widget.ImageView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import kotlin.coroutines.CoroutineContext

class EmptyCookieJar : CookieJar {
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {

    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // Cookies passed to saveFromResponse are dropped, so every request goes out with no
        // cookies.
        return emptyList()
    }

    companion object {
        @JvmField
        var cachedClass: Class<*>? = null

        @JvmStatic
        suspend fun cancelAndJoin(job: Job) {
            // Cancelling first and then joining means the caller resumes only after the job has
            // finished its cancellation.
            job.cancel()
            job.join()
        }

        @JvmStatic
        fun newJob(): CompletableJob {
            // A null parent gives a top-level job, so cancelling it cancels no other job.
            return Job(null)
        }

        @JvmStatic
        fun cancelJob(context: CoroutineContext, cause: CancellationException?) {
            // If the context holds no Job, the call does nothing.
            context[Job]?.cancel(cause)
        }

        // Picks one of two drawables depending on [selected].
        @JvmStatic
        fun setToggleIcon(view: ImageView, selected: Boolean) {
            view.setImageResource(if (selected) 2131231740 else 2131231739)
        }

        @JvmStatic
        fun ensureContextActive(context: CoroutineContext) {
            // A context without a Job counts as active and returns without throwing.
            val job = context[Job]
            if (job != null) {
                ensureJobActive(job)
            }
        }

        @OptIn(InternalCoroutinesApi::class)
        @JvmStatic
        fun ensureJobActive(job: Job) {
            if (!job.isActive) {
                throw job.getCancellationException()
            }
        }

        @JvmStatic
        fun requireJob(context: CoroutineContext): Job {
            return context[Job]
                ?: throw IllegalStateException("Current context doesn't contain Job in it: $context")
        }

        // Rotation in degrees for an orientation code.
        @JvmStatic
        fun orientationToDegrees(orientation: Int): Int {
            // For example, 6 gives 90 and 8 gives 270, while any code outside 3 to 8 gives 0.
            return when (orientation) {
                3, 4 -> 180
                5, 6 -> 90
                7, 8 -> 270
                else -> 0
            }
        }

        @JvmStatic
        fun isContextActive(context: CoroutineContext): Boolean {
            // With no Job in the context the result is true.
            return context[Job]?.isActive ?: true
        }
    }
}
