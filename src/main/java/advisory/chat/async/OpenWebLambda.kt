/*
 * Starts WebActivity from the chat screen with EXTRA_ARTICLE_GROUP_TYPE set to 57, and serves as
 * the third callback of the popup in RecommendGoodsObserver.
 */
package advisory.chat.async

import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.ui.advisory.chat.ChatActivity
import com.calriria.doctor.ui.home.web.WebActivity

class OpenWebLambda(private val activity: ChatActivity) :
    (() -> Unit) {
    override fun invoke() {
        activity.startActivity(
            newIntentWithArg(
                "EXTRA_ARTICLE_GROUP_TYPE" to 57
            ).setClass(activity, WebActivity::class.java)
        )
    }
}
