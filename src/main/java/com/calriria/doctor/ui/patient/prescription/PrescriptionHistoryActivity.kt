/*
 * Shows a patient's prescriptions in a list, with the query filters and the title chosen from the
 * EXTRA_PRESCRIPTION_FROM intent value. It wires up a refresh listener, a binder adapter with a
 * footer layout as its empty view, and observers for the view model's list result and for a
 * detail-info event, then requests page 1. The filter and paging fields are public, so the helper
 * objects given this activity can reach them.
 */
package com.calriria.doctor.ui.patient.prescription

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.Keep
import com.chad.library.adapter.base.BaseBinderAdapter
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.PrescriptionList
import com.calriria.doctor.databinding.ActivityPrescriptionHistoryBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import app.chat.EventBus
import prescriptionhistory.PrescriptionDetailObserver
import app.prescription.history2.PrescriptionListObserver
import app.prescription.history2.PrescriptionRefreshListener
import app.prescription2.PrescriptionBinder

class PrescriptionHistoryActivity : BaseBindingActivity<ActivityPrescriptionHistoryBinding>() {

    @BindViewModel(model = PrescriptionHistoryViewModel::class)
    @Keep
    lateinit var viewModel: PrescriptionHistoryViewModel

    lateinit var patientId: String
    private var prescriptionFrom = 1
    var status = ""
    var calculatePrice = "1"
    /**
     * The page to request next, which initPage resets to 1 before the first load.
     */
    var pageIndex: Int = 1
    lateinit var adapter: BaseBinderAdapter
    override fun initPage(savedInstanceState: Bundle?) {
        // A missing patient id becomes an empty string instead of failing.
        patientId = intent.getStringExtra("EXTRA_PATIENT_ID") ?: ""
        prescriptionFrom = intent.getIntExtra(
            "EXTRA_PRESCRIPTION_FROM",
            1
        )
        val title: String
        // Value 2 asks for status "1,2,3,4,5" with price flag "1", and value 1 asks for an empty
        // status with "0,1". Any other value keeps the field defaults of an empty status and "1".
        // For example, 3 gives those defaults with the title 处方记录.
        when(prescriptionFrom) {
            2 -> {
                status = "1,2,3,4,5"
                calculatePrice = "1"
                title = "历史处方"
            }
            1 -> {
                status = ""
                calculatePrice = "0,1"
                title = "处方记录"
            }
            else -> {
                title = "处方记录"
            }
        }
        (titleLayout as CommonTitleLayout).setTitle(title)
        with(binding) {
            refreshLayout.v(PrescriptionRefreshListener(this@PrescriptionHistoryActivity))
            adapter = BaseBinderAdapter().apply {
                addItemBinder(PrescriptionList.Bean::class.java,
                    PrescriptionBinder(prescriptionFrom), null)
            }
            val itemDecoration = CommonLinearLayoutItemDecoration(
                itemSpacing = R.dimen.x10,
                topEdge = R.dimen.x10, bottomEdge = R.dimen.x30,
                rightEdge = R.dimen.x30, leftEdge = R.dimen.x10
            )
            recyclerView.addItemDecoration(itemDecoration)
            recyclerView.adapter = adapter
            val footerView = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.layout_prescription_list_footer_view, null, false)
            // The footer layout is set as the adapter's empty view, so it appears when the list
            // holds no items.
            adapter.setEmptyView(footerView)
            viewModel.prescriptionResult.observe(
                this@PrescriptionHistoryActivity,
                PrescriptionListObserver(this@PrescriptionHistoryActivity)
            )
            EventBus.get("KEY_PRESCRIPTION_DETAIL_INFO").observe(
                this@PrescriptionHistoryActivity,
                PrescriptionDetailObserver(this@PrescriptionHistoryActivity)
            )
        }
        pageIndex = 1
        viewModel.loadPrescriptions(
            patientId, status, calculatePrice, pageIndex,
            showLoading = true,
            isSilent = true,
            isNeedCheckCache = true
        )
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(
            context = this,
            title = "处方记录"
        )
    }

}
