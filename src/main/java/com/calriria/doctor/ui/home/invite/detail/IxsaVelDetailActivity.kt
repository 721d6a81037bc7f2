/*
 * Shows the invited-patient detail screen: a title bar whose action opens a reward-rules web page,
 * a pull-to-refresh list, and a multi-type adapter that draws each row with one of three
 * delegates. The list content comes from IxsaVelDetailViewModel.patientListLiveData, which the
 * activity observes before it starts the first load. The first load in onInitData asks for the
 * loading, error and empty pages, while a pull-to-refresh reload asks for none of them.
 */
package com.calriria.doctor.ui.home.invite.detail

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.Keep
import androidx.lifecycle.Observer
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.utils.newIntentWithArg
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.IxsaVelDetail
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.web.CommonWebActivity
import ixsavel.adapter.PatientInfoDelegate
import ixsavel.adapter.PatientPlaceholderDelegate
import ixsavel.adapter.PatientTitleDelegate
import kotlinx.android.synthetic.main.activity_invite_patient_detail.*
import me.drakeet.multitype.MultiTypeAdapter

class IxsaVelDetailActivity : PageActivity() {

    @Keep
    @BindViewModel(model = IxsaVelDetailViewModel::class)
    lateinit var viewModel: IxsaVelDetailViewModel

    private val adapter = MultiTypeAdapter()

    override fun getLayoutId(): Int {
        return R.layout.activity_invite_patient_detail
    }

    override fun hideLoading() {
        super.hideLoading()
        refreshLayout.l()
    }

    override fun createTitleLayout(): TitleLayout {
        // The URL is read once, when the title layout is built; a missing extra becomes an empty
        // string, and then tapping the action does nothing.
        val webUrl = intent.getStringExtra("EXTRA_WEB_URL") ?: ""
        return CommonTitleWithActionLayout(
            context = this,
            title = "邀请患者详情",
            action = "奖励规则",
            listener = {
                if (webUrl.isNotEmpty()) {
                    val context: Context = this@IxsaVelDetailActivity
                    // The web page gets the same URL and is told not to draw its own title bar,
                    // because EXTRA_WEB_NEED_TITLE is false.
                    val intent = newIntentWithArg(
                        "EXTRA_WEB_URL" to webUrl,
                        "EXTRA_WEB_NEED_TITLE" to false
                    )
                    intent.setClass(context, CommonWebActivity::class.java)
                    context.startActivity(intent)
                }
            }
        )
    }

    /**
     * The casts rely on createTitleLayout returning a CommonTitleWithActionLayout; any other title
     * layout would throw ClassCastException here.
     */
    override fun onInitData(bundle: Bundle?) {
        (titleLayout as CommonTitleWithActionLayout).showNavigationIcon()
        (titleLayout as CommonTitleWithActionLayout).showNavigationIcon()
        (titleLayout as CommonTitleWithActionLayout).rootLayout
            .findViewById<TextView>(R.id.tvActionTxt).textSize = 14f
        // The linker's return value is an index into the delegates passed to to(), so 0, 1 and 2
        // mean placeholder, info and title. For example, a TITLE_AUTH_NO row falls to else,
        // returns 2, and is drawn by PatientTitleDelegate.
        with(adapter) {
            register(IxsaVelDetail.Patient::class.java)
                .to(PatientPlaceholderDelegate(), PatientInfoDelegate(), PatientTitleDelegate())
                // picks the delegate for each row by its type
                .withLinker { _, patient ->
                    when (patient.type) {
                        IxsaVelDetail.Type.EMPTY -> 0
                        IxsaVelDetail.Type.CONTENT_AUTH_YES,
                        IxsaVelDetail.Type.CONTENT_AUTH_NO -> 1
                        else -> 2
                    }
                }
        }
        recyclerView.adapter = adapter
        // A pull-to-refresh reload passes false for all three flags, so the page shows no loading
        // overlay and switches to no error or empty page.
        refreshLayout.setOnRefreshListener { viewModel.loadPatients(false, false, false) }
        // Every emission replaces the whole item list and redraws all rows.
        viewModel.patientListLiveData.observe(this, Observer {
            adapter.items = it
            adapter.notifyDataSetChanged()
        })
        viewModel.loadPatients(true, true, true)
    }

}
