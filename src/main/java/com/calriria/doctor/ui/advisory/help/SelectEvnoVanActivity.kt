/*
 * Screen that lists the doctors of one department, taken from the "EXTRA_DEPARTMENT_ID" extra, in
 * a RecyclerView. initView first registers the row binder and attaches the adapter. It then
 * observes the view model's LiveData and only after that starts the list request. The request
 * result is stored in that LiveData, and the observer refills the doctors list that the adapter
 * wraps. The title's action button finishes the screen.
 */
package com.calriria.doctor.ui.advisory.help

import com.elrivia.code.extend.convertJsonRequestBody
import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.EvnoVan
import app.api.ApiClient
import com.calriria.doctor.ui.advisory.help.adapter.EvnoVanAdapter
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import me.drakeet.multitype.MultiTypeAdapter
import q.j.b.a.a.d.c

class SelectEvnoVanActivity : PageActivity() {

    /**
     * The adapter holds this same list instance, so it must be changed in place and followed by a
     * notify call.
     */
    val doctors = mutableListOf<EvnoVan.EvnoVanBean>()

    val adapter: MultiTypeAdapter = MultiTypeAdapter(doctors)

    @BindViewModel(model = SelectEvnoVanViewModel::class)
    @Keep
    lateinit var viewModel: SelectEvnoVanViewModel

    override fun getLayoutId(): Int =
        R.layout.activity_select_special_doctor

    override fun createTitleLayout(): TitleLayout? =
        CommonTitleWithActionLayout(
            this,
            "选择协诊医生",
            "确定"
        ) {
            c.F0("SPECIAL_DOCTOR_ID").a("1")
            finish()
        }

    /**
     * A missing department extra falls back to "", which is still sent as department_id.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //获取科室编码
        val departmentId = intent.getStringExtra("EXTRA_DEPARTMENT_ID") ?: ""
        //绑定后Recycler
        val binder = EvnoVanAdapter()
        adapter.register(EvnoVan.EvnoVanBean::class.java, binder)
        findViewById<RecyclerView>(R.id.helperRecycler).adapter = adapter
        //获取观察者对象
        viewModel.doctorLiveData.observe(this, Observer {
            // Any status other than "success" is shown as a toast with the raw status text.
            when (it.status) {
                "success" -> {
                    doctors.clear()
                    // A null specialDoctors empties the list, so the screen shows no rows.
                    doctors.addAll(0, it.specialDoctors ?: emptyList())
                    adapter.notifyDataSetChanged()
                }
                else -> {
                    showToast(it.status)
                }
            }
        })
        // The second lambda writes the response into doctorLiveData, which fires the observer
        // above. The third lambda does nothing. The observer is registered first so that it does
        // not miss this value.
        viewModel.launchOnlySuccess(
            { ApiClient.instance.getSpecialDepartmentDoctorList(convertJsonRequestBody("department_id" to departmentId)) },
            { viewModel.doctorLiveData.value = it },
            { },
            isShowDialog = true,
            isShowError = true
        )
    }
}
