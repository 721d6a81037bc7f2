/*
 * Renders a prescription detail onto the prescription activity's view binding each time the
 * observed LiveData emits. onChanged first stores info on the activity, then fills the header,
 * patient and clinical text. It then picks one of three prescription layouts from drug_type and
 * finally fills usage notes, the multi-prescription link, the price list and history images. The
 * activity supplies the binding, adapters, edit-mode flag and color lookup, and this observer only
 * writes into them. The same views are rewritten on every emission, so each branch sets visibility
 * explicitly and item decorations are added only once.
 */
package app.prescription

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.config.AppSession
import app.util.setDateText
import app.util.setThrottleClick
import app.util.trimTrailingZeros
import app.util4.DoctorRouter
import app.util4.MedicineSpans.buildOptionalBoldText
import app.util4.MedicineSpans.dailyOnceDoseText
import app.util4.MedicineSpans.dailySplitUsageText
import app.util4.MedicineSpans.everyNDaysOneDoseText
import app.util4.getGenderName
import app.util4.MedicineSpans.perTimeOnePackText
import app.util4.MedicineSpans.totalDosesText
import com.google.android.flexbox.FlexboxLayoutManager
import com.calriria.doctor.R
import com.calriria.doctor.data.HistoryImg
import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.ui.patient.medical.prescription.PrescriptionMedicalActivity
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import com.calriria.doctor.ui.widget.adapter.EqualSpaceGridItemDecoration

class PrescriptionDetailObserver(
    private val activity: PrescriptionMedicalActivity,
) : Observer<PrescriptionDetail> {

    override fun onChanged(detail: PrescriptionDetail) {
        val info = detail.info
        // Stored before any binding work so other activity code reading info sees the same object
        // that is displayed.
        activity.info = info

        activity.binding.run {
            // 医生信息
            AppSession.runWithDoctor { doctor ->
                this.K.text = "${doctor?.doctor_name} 医生"
            }
            F.setDateText("yyyy-MM-dd HH:mm", info.create_time)

            // 就诊人信息
            this.S.text = info.user_name
            this.T.text = info.sex.getGenderName()
            this.P.text = info.age

            val allergyName = info.desc
            // Only the visibility of p depends on desc being empty; Q is still given the (possibly
            // empty) text.
            if (allergyName.isEmpty()) {
                p.visibility = View.GONE
            }
            else {
                p.visibility = View.VISIBLE
            }
            this.Q.text = allergyName

            // 既往病史
            val pastMedicalHistory = info.history_name
            if (pastMedicalHistory.isEmpty()) {
                q.visibility = View.GONE
            }
            else {
                q.visibility = View.VISIBLE
            }
            this.R.text = pastMedicalHistory

            // 主诉
            this.E.text = info.chief_complaint

            // 诊断
            this.G.text = info.diagnosis

            // The same four fields are also written to a second set of views, n, o, L and M.
            this.n.text = info.desc
            this.o.text = info.history_name
            this.L.text = info.chief_complaint
            this.M.text = info.diagnosis

            // 状态
            this.U.text = when (info.status) {
                1 -> "待支付"
                2 -> "已支付"
                3 -> "已审方"
                4 -> "已发货"
                5, 6, 7, 8 -> "已失效"
                else -> ""
            }

            // 医院名
            this.f.text = info.hospital_name
            this.e.text = info.hospital_name

            // 处方信息
            when (info.drug_type) {
                -1 -> {
                    this.j.visibility = View.GONE
                    this.x.visibility = View.VISIBLE
                    this.s.visibility = View.GONE
                    this.w.visibility = View.GONE
                    this.x.adapter = activity.medicineShowAdapter
                    activity.medicineShowAdapter.setList(info.pm_items)
                }

                0 -> {
                    // 保健品
                    this.j.visibility = View.GONE
                    this.x.visibility = View.GONE
                    this.s.visibility = View.VISIBLE
                    this.w.visibility = View.GONE
                    this.s.adapter = activity.healthShowAdapter
                    activity.healthShowAdapter.setList(info.oil_items)
                }

                else -> {
                    this.j.visibility = View.VISIBLE
                    this.j.text = info.drug_type_name
                    this.x.visibility = View.GONE
                    this.s.visibility = View.GONE
                    this.w.visibility = View.VISIBLE

                    run {
                        // Sub-layout by drug_type_pid: 1, 2 and 5 use the dose-count views, 3 and
                        // 4 use the nested c binding, and any other pid fills neither while w
                        // still shows.
                        when (info.drug_type_pid) {
                            1, 2, 5 -> {
                                h.visibility = View.VISIBLE
                                this.A.text = totalDosesText(info.total_num)
                                // days above 1 uses the every-N-days text, for example days = 3
                                // gives everyNDaysOneDoseText(3). Days of 1, 0 or negative fall
                                // back to the once-daily text.
                                if (info.days > 1) {
                                    this.g.text = everyNDaysOneDoseText(info.days)
                                }
                                else {
                                    this.g.text = dailyOnceDoseText()
                                }
                                this.l.text = dailySplitUsageText(info.day_num, info.use_type)
                                this.W.text =
                                    when (info.use_type) {
                                        1 -> "内服"
                                        2 -> "外用"
                                        else -> ""
                                    }
                                // V and B are shown together only when drug_machining is exactly
                                // 1; any other value hides both.
                                if (info.drug_machining == 1) {
                                    // 炮制
                                    V.visibility = View.VISIBLE
                                    B.visibility = View.VISIBLE
                                    this.B.text = perTimeOnePackText()
                                }
                                else {
                                    V.visibility = View.GONE
                                    B.visibility = View.GONE
                                }
                            }
                            3, 4 -> {
                                val dateView = c
                                dateView.b.visibility = View.VISIBLE
                                dateView.c.visibility = View.VISIBLE

                                if (info.drug_type_pid == 3) {
                                    dateView.d.visibility = View.VISIBLE
                                    dateView.e.visibility = View.VISIBLE
                                    // Joins the materials with "、" and puts no separator before
                                    // the first, so items X and Y give "X…、Y…". With an empty list
                                    // g keeps whatever text it had before.
                                    if (info.material_items.isNotEmpty()) {
                                        var replace = ""
                                        for (item in info.material_items) {
                                            replace = (if (replace.isEmpty()) "" else "$replace、") + "${item.material_name}${item.item_use_level.trimTrailingZeros()}${item.material_unit}"
                                        }
                                        dateView.g.text = replace
                                    }
                                    // Packing method 1 is bottled in ml, 2 is bagged with doses
                                    // counted in bags, and 3 is a lollipop in grams counted in
                                    // sticks. Any other value leaves h and f unchanged.
                                    when (info.packing_method) {
                                        1 -> {
                                            dateView.h.text = "瓶装(${info.packing_capacity}ml)"
                                            dateView.f.text = "每日${info.day_num}次，每次${info.times_capacity}ml"
                                        }
                                        2 -> {
                                            dateView.h.text = "袋装(${info.packing_capacity}ml)"
                                            dateView.f.text = "每日${info.day_num}次，每次${info.times_capacity}袋"
                                        }
                                        3 -> {
                                            dateView.h.text = "棒棒糖(${info.packing_capacity}g)"
                                            dateView.f.text = "每日${info.day_num}次，每次${info.times_capacity}支"
                                        }
                                    }
                                }
                                else {
                                    // Reached only for pid 4, which shows a per-dose amount in
                                    // grams and leaves the d, e, g and h views untouched.
                                    dateView.f.text = "每日${info.day_num}次，每次${info.times_capacity}g"
                                }
                            }
                        }
                    }


                    // A new FlexboxLayoutManager is created on every emission, replacing the
                    // previous one.
                    i.layoutManager = FlexboxLayoutManager(activity)
                    i.adapter = activity.drugShowBinder
                    activity.drugShowBinder.setList(info.items)
                }
            }

            // 用法
            this.X.text = buildOptionalBoldText("用法   ", activity.getColorCompat(com.calriria.doctor.R.color.color_4D59E9), false, info.use_method)
            // 禁忌
            this.d.text = buildOptionalBoldText("禁忌   ", activity.getColorCompat(com.calriria.doctor.R.color.color_4D59E9), false, info.taboo)
            // 特殊说明
            this.D.text = buildOptionalBoldText("特殊说明   ", activity.getColorCompat(com.calriria.doctor.R.color.color_4D59E9), false, info.doctor_advice)

            // 处方单
            if (info.pre_num > 1) {
                k.text = "处方(${info.pre_sort}/${info.pre_num})"
                b.visibility = View.VISIBLE
                e.visibility = View.GONE
                f.visibility = View.VISIBLE
                b.setThrottleClick {
                    DoctorRouter.route(activity, "relevanceRecipel",
                        "EXTRA_PRE_ID" to info.pre_pid,
                    )
                }
            }
            else {
                // A single prescription shows the plain label and swaps e back in for f, hiding
                // the link.
                k.text = "处方"
                e.visibility = View.VISIBLE
                f.visibility = View.GONE
                b.visibility = View.GONE
            }

            // 价格详情
            if (y.itemDecorationCount == 0) {
                y.addItemDecoration(CommonLinearLayoutItemDecoration(itemSpacing = com.calriria.doctor.R.dimen.item_decoration_space))
            }
            y.adapter = activity.priceAdapter
            activity.priceAdapter.setList(info.price_list)
            C.text = info.patient_price_desc

            // 历史图片
            if (info.history_img.isNullOrEmpty() && !activity.editMode) {
                t.visibility = View.GONE
            }
            else {
                t.visibility = View.VISIBLE
                z.layoutManager = GridLayoutManager(activity, 3)
                if (z.itemDecorationCount == 0) {
                    z.addItemDecoration(EqualSpaceGridItemDecoration(spanCount = 3, rowSpacing = com.calriria.doctor.R.dimen.item_decoration_space, horizontalSpacing = com.calriria.doctor.R.dimen.item_decoration_space))
                }
                z.adapter = activity.historyImgAdapter
                // In edit mode with fewer than 9 images, an add entry is appended to the model's
                // own list, so 4 images become 5 entries with the add entry last. At 9 images
                // there is no add entry.
                if (info.history_img.size < 9 && activity.editMode) {
                    info.history_img.add(HistoryImg(isAdd = true))
                }
                activity.historyImgAdapter.setList(info.history_img)
            }
        }
    }
}
