/*
 * Shows shipment steps for one prescription. onInitData reads the prescription id from the intent
 * and attaches LogisticsObserver to the view model's logisticsData. It then registers
 * LogisticsStepAdapter for LogisticsBean items in a MultiTypeAdapter backed by items, and launches
 * LoadLogisticsRequest with a loading indicator. Results go to LogisticsResultObserver and
 * failures to the view model's LogisticsErrorHandler.
 */
package com.calriria.doctor.ui.home.logistics

import android.os.Bundle
import androidx.annotation.Keep
import app.express.LogisticsStepAdapter
import app.logistics.LoadLogisticsRequest
import app.logistics.LogisticsErrorHandler
import app.logistics.LogisticsObserver
import app.logistics.LogisticsResultObserver
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.Logistics
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import kotlinx.android.synthetic.main.activity_logistics.mRecycler
import me.drakeet.multitype.MultiTypeAdapter

class LogisticsActivity : PageActivity() {

    @BindViewModel(model = LogisticsViewModel::class)
    @Keep
    lateinit var mViewModel: LogisticsViewModel

    lateinit var prescriptionId: String

    val adapter: MultiTypeAdapter = MultiTypeAdapter()

    var items: ArrayList<Any> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_logistics
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "物流详情")
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        // The !! throws NullPointerException when the extra is absent, so every caller must put
        // EXTRA_PRESCRIPTION_ID into the intent.
        prescriptionId = intent.getStringExtra("EXTRA_PRESCRIPTION_ID")!!
        mViewModel.logisticsData.observe(this, LogisticsObserver(this))
        adapter.register(Logistics.LogisticsBean::class.java, LogisticsStepAdapter())
        adapter.items = items
        mRecycler.adapter = adapter
        // The request lambda reads prescriptionId, which must already be assigned above before
        // this call.
        mViewModel.launchOnlySuccess(
            { LoadLogisticsRequest(prescriptionId) },
            LogisticsResultObserver(mViewModel),
            { mViewModel.LogisticsErrorHandler(it) },
            isShowLoading = true
        )
    }
}
