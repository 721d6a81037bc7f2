/*
 * Binds each notice to a row of item_notice_list2: its formatted update time, its content text, a
 * status label shown when send_num is above zero, and edit and delete click handlers.
 */
package notice.adapter

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.login.ActionClickListener4
import app.util4.CommonUtils
import app.widget.adapter.LayoutInflatingAdapter
import com.elrivia.code.extend.setVisible
import com.luck.picture.lib.CertificateOrNoticeClickListener
import com.calriria.doctor.R
import com.calriria.doctor.data.NoticeList
import com.calriria.doctor.ui.widget.adapter.Holder

class NoticeAdapter : LayoutInflatingAdapter<Any>() {
    override fun getLayoutResId() = R.layout.item_notice_list2

    override fun onBindViewHolder(holder: Holder, data: Any) {
        holder as Holder
        // Items must be NoticeList.Notice; any other type throws ClassCastException here.
        val notice = data as NoticeList.Notice
        holder.containerView.apply {
            findViewById<TextView>(R.id.timeView).text = CommonUtils.formatMinute(notice.update_time)
            // Empty content falls back to the bracketed picture-notice label when images exist,
            // and otherwise stays empty; for example, empty content with two images shows the
            // label.
            findViewById<TextView>(R.id.contentView).text = notice.content.ifEmpty {
                if (notice.images.isNotEmpty()) {
                    "【图片公告】"
                } else ""
            }
            findViewById<TextView>(R.id.statusView).setVisible(notice.send_num > 0)
            // Both listeners are made fresh on every bind, so a recycled row never acts on the
            // notice it showed before.
            findViewById<LinearLayout>(R.id.editLayout).setOnClickListener(
                CertificateOrNoticeClickListener(
                    this,
                    notice,
                    2
                )
            )
            findViewById<LinearLayout>(R.id.deleteLayout).setOnClickListener(
                ActionClickListener4(
                    notice,
                    3
                )
            )
        }
    }
}
