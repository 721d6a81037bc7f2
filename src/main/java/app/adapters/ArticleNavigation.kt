package app.adapters

import android.content.Context
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.ui.home.web.WebActivity

/**
 * Opens a platform article of the given group type in the web page, which loads its content and
 * takes the title from it (the title given here is not shown).
 */
fun Context.goArticleDetail(groupType: Int, title: String, articleId: Int) {
    startActivity(
        newIntentWithArg(
            "EXTRA_ARTICLE_GROUP_TYPE" to groupType,
            "EXTRA_ARTICLE_ID" to articleId
        ).setClass(this, WebActivity::class.java)
    )
}
