/*
 * Shows a linked prescription in two lists. initPage reads the id and attaches
 * LinkPrescriptionObserver to the view model's prescriptionLiveData. It then gives rvFirstList a
 * LinkAdapter and rvSecondList a PriceAdapter, each with spacing decorations, and finally launches
 * fetchLinkPrescription. The observer is attached before the request, so a value posted once the
 * request succeeds reaches it.
 */
package com.calriria.doctor.ui.prescription.link

import android.os.Bundle
import androidx.annotation.Keep
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.databinding.ActivityLinkPrescriptionDetailBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.prescription.detail.adapter.PriceAdapter
import com.calriria.doctor.ui.prescription.link.adapter.LinkAdapter
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import app.prescription.link.fetchLinkPrescription
import app.prescription.link.LinkPrescriptionErrorHandler
import app.prescription.link.LinkPrescriptionObserver
import app.prescription.link.LinkPrescriptionUpdateAction

class LinkPrescriptionDetailActivity :
    BaseBindingActivity<ActivityLinkPrescriptionDetailBinding>() {

    @BindViewModel(model = LinkPrescriptionDetailViewModel::class)
    @Keep
    lateinit var viewModel: LinkPrescriptionDetailViewModel

    /**
     * The adapters are public fields created with the activity, so code that holds the activity
     * can reach them.
     */
    val linkAdapter = LinkAdapter()
    val priceAdapter = PriceAdapter()

    override fun initPage(savedInstanceState: Bundle?) {
        // A missing id extra becomes an empty string rather than null.
        val id = intent.getStringExtra("EXTRA_PRE_ID").orEmpty()
        viewModel.prescriptionLiveData.observe(
            this,
            LinkPrescriptionObserver(this)
        )
        with(binding) {
            // The first list gets 2dp top and bottom edges plus 2dp between items.
            rvFirstList.addItemDecoration(
                CommonLinearLayoutItemDecoration(
                    topEdge = R.dimen.gap_2_dp,
                    bottomEdge = R.dimen.gap_2_dp,
                    itemSpacing = R.dimen.gap_2_dp
                )
            )
            rvFirstList.adapter = linkAdapter
            // The second list only sets 4dp spacing between items.
            rvSecondList.addItemDecoration(
                CommonLinearLayoutItemDecoration(
                    itemSpacing = R.dimen.gap_4_dp
                )
            )
            rvSecondList.adapter = priceAdapter
        }
        // The loading indicator is shown, but no toast is requested.
        viewModel.launchOnlySuccess(
            { fetchLinkPrescription(id) },
            LinkPrescriptionUpdateAction(viewModel),
            { LinkPrescriptionErrorHandler(viewModel).handle(it) },
            isShowLoading = true
        )
    }

    override fun createTitleLayout(): TitleLayout = CommonTitleLayout(this, "关联处方")

}
