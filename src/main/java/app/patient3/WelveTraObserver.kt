/*
 * Renders each patient list response into the fragment, starting with the title and the today and
 * return-visit counters. On page one an empty list shows the empty state; otherwise the list views
 * are shown and the empty and error layouts hidden. Page one replaces the adapter contents and
 * later pages append to them. The page is advanced after every response, so the next load-more
 * asks for the following page.
 */
package app.patient3

import android.widget.TextView
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseBinderAdapter
import com.elrivia.code.extend.isVisible
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.ui.main.patient.PatientFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class WelveTraObserver(private val fragment: PatientFragment):Observer<WelveTra> {
    override fun onChanged(value: WelveTra) {
        // Counts above 9999 get a fixed title without the number, zero gets a plain title, and any
        // other count, such as 120, is formatted into patient_names.
        if (value.patiendCount > 9999) {
            (fragment.findCachedViewById(R.id.titleView) as TextView).text = fragment.resources.getString(R.string.patient_names2)
        } else {
            (fragment.findCachedViewById(R.id.titleView) as TextView).text = if (value.patiendCount == 0) {
                "患者名单"
            } else {
                fragment.resources.getString(R.string.patient_names, value.patiendCount)
            }
        }
        (fragment.findCachedViewById(R.id.tvTodayAddPatientCount) as TextView).text = "${value.todayCount}人"
        (fragment.findCachedViewById(R.id.tvStayPatientCount) as TextView).text = "${value.returnVisitCount}人"
        // Page one means a fresh query from refresh, search or tag removal, so the shown rows are
        // replaced rather than extended.
        if (fragment.viewModel.page == 1) {
            if (value.list.isEmpty()) {
                fragment.showEmpty()
            } else {
                fragment.findCachedViewById(R.id.searchLayout)?.setVisible(true)
                fragment.findCachedViewById(R.id.tabRecyclerView)?.setVisible(true)
                fragment.findCachedViewById(R.id.filterButton)?.setVisible(true)
                fragment.findCachedViewById(R.id.searchEmptyLayout)?.setVisible(false)
                fragment.findCachedViewById(R.id.emptyLayout)?.setVisible(false)
                fragment.findCachedViewById(R.id.errorLayout)?.setVisible(false)
                fragment.findCachedViewById(R.id.patientTagLayout)?.setVisible(true)
                fragment.findCachedViewById(R.id.patientTodayAddLayout)?.setVisible(true)
                fragment.findCachedViewById(R.id.stayPatientAndFollow)?.setVisible(true)
                // patientRecyclerView is asserted non-null, so this throws if the view is not
                // found.
                if (!fragment.findCachedViewById(R.id.patientRecyclerView)!!.isVisible()) {
                    fragment.findCachedViewById(R.id.patientRecyclerView)?.setVisible(true)
                }
                (fragment.findCachedViewById(R.id.patientRefreshLayout) as SmartRefreshLayout).t(true)
            }
            // setList runs on page one even for an empty list, which clears rows left from a
            // previous query.
            fragment.patientAdapter.setList(value.list)
        } else {
            fragment.patientAdapter.addData(value.list)
        }

        // A page with fewer than 20 entries is the last one
        if (value.list.size < 20) {
            (fragment.findCachedViewById(R.id.patientRefreshLayout) as SmartRefreshLayout).k()
        } else {
            (fragment.findCachedViewById(R.id.patientRefreshLayout) as SmartRefreshLayout).u(false)
            (fragment.findCachedViewById(R.id.patientRefreshLayout) as SmartRefreshLayout).i()
        }

        // This runs after every response, including an empty first page, so the page is 2 after
        // any fresh query.
        fragment.viewModel.page += 1
    }

}
