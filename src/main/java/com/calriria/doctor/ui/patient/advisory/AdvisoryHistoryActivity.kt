package com.calriria.doctor.ui.patient.advisory

import android.os.Bundle
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import app.advisory.AdvisoryListObserver
import app.advisory.AdvisoryRefreshListener
import app.advisory.ChatGroupObserver
import app.advisory.ConsultGroupSelectedLambda
import advisory.AdvisoryItemDelegate
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.Advisory
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 患者问诊记录: the patient's consultations (route patientConsult, EXTRA_PATIENT_ID), paged by
 * 20; a row opens its chat, or the video detail for a video consult without a group.
 */
class AdvisoryHistoryActivity : PageActivity() {

    @BindViewModel(model = AdvisoryHistoryViewModel::class)
    @Keep
    lateinit var viewModel: AdvisoryHistoryViewModel

    var patientId = ""

    var pageIndex = 1

    /**
     * Set once a short page arrived: load-more then only closes the footer, until a pull-down.
     */
    var initialized = false

    /**
     * The consult opened last, its video consult and its type (2 video) and chat group, kept for
     * ChatGroupObserver when the group reply carries none.
     */
    var oldConsultId = ""
    var oldVideoConsultId: String? = ""
    var pageSize = 0
    var searchKeyword: String? = null

    val items = ArrayList<Any>()

    val adapter = MultiTypeAdapter()

    override fun getLayoutId(): Int = R.layout.activity_advisory_history

    override fun createTitleLayout(): TitleLayout = CommonTitleLayout(this, "问诊记录")

    override fun onInitData(savedInstanceState: Bundle?) {
        patientId = intent.getStringExtra("EXTRA_PATIENT_ID").orEmpty()
        adapter.register(Advisory.Bean::class.java, AdvisoryItemDelegate(ConsultGroupSelectedLambda(this)))
        adapter.items = items
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.addItemDecoration(
            CommonLinearLayoutItemDecoration(2131165462, 2131165462, 0, 0, 2131165462)
        )
        recyclerView.adapter = adapter
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).v(AdvisoryRefreshListener(this))
        viewModel.advisoryData.observe(this, AdvisoryListObserver(this))
        viewModel.chatGroupData.observe(this, ChatGroupObserver(this))
        viewModel.loadAdvisories(patientId, pageIndex, true, true, false)
    }

    override fun hideLoading() {
        super.hideLoading()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            l()
            i()
        }
    }
}
