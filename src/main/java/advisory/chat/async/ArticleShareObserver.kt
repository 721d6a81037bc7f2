/*
 * Turns each article emitted to this observer into a text chat message addressed to the activity's
 * chatUserId, and sends it through the activity.
 */
package advisory.chat.async

import androidx.lifecycle.Observer
import com.hyphenate.chat.EMMessage
import com.calriria.doctor.data.PatientArticle
import com.calriria.doctor.ui.advisory.chat.ChatActivity

class ArticleShareObserver(
  private val activity: ChatActivity,
) : Observer<PatientArticle.Article> {
  override fun onChanged(article: PatientArticle.Article) {
    val message = EMMessage.createTxtSendMessage("患教文章", activity.chatUserId)
    // The article's fields travel as message attributes rather than in the body; summary is stored
    // under desc and art_url under link.
    message.setAttribute("type", "5")
    message.setAttribute("art_id", article.art_id)
    message.setAttribute("title", article.title)
    message.setAttribute("desc", article.summary)
    message.setAttribute("link", article.art_url)
    message.setAttribute("art_from", article.art_from)
    activity.sendMessage(message, 1)
  }
}
