/*
 * Binds a chat message whose ext type is "5" into an article card. The title is always set, and
 * art_from picks both the body text and what a tap does. Source 2 shows the link text and has no
 * click handler. Source 1 opens ArticleDetailActivity with the article id, and source 3 routes to
 * "reviewOriginalArticle" with the link parsed as an integer id. Any other source shows desc, and
 * tapping it does nothing.
 */
package app.chat.message

import android.widget.TextView
import app.util.setThrottleClick
import app.util4.route as routeTo
import com.elrivia.code.utils.newIntentWithArg
import java.util.Objects
import com.calriria.doctor.R
import com.calriria.doctor.data.HistoryMessage
import com.calriria.doctor.ui.advisory.chat.article.detail.ArticleDetailActivity
import com.calriria.doctor.ui.widget.adapter.Holder

class ArticleMessageItem : BaseChatMessageItem(false) {

    override fun getLayoutResId() = R.layout.item_message_article

    override fun bindContent(holder: Holder, message: HistoryMessage.Message) {
        // A null message, or one without ext, returns before any view is touched, so the row's
        // views stay as they were.
        if (!Objects.nonNull(message) || message.ext == null) {
            return
        }
        val extType = message.ext?.type
        if (extType != "5") {
            return
        }
        holder.containerView.run {
            findViewById<TextView>(R.id.tvArticleTitle).text = message.ext?.title
            val artId = message.ext?.art_id
            val originContent = message.ext?.desc
            val link = message.ext?.link
            val from = message.ext?.art_from
            // With no art_from the title is set, but the content text and the click listener are
            // left unchanged.
            if (from.isNullOrEmpty()) {
                return@run
            }
            findViewById<TextView>(R.id.tvArticleContent).text = if (from.toInt() == 2) {
                link
            } else {
                originContent
            }
            if (from.toInt() == 2) {
                // Source 2 returns before setThrottleClick, so this view keeps no click handler
                // from an earlier bind.
                setOnClickListener(null)
                return@run
            }
            setThrottleClick {
                when (from.toInt()) {
                    1 -> {
                        newIntentWithArg(
                                "EXTRA_ARTICLE_ID" to artId,
                        ).also {
                            it.setClass(context, ArticleDetailActivity::class.java)
                            context.startActivity(it)
                            return@setThrottleClick
                        }
                    }
                    3 -> {
                        context.routeTo(
                                "reviewOriginalArticle",
                                "EXTRA_ARTICLE_ID" to link!!.toInt(),
                                "EXTRA_LIBRARY_ARTICLE_TYPE" to 3,
                                "EXTRA_LIBRARY_ARTICLE_VIEW" to true
                        )
                    }
                }
            }

        }
    }
}
