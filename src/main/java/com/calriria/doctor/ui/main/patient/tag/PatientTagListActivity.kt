/*
 * Lists the doctor's patient tags and opens a tag's member screen when one is tapped. initPage
 * attaches the adapter and empty view, observes the view model's tags LiveData and starts the
 * first load with both flags true. Each delivered result replaces the contents of tags and is
 * pushed to the adapter. Every onResume after the first reloads with both flags false, so
 * returning from another screen refreshes the list. Tapping an item routes to "patientTagMember"
 * with type 2, the tag id and the tag name, while the title action routes there with no extras.
 */
package com.calriria.doctor.ui.main.patient.tag

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import com.chad.library.adapter.base.BaseBinderAdapter
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.PatientTag
import com.calriria.doctor.databinding.ActivityPatientTagListBinding
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import patient.tag.PatientTagBinder
import app.util4.DoctorRouter

class PatientTagListActivity : BaseBindingActivity<ActivityPatientTagListBinding>() {

    @BindViewModel(model = PatientTagListViewModel::class)
    @Keep
    lateinit var mViewModel: PatientTagListViewModel

    val adapter = BaseBinderAdapter()
    val tags = ArrayList<PatientTag.PatientTagBean>()
    /**
     * Stays true until the first onResume, which is skipped so it does not repeat the load
     * initPage starts.
     */
    var firstResume = true

    init {
        // The binder is registered while the activity is constructed, before initPage assigns the
        // adapter to the list view.
        adapter.addItemBinder(PatientTag.PatientTagBean::class.java, PatientTagBinder { bean ->
            DoctorRouter.route(
                this, "patientTagMember",
                "PATIENT_LABEL_TYPE" to 2,
                "PATIENT_LABEL_ID" to bean.label_id,
                "PATIENT_LABEL_NAME" to bean.label_name
            )
        }, null)
    }


    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            return
        }
        // Later resumes reload with both flags false, so they show no loading indicator.
        mViewModel.loadTags(false, false)
    }

    override fun initPage(savedInstanceState: Bundle?) {
        binding.tagListView.addItemDecoration(
            CommonLinearLayoutItemDecoration(
                2131165462,
                2131165462, 0, 0, 2131165462
            )
        )
        binding.tagListView.adapter = adapter
        // The adapter shows this inflated view whenever the list it holds is empty.
        val emptyView = View.inflate(this, R.layout.layout_empty_default, null)
        emptyView.findViewById<ImageView>(R.id.avatar).setImageResource(R.drawable.ic_empty)
        emptyView.findViewById<TextView>(R.id.reload_action).text = "暂无患者分组"
        adapter.setEmptyView(emptyView)
        mViewModel.tags.observe(this) {
            // The list is cleared before the new items are added, so each result replaces earlier
            // items instead of being appended to them.
            tags.clear()
            tags.addAll(it.list)
            adapter.setList(tags)
        }
        mViewModel.loadTags(true, true)
    }


    override fun createTitleLayout(): TitleLayout {
        return CommonTitleWithActionLayout(this, "患者分组", "添加分组 ") {
            // No extras are passed, so PatientLabelEditActivity falls back to type 1 and opens in
            // create mode.
            DoctorRouter.route(this, "patientTagMember")
        }
    }


}
