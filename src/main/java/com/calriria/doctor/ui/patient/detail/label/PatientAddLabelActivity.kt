/*
 * Shows patient tags as a toggleable list and saves the chosen ones for one patient. initPage
 * reads the patient id and tag list from intent extras, sets up the list and its empty view,
 * observes the view model's tags and save status, and then starts loading the selected tags with
 * loading shown. Tapping a row flips that tag's isSelected and rebinds it. The title's save action
 * joins the ids of the selected entries in selectedTags and sends them with the patient id.
 */
package com.calriria.doctor.ui.patient.detail.label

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
import com.calriria.doctor.databinding.ActivityPatientAddLabelBinding
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration

import patient.label.AddPatientLabelCall
import patient.label.PatientTagBinder
import patient.label.PatientTagObserver
import patient.label.ResourceErrorHandler
import patientlabel.SaveStatusObserver
import patient.label.SelectedTagsLoader
import patient.label.SetEmptyResultLambda

/**
 * 患者添加分组
 */
class PatientAddLabelActivity: BaseBindingActivity<ActivityPatientAddLabelBinding>() {
    @BindViewModel(model = PatientAddLabelViewModel::class)
    @Keep
    lateinit var mViewModel: PatientAddLabelViewModel

    /**
     * Set from the intent at the start of initPage, and read again by the save action; it is an
     * empty string when the extra is missing.
     */
    lateinit var mPatientId: String
    /**
     * The save action reads this list: it returns at once while the list is empty, and only
     * entries whose isSelected is true contribute ids.
     */
    val selectedTags = ArrayList<PatientTag.PatientTagBean>()
    val adapter by lazy {
        BaseBinderAdapter().apply {
            addItemBinder(PatientTag.PatientTagBean::class.java, PatientTagBinder { position, item ->
                item.isSelected = !item.isSelected
                // The item is changed in place and then set again at its position, so only that
                // row rebinds with the new state.
                setData(position, item)
            })
        }
    }

    override fun initPage(savedInstanceState: Bundle?) {
        mPatientId = intent.getStringExtra("EXTRA_PATIENT_ID") ?: ""
        // The extra must be present, since this non-null cast fails on a missing value.
        val list = intent.getSerializableExtra("EXTRA_LABEL_LIST") as List<PatientTag.PatientTagBean>

        binding.run {
            // With no item animator, rebinding a toggled row does not run the default change
            // animation.
            recyclerView.itemAnimator = null
            recyclerView.run {
                val space = R.dimen.dp_10
                // The decoration receives the dimension resource id itself, not a pixel size.
                addItemDecoration(CommonLinearLayoutItemDecoration(space, space, 0, 0, space))
            }
            recyclerView.adapter = adapter
            val view = View.inflate(this@PatientAddLabelActivity, R.layout.layout_empty_view, null)
            view.findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.empty_patient_group)
            view.findViewById<TextView>(com.calriria.doctor.R.id.text).text = "暂无患者分组，请返回列表添加"
            // The adapter shows this view whenever it has no items.
            adapter.setEmptyView(view)
        }

        mViewModel.tags.observe(this@PatientAddLabelActivity, PatientTagObserver(this@PatientAddLabelActivity))
        mViewModel.saveStatusLive.observe(this@PatientAddLabelActivity, SaveStatusObserver(this@PatientAddLabelActivity))

        // Loading is shown before the load starts in the view model's UI scope with the tags from
        // the intent.
        mViewModel.showLoading(true)
        mViewModel.launchUI { SelectedTagsLoader(mViewModel, list).load() }
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleWithActionLayout(this, "患者分组 ", "保存", {
            if (selectedTags.isEmpty()) return@CommonTitleWithActionLayout
            // Builds a comma-separated id string; for selected ids 3 and 7 in that order it
            // becomes "3,7", with no leading comma, because the first id is added bare.
            var ids = ""
            selectedTags.forEach {
                if (it.isSelected) ids = ids.plus(if (ids.isEmpty()) it.label_id else ",${it.label_id}")
            }
            mViewModel.launchOnlySuccess(
                { AddPatientLabelCall(ids, mPatientId) },
                SetEmptyResultLambda(mViewModel),
                { mViewModel.ResourceErrorHandler(it) },
                null,
                false,
                false
            )
        })
    }
}
