/*
 * Shows invited doctors as one RecyclerView list built from a single item class,
 * BravaRioDetail.Doctor, which is drawn by four binders that InvitedDoctorLinker chooses between
 * for each item. onInitData puts the adapter on the RecyclerView and attaches a refresh listener.
 * It then observes viewModel.doctors through DoctorListObserver before asking for the load, so the
 * first posted list already has an observer. The title bar action opens CommonWebActivity with a
 * URL taken from this activity's intent.
 */
package com.calriria.doctor.ui.home.doctor.detail

import android.os.Bundle
import android.widget.TextView
import androidx.annotation.Keep
import androidx.camera.core.InvitedDoctorRefreshListener
import androidx.constraintlayout.core.state.InvitedDoctorLinker
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.utils.newIntentWithArg
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.BravaRioDetail
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.web.CommonWebActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import doctor.invite.AuthorizedDoctorBinder
import doctor.invite.DoctorTitleBinder
import doctor.invite.EmptyDoctorBinder
import doctor.invite.PendingDoctorBinder
import invite.DoctorListObserver
import me.drakeet.multitype.MultiTypeAdapter

class BravaRioDetailActivity : PageActivity() {

    /**
     * Because this is lateinit, it must be assigned before onInitData reads it, and Keep stops
     * shrinking from removing the field that the BindViewModel annotation marks.
     */
    @BindViewModel(model = BravaRioDetailViewModel::class)
    @Keep
    lateinit var viewModel: BravaRioDetailViewModel

    val adapter = MultiTypeAdapter()

    override fun hideLoading() {
        super.hideLoading()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).l()
    }

    override fun onInitData(savedState: Bundle?) {
        (mTitleLayout as CommonTitleWithActionLayout).hideActionIcon()
        (mTitleLayout as CommonTitleWithActionLayout).rootLayout.findViewById<TextView>(R.id.actionView).textSize = 14f

        // One item class, several binders chosen per item type
        val registry = adapter.register(BravaRioDetail.Doctor::class.java)
        registry.to(DoctorTitleBinder(), EmptyDoctorBinder(), AuthorizedDoctorBinder(), PendingDoctorBinder())
            .withClassLinker(InvitedDoctorLinker.INSTANCE)

        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).e0 = InvitedDoctorRefreshListener(this, 3)

        viewModel.doctors.observe(this, DoctorListObserver(this))
        // All three flags are true, and loadDoctors passes them on as isShowLoading,
        // isShowLoadingHideOther and isShowContent.
        viewModel.loadDoctors(true, true, true)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_info_doctor_detail
    }

    override fun createTitleLayout(): TitleLayout {
        // A missing extra becomes an empty string, so the check below makes the action do nothing.
        val webUrl=intent.getStringExtra("EXTRA_WEB_URL")?:""
        return CommonTitleWithActionLayout(this, "邀请医生详情", "奖励规则")
        {
            if (webUrl.isNotEmpty()) {
                val intent = newIntentWithArg(
                    "EXTRA_WEB_URL" to webUrl,
                    "EXTRA_WEB_NEED_TITLE" to false
                ).setClass(this, CommonWebActivity::class.java)
                startActivity(intent)
            }
        }
    }

}
