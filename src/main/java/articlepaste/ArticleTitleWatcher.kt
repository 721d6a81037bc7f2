/*
 * Re-evaluates the activity's submit state after every edit of the title field. Only
 * afterTextChanged acts, so the check sees the finished text.
 */
package articlepaste

import android.text.Editable
import android.text.TextWatcher
import com.calriria.doctor.ui.home.article.paste.ArticlePasteActivity

/**
 * 链接文章标题输入框：标题变化时刷新“完成”是否可点
 */
class ArticleTitleWatcher(private val activity: ArticlePasteActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.updateSubmitState()
    }
}
