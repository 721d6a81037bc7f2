/*
 * Reacts to the publish result, whose Empty value carries nothing. The toast and the bus post run
 * before finish, while the activity is still alive.
 */
package articlepaste

import androidx.lifecycle.Observer
import app.chat.EventBus
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.home.article.paste.ArticlePasteActivity

/**
 * 链接文章发布成功：提示、通知文章列表刷新，并关闭本页
 */
class ArticleEmptyObserver(private val activity: ArticlePasteActivity) : Observer<Empty> {
    override fun onChanged(value: Empty) {
        activity.showToast("发布成功")
        EventBus.get("REFRESH_ARTICLE_LIST").post("")
        activity.finish()
    }
}
