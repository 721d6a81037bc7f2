/*
 * Pushes each new inquiry payload into the detail screen: the value is cast to InquiryInfo, its
 * info is stored on the activity, and the header, item list and share button are all refreshed
 * from that stored copy.
 */
package inquiry.detail

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.InquiryInfo
import com.calriria.doctor.ui.inquiry.detail.InquiryDetailActivity

class InquiryInfoObserver(val activity: InquiryDetailActivity) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        t as InquiryInfo
        activity.mInquiry = t.info
        // The top action is shown only when delete equals 1.
        activity.findViewById<TextView>(R.id.topAction)
            .setVisible(activity.mInquiry.delete == 1)
        activity.findViewById<TextView>(R.id.tvInquiryName).text =
            activity.mInquiry.inquirySheetName
        activity.adapter.setItems(activity.mInquiry.list)
        activity.adapter.notifyDataSetChanged()
        activity.findViewById<TextView>(R.id.tvShareWx).apply {
            visibility = View.VISIBLE
        }
    }
}
