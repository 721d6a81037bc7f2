/*
 * Lets the user pick patient groups from PatientTagListViewModel's tags, starting from the
 * selection passed in "EXTRA_SELECTED_LABEL_LIST". Each tag emission is filtered to groups with
 * patients and marked against selectLabels. The result is shown in SelectLabelAdapter, or the
 * empty view appears. The title action reads the checked flags back from the adapter, posts them
 * on the "SELECTED_LABEL_LIST" event bus channel and finishes. Its label is "保存" only while the
 * filtered list is non-empty.
 */
package com.calriria.doctor.ui.home.notice.edit

import android.content.Context
import android.os.Bundle
import androidx.annotation.Keep
import app.chat.EventBus as LiveDataBus
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.utils.newIntentWithArg
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.base.BaseBindingAdapter.BaseBindingHolder
import com.calriria.doctor.data.PatientTag
import com.calriria.doctor.databinding.ActivitySelectLabelBinding
import com.calriria.doctor.databinding.AdapterSelectLabelBinding
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.main.patient.tag.PatientTagListViewModel
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.notice.CheckedChangeListener
import app.notice.ContainerClickListener

class SelectLabelActivity : BaseBindingActivity<ActivitySelectLabelBinding>() {

    private var refreshLayout: RefreshLayout? = null
    /**
     * refreshLayout is set only after a pull on the empty view. Before that, hideLoading touches
     * no refresh layout here.
     */
    override fun hideLoading() {
        super.hideLoading()
        (refreshLayout as SmartRefreshLayout?)?.l()
    }

    override fun onRefreshForEmpty(refreshLayout: RefreshLayout?) {
        this.refreshLayout = refreshLayout
        // A pull on the empty view reloads the tags without the loading indicator. It still allows
        // the cache.
        viewModel.loadTags(
            showLoading = false,
            useCache = true
        )
    }

    @Keep
    @BindViewModel(model = PatientTagListViewModel::class)
    lateinit var viewModel: PatientTagListViewModel
    private val adapter = SelectLabelAdapter()
    private var selectLabels = arrayListOf<PatientTag.PatientTagBean>()

    override fun initPage(bundle: Bundle?) {
        // The launcher must supply this extra. A null value fails the cast to a non-null List, and
        // the element type is not checked.
        val labels = intent.getSerializableExtra("EXTRA_SELECTED_LABEL_LIST") as List<PatientTag.PatientTagBean>
        selectLabels.addAll(labels)
        val recyclerView = binding.recyclerView
        recyclerView.addItemDecoration(
            CommonLinearLayoutItemDecoration(
                R.dimen.normal_divider_size,
                R.dimen.normal_divider_size,
                0,
                0,
                R.dimen.normal_divider_size
            )
        )
        recyclerView.adapter = adapter
        viewModel.tags.observe(this) {
            // Only groups that contain patients can be selected
            val labelsWithPatient = arrayListOf<PatientTag.PatientTagBean>()
            for (tag in it.list) {
                // Example: a group with patient_count 0 is dropped, while one with patient_count 2
                // is kept and shown.
                if (tag.patient_count <= 0) {
                    continue
                }
                // contains relies on PatientTagBean's equals, so a fresh tag instance is
                // pre-checked only if it equals one of the passed-in beans.
                tag.isSelected = selectLabels.contains(tag)
                labelsWithPatient.add(tag)
            }
            (titleLayout as CommonTitleWithActionLayout).setActionText(
                if (labelsWithPatient.isEmpty()) {
                    ""
                } else {
                    "保存"
                }
            )
            if (labelsWithPatient.isEmpty()) {
                showEmpty()
            } else {
                showContent()
                adapter.setList(labelsWithPatient)
            }
        }
        viewModel.loadTags(
            showLoading = true,
            useCache = true
        )
    }

    override fun showEmpty() {
        pageStateManager?.showEmptyView(
            imageResId = R.drawable.empty_group,
            tipText = "暂无分组"
        )
    }

    override fun createTitleLayout(): TitleLayout {
        // selectLabels is rebuilt from the current isSelected flags rather than kept up to date
        // while the user taps. Groups not shown in the list are therefore dropped from the result.
        return CommonTitleWithActionLayout(this, "选择分组", "") {
            selectLabels.clear()
            for (item in adapter.data) {
                if (item.isSelected) {
                    selectLabels.add(item)
                }
            }
            // The same ArrayList object that this activity keeps is posted, and then the activity
            // finishes.
            LiveDataBus.with<ArrayList<PatientTag.PatientTagBean>>("SELECTED_LABEL_LIST").postEvent(
                selectLabels
            )
            finish()
        }
    }


    companion object Launcher {
        /**
         * Each pair becomes an intent extra. Example: start(context, "EXTRA_SELECTED_LABEL_LIST"
         * to arrayListOf<PatientTag.PatientTagBean>()) opens the page with nothing pre-selected.
         */
        fun start(context: Context, vararg params: Pair<String, Any?>) {
            val intent = newIntentWithArg(*params)
            intent.setClass(context, SelectLabelActivity::class.java)
            context.startActivity(intent)
        }
    }

    class SelectLabelAdapter : BaseBindingAdapter<PatientTag.PatientTagBean, AdapterSelectLabelBinding>() {
        override fun convert(holder: BaseBindingHolder, item: PatientTag.PatientTagBean) {
            val binding = holder.getBinding<AdapterSelectLabelBinding>()
            // Example: a group named A with 3 patients shows as "A (3)".
            binding.titleText.text = "${item.label_name} (${item.patient_count})"
            binding.subtitleText.text = item.patient

            // The checkbox mirrors the item's isSelected flag, which the save action reads later.
            // Each bind attaches new listeners built from this row's item and binding.
            binding.checkBox.isChecked = item.isSelected
            binding.checkBox.setOnCheckedChangeListener(CheckedChangeListener(0, item))
            binding.containerView.setOnClickListener(ContainerClickListener(binding))
        }
    }
}
