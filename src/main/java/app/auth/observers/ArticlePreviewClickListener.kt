package app.auth.observers

import android.view.View
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.ui.home.article.paste.ArticlePasteActivity
import kotlinx.android.synthetic.main.activity_paste_article.etInputUrl
import kotlinx.android.synthetic.main.activity_paste_article.llPreview
import kotlinx.android.synthetic.main.activity_paste_article.llTips
import kotlinx.android.synthetic.main.activity_paste_article.mWebView

/**
 * ClickActionListener with action 1 for the paste-article screen: its preview button shows the
 * preview panel, hides the tips, clears the last load's error and loads the typed link. Every
 * other action id is ClickActionListener's.
 */
class ArticlePreviewClickListener(private val target: Any, private val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            1 -> (target as ArticlePasteActivity).run {
                llPreview.setVisible(true)
                llTips.setVisible(false)
                isSaved = false
                mWebView.loadUrl(etInputUrl.text.toString().trim())
            }

            else -> ClickActionListener(target, actionId).onClick(v)
        }
    }
}
