/*
 * Shows a centred confirmation popup that sums up a PrescriptionReq: patient name, total price, a
 * comma-joined list of prescription kinds and a usage line for the herbal items. onCreate fills
 * every view once from data and binds both action buttons so that each runs d() and then the
 * matching ActionListener method. Views are fetched through findCachedView, which keeps
 * findViewById results per id in viewCache. The right button's label comes from the constructor,
 * so callers decide its wording.
 */
package com.calriria.doctor.ui.prescription.suggest.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import app.util.setThrottleClick as bindThrottleClick
import android.text.SpannableString
import com.elrivia.code.extend.setVisible
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.calriria.doctor.R
import com.calriria.doctor.data.PrescriptionReq

class PrescribingInfoPopupView(
    context: Context,
    val data: PrescriptionReq,
    private val tvActionRightStr: String,
    private val listener: ActionListener?
) : CenterPopupView(context) {

    private val callback: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_prescribing_info
    }

    /**
     * Width is capped at 90% of XPopupUtils.getAppWidth(context).
     */
    override fun getMaxWidth(): Int {
        // Example: an app width of 1080 px gives a cap of 972 px, truncated by toInt.
        return (XPopupUtils.getAppWidth(context) * 0.9f).toInt()
    }

    override fun onCreate() {
        // Both buttons use bindThrottleClick with 1000L; with a null listener a tap only runs d().
        findCachedView<TextView>(R.id.tvActionLeft).bindThrottleClick(1000L) {
            d()
            listener?.onLeftClick()
        }
        findCachedView<TextView>(R.id.tvActionRight).text = tvActionRightStr
        findCachedView<TextView>(R.id.tvActionRight).bindThrottleClick(1000L) {
            d()
            listener?.onRightClick()
        }

        val prescription = data

        findCachedView<TextView>(R.id.tvName).text = prescription.user_name
        findCachedView<TextView>(R.id.tvMoney).text = "${prescription.total_price}元"

        // Builds the kind label from whichever item lists are non-empty, e.g. items, pm_items and
        // oil_items all present with drug_type_pid 2 and drug_machining 1 gives
        // "<drug_type_name>(代煎)，成药，养生方".
        val typeSb = StringBuilder()
        if (prescription.items.isNotEmpty()) {
            typeSb.append(prescription.drug_type_name)
            // The "(代煎)" suffix is added only for drug_type_pid 2 with a non-zero drug_machining,
            // the same test that picks the packaged usage text below.
            if (prescription.drug_type_pid == 2) {
                if (prescription.drug_machining != 0) {
                    typeSb.append("(代煎)")
                }
            }
        }

        if (prescription.pm_items.isNotEmpty()) {
            // The "，" separator is added only when an earlier kind is already in the label, so the
            // text never starts with a comma.
            if (typeSb.isEmpty()) {
                typeSb.append("成药")
            } else {
                typeSb.append("，")
                typeSb.append("成药")
            }
        }

        if (prescription.oil_items.isNotEmpty()) {
            if (typeSb.isEmpty()) {
                typeSb.append("养生方")
            } else {
                typeSb.append("，")
                typeSb.append("养生方")
            }
        }

        // If all three lists are empty the label stays empty.
        findCachedView<TextView>(R.id.tvType).text = typeSb

        val drugDesc = findCachedView<TextView>(R.id.tvDrugDesc)
        // The usage line is hidden when there are no herbal items, but its text is still built
        // below.
        drugDesc.setVisible(prescription.items.isNotEmpty())
        // A use_type of 1 selects "服用" as the verb; every other value selects "使用".
        val method = if (prescription.use_type == 1) "服用" else "使用"
        // drug_type_pid picks the wording: 2 and the else branch give doses and days, and 2 with
        // drug_machining non-zero adds a package count; 3 gives a per-dose amount whose unit
        // follows packing_method; 4 always uses grams.
        val builder = when (prescription.drug_type_pid) {
            2 -> {
                if (prescription.drug_machining == 0) {//不等于代煎
                    StringBuilder("中药用药：")
                        .append("共")
                        .append(prescription.total_num)
                        .append("剂，")
                        .append(prescription.days)
                        .append("日1剂，每日分")
                        .append(prescription.day_num)
                        .append('次')
                        .append(method)
                } else {
                    // A days value of 1 or less counts as 1. Example: total_num 7, days 2, day_num
                    // 3 gives times 14 and quantity 42, so the text reads
                    // "共7剂42包，2日1剂，每日分3次服用，每次1包".
                    val times = prescription.total_num * if (prescription.days > 1) {
                        prescription.days
                    } else {
                        1
                    }
                    val quantity = times * prescription.day_num
                    StringBuilder("中药用药：")
                        .append("共")
                        .append(prescription.total_num)
                        .append('剂')
                        .append("$quantity")
                        .append("包，")
                        .append(prescription.days)
                        .append("日1剂，每日分")
                        .append(prescription.day_num)
                        .append('次')
                        .append(method)
                        .append("，每次1包")
                }
            }
            3 -> {
                // packing_method 1 gives ml, 2 gives 袋, 3 gives 支, and any other value falls back
                // to g.
                when (prescription.packing_method) {
                    1 -> {
                        StringBuilder("中药用药：")
                            .append("每日")
                            .append(prescription.day_num)
                            .append("次，每次")
                            .append(prescription.times_capacity.toString())
                            .append("ml")
                    }
                    2 -> {
                        StringBuilder("中药用药：")
                            .append("每日")
                            .append(prescription.day_num)
                            .append("次，每次")
                            .append(prescription.times_capacity.toString())
                            .append('袋')
                    }
                    3 -> {
                        StringBuilder("中药用药：")
                            .append("每日")
                            .append(prescription.day_num)
                            .append("次，每次")
                            .append(prescription.times_capacity.toString())
                            .append('支')
                    }
                    else -> {
                        StringBuilder("中药用药：")
                            .append("每日")
                            .append(prescription.day_num)
                            .append("次，每次")
                            .append(prescription.times_capacity.toString())
                            .append('g')
                    }
                }
            }
            4 -> {
                StringBuilder("中药用药：")
                    .append("每日")
                    .append(prescription.day_num)
                    .append("次，每次")
                    .append(prescription.times_capacity.toString())
                    .append('g')
            }
            else -> {
                StringBuilder("中药用药：")
                    .append("共")
                    .append(prescription.total_num)
                    .append("剂，")
                    .append(prescription.days)
                    .append("日1剂，每日分")
                    .append(prescription.day_num)
                    .append('次')
                    .append(method)
            }
        }
        drugDesc.text = SpannableString(builder.toString())
    }

    override fun onDismiss() {

    }

    interface ActionListener {
        fun onLeftClick()

        fun onRightClick()
    }

    private val viewCache: HashMap<Int, View> = hashMapOf()

    /**
     * A null findViewById result is not stored, so a missing id is looked up again on every call;
     * a non-null view is reused from then on.
     */
    protected fun <T : View?> findCachedView(@IdRes id: Int): T {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T
    }
}
