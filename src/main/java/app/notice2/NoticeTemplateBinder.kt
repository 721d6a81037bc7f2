/*
 * Adapter that shows each notice template as a row with its title and content and a confirm
 * button. Confirming records a tracking event with the template's id and posts the template on the
 * KEY_NOTICE_SELECT event channel.
 */
package app.notice2

import androidx.recyclerview.widget.RecyclerView
import app.chat.EventBus
import app.util.setThrottleClick as bind
import app.util4.EventReporter
import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.calriria.doctor.data.EventBusiness
import com.calriria.doctor.data.NoticeTcm
import com.calriria.doctor.ui.widget.adapter.Holder
import kotlinx.android.synthetic.main.item_notice_select.view.*

class NoticeTemplateBinder : LayoutInflatingAdapter<Any>() {

  override fun getLayoutResId() = R.layout.item_notice_select

  override fun onBindViewHolder(holder: Holder, item: Any) {
    with((holder as Holder).containerView) {
      // Every item must be a NoticeTcm, because any other type makes this cast throw.
      val tcm = item as NoticeTcm
      tvTitle.text = tcm.title
      tvContent.text = tcm.content
      tvConfirm.bind {
        EventReporter.track("YSAPPA000061", EventBusiness(tcm_id = tcm.tcm_id))
        EventBus.event("KEY_NOTICE_SELECT").post(tcm)
      }
    }
  }
}
