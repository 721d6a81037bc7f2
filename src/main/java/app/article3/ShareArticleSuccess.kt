package app.article3

import com.calriria.doctor.data.Empty

/**
 * A single stateless instance, reused by every share click.
 */
object ShareArticleSuccess : (Empty) -> Unit {

    // nothing to do once the share has been recorded
    override fun invoke(it: Empty) {
    }
}
