/*
 * One host object serves two roles: pull-to-refresh is forwarded to a fragment's empty-state
 * refresh, and two layouts are hidden when the soft keyboard closes.
 */
package app.activity

import com.blankj.utilcode.util.KeyboardUtils
import com.elrivia.code.extend.setVisible
import com.lihang.ShadowLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageFragment
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * @param activity 具有 `onRefreshForEmpty` 的 [PageFragment] 或 [PrescriptionSuggestActivity]
 */
class SuggestRefreshListener(private val activity: Any) : OnRefreshListener, KeyboardUtils.OnSoftInputChangedListener {

    /**
     * The host must be a PageFragment, or the cast throws ClassCastException.
     */
    override fun onRefresh(layout: RefreshLayout) {
        (activity as PageFragment).onRefreshForEmpty(layout)
    }

    /**
     * The host must be a PrescriptionSuggestActivity; a count of zero or less hides the complaint
     * and diagnosis layouts.
     */
    override fun onSoftInputChanged(count: Int) {
        (activity as PrescriptionSuggestActivity).apply {
            if (count <= 0) {
                findViewById<ShadowLayout>(R.id.complainLayout).setVisible(false)
                findViewById<ShadowLayout>(R.id.diagnosisLayout).setVisible(false)
            }
        }
    }
}
