/*
 * Turns each page of shared prescriptions into list updates. Page 1 replaces the adapter data and
 * switches between the list and the empty view, and later pages append to it. pageNum is raised
 * after every result, so it names the next page to request.
 */
package app.prescription.share2

import android.view.View
import androidx.lifecycle.Observer
import com.calriria.doctor.data.PrescriptionReq
import com.calriria.doctor.data.SharePrescriptionList
import com.calriria.doctor.ui.prescription.share.list.SharePrescriptionListActivity

class SharePrescriptionListObserver(private val activity: SharePrescriptionListActivity) : Observer<SharePrescriptionList> {
    override fun onChanged(result: SharePrescriptionList) {
        activity.binding.refreshLayout.l()
        val list: List<PrescriptionReq> = result.list
        if (activity.pageNum == 1) {
            activity.shareAdapter.setList(list)
            val binding1 = activity.binding
            if (list.isEmpty()) {
                binding1.recyclerView.visibility = View.INVISIBLE
                binding1.emptyView.visibility = View.VISIBLE
            } else {
                binding1.recyclerView.visibility = View.VISIBLE
                binding1.emptyView.visibility = View.INVISIBLE
            }
        } else {
            activity.shareAdapter.addData(list)
        }
        // Fewer than a full page (20) means there is nothing more to load
        if (list.size < 20) {
            // For example, a page of 7 rows takes this branch, while a page of exactly 20 rows
            // takes the other.
            activity.binding.refreshLayout.k()
        } else {
            activity.binding.refreshLayout.i()
        }
        activity.pageNum++
    }
}
