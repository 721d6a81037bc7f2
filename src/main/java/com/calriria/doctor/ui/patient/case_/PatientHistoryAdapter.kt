/*
 * Binds each upload-day group of history images to a row that shows the upload date above a
 * three-column image grid. The comma-joined history_img string, merged per day by
 * PatientHistoryCaseDetailActivity, is split here back into one PatientInfo.HistoryImg per entry
 * and handed to a fresh nested PatientHistoryCaseAdapter.
 */
package com.calriria.doctor.ui.patient.case_

import androidx.recyclerview.widget.GridLayoutManager
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.PatientInfo
import com.calriria.doctor.databinding.AdapterPatientHistoryBinding
import com.calriria.doctor.ui.patient.detail.PatientHistoryCaseAdapter
import com.calriria.doctor.ui.widget.adapter.EqualSpaceGridItemDecoration
import app.util4.CommonUtils
import java.util.Date

class PatientHistoryAdapter : BaseBindingAdapter<PatientInfo.HistoryImg, AdapterPatientHistoryBinding>() {

    override fun convert(
        holder: BaseBindingAdapter.BaseBindingHolder,
        item: PatientInfo.HistoryImg
    ) {
        holder.getBinding<AdapterPatientHistoryBinding>().let { binding ->
            binding.textView.text =
                "上传时间：${CommonUtils.format("yyyy.MM.dd", Date(1000 * item.create_time))}"
            binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
            val list = mutableListOf<PatientInfo.HistoryImg>()
            // An empty history_img still splits into one empty entry, so the grid gets one item.
            item.history_img.split(",").forEach { list.add(PatientInfo.HistoryImg(it)) }
            // Holders are recycled, so the decoration is added only once; adding it on every bind
            // would stack the spacing.
            if (binding.recyclerView.itemDecorationCount == 0) {
                binding.recyclerView.addItemDecoration(
                    EqualSpaceGridItemDecoration(
                        3,
                        horizontalSpacing = 2131165484,
                        rowSpacing = 2131165484
                    )
                )
            }
            binding.recyclerView.adapter =
                PatientHistoryCaseAdapter().apply { setList(list) }
        }
    }
}
