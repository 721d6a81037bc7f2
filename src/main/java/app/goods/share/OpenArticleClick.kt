/*
 * Click handler that opens WebActivity from the recommend-goods activity with an
 * EXTRA_ARTICLE_GROUP_TYPE extra of 57.
 */
package app.goods.share

import android.content.Context
import android.widget.TextView
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.ui.goods.RecommendGoodsActivity
import com.calriria.doctor.ui.home.web.WebActivity

class OpenArticleClick constructor(private val activity: RecommendGoodsActivity) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        val context: Context = activity
        val intent = newIntentWithArg("EXTRA_ARTICLE_GROUP_TYPE" to 57)
        // setClass makes the argument-built intent explicit, aimed at WebActivity.
        intent.setClass(context, WebActivity::class.java)
        context.startActivity(intent)
    }
}
