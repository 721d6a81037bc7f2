/*
 * Watches the article address field. After each edit it decides whether the preview button is
 * shown and enabled, hides any earlier preview, shows the tips again and turns publishing off.
 * ArticleWebChromeClient turns publishing back on after a preview finishes loading, so every edit
 * needs a fresh preview.
 */
package app.article.handlers

import android.text.Editable
import android.text.TextWatcher
import android.widget.LinearLayout
import android.widget.TextView
import com.elrivia.code.extend.isVisible
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.ui.home.article.paste.ArticlePasteActivity
import java.util.regex.Pattern

/**
 * Article TextWatcher
 * 
 * 文章地址输入框监听类
 */
class ArticleTextWatcher(private val activity: ArticlePasteActivity) : TextWatcher {

    /**
     * Fetched from the activity on every access rather than kept in a field.
     */
    private val tvPreview: TextView
        get() = activity.findCachedViewById(R.id.tvPreview) as TextView

    private val llPreview: LinearLayout
        get() = activity.findCachedViewById(R.id.llPreview) as LinearLayout

    private val llTips: LinearLayout
        get() = activity.findCachedViewById(R.id.llTips) as LinearLayout

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s.toString().trim().isEmpty()) {
            tvPreview.setVisible(false)
        } else {
            tvPreview.setVisible(true)
            val url = s.toString().trim()
            // Enable preview only for text that looks like a URL
            tvPreview.setEnabled(url.isNotEmpty() && Pattern.matches("[a-zA-Z]+://[^\\s]*", url))
        }
        if (llPreview.isVisible()) {
            llPreview.setVisible(false)
        }
        if (!llTips.isVisible()) {
            llTips.setVisible(true)
        }
        activity.canPublish = false
        activity.updateSubmitState()
    }
}
