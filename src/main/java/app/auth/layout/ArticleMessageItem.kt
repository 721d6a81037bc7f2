/*
 * Binds a doctor article chat row, using the chat_adapter_doctor_article layout under view type 1.
 * It reads the same attributes and picks the same description and tap action as ArticleCardItem.
 * When the article is link-only it also sets the row's click listener to null.
 */
package app.auth.layout

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.code.utils.newIntentWithArg
import com.hyphenate.chat.EMMessage
import com.calriria.doctor.R
import com.calriria.doctor.ui.advisory.chat.article.detail.ArticleDetailActivity
import app.util.setThrottleClick
import app.util4.DoctorRouter

class ArticleMessageItem : ChatMessageProvider() {

    override fun bindContent(helper: BaseViewHolder, message: EMMessage) {
        val artId = message.getStringAttribute("art_id", "")
        val desc: String = message.getStringAttribute("desc", "")
        val link: String = message.getStringAttribute("link", "")
        // art_from is parsed with toInt at each check, so a non-numeric value throws
        // NumberFormatException during binding or on tap. An empty value leaves the description
        // and click handling untouched.
        val artFrom: String? = message.getStringAttribute("art_from", "")

        // 标题
        val title: String? = message.getStringAttribute("title", "")
        helper.setText(R.id.doctor_title, title)
        if (artFrom!!.isNotEmpty()) {
            // Example: art_from "2" shows the link text as the description, while "1" or "3" show
            // desc.
            val tempDesc =
                if (artFrom.toInt() == 2) link else desc
            helper.setText(R.id.doctor_desc, tempDesc)
            if (artFrom.isNotEmpty() && artFrom.toInt() != 2) {
                val itemView = helper.itemView.findViewById<ConstraintLayout>(R.id.item_layout)
                itemView?.let {
                    // art_from "3" routes to reviewOriginalArticle with link parsed as the article
                    // id (link "42" gives id 42). "1" opens ArticleDetailActivity with art_id
                    // passed as a string. Any other value does nothing on tap.
                    it.setThrottleClick {
                        if (artFrom.toInt() == 3) {
                            DoctorRouter.route(
                                context,
                                "reviewOriginalArticle",
                                "EXTRA_ARTICLE_ID" to link.toInt(),
                                "EXTRA_LIBRARY_ARTICLE_TYPE" to 3,
                                "EXTRA_LIBRARY_ARTICLE_VIEW" to true
                            )
                        } else if (artFrom.toInt() == 1) {
                            val intent = newIntentWithArg(
                                "EXTRA_ARTICLE_ID" to artId
                            )
                            intent.setClass(context, ArticleDetailActivity::class.java)
                            context.startActivity(intent)
                        }
                    }
                }
            } else {
                // Reached only for art_from 2. A null listener leaves the row with no tap action.
                helper.itemView.findViewById<ConstraintLayout>(R.id.item_layout)?.setOnClickListener(null)
            }
        }
    }

    override val layoutId: Int get() {
        return R.layout.chat_adapter_doctor_article
    }


    override val itemViewType: Int get() {
        return 1
    }
}
