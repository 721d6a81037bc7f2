/*
 * Click handler with two modes. Mode 0 opens image review of the first qualification certificate
 * on an AuthDetailActivity, with type 5. Other modes forward a consult's id, types and group id to
 * an AdvisoryItemDelegate's onAction callback.
 */
package ui.callbacks

import android.view.View
import advisory.AdvisoryItemDelegate
import com.calriria.doctor.R
import com.calriria.doctor.data.Advisory
import com.calriria.doctor.data.Upload
import com.calriria.doctor.ui.auth.detail.AuthDetailActivity

class CertificateClickListener(
    private val target: Any,
    private val data: Any,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val act = target as AuthDetailActivity
                val certificates = data as List<Upload>
                act.startImageReview(
                    act.getString(R.string.qualification_certificate_label),
                    certificates[0].path,
                    5
                )
            }
            else -> {
                val delegate = target as AdvisoryItemDelegate
                val bean = data as Advisory.Bean
                // onAction is nullable, so when it is unset the click does nothing.
                delegate.onAction?.invoke(bean.consultId, bean.consultTypes, bean.groupId)
            }
        }

    }

}
