/*
 * Shows the price breakdown for a list of drugs passed in the intent. It writes a coloured summary
 * of how many drugs there are, sums each drug's weight times its unit price into a total, and
 * lists the drugs in a RecyclerView through a MultiTypeAdapter.
 */
package com.calriria.doctor.ui.prescription.price

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.drug.adapter.DrugPriceAdapter
import app.util4.CommonUtils
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.Drug
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import me.drakeet.multitype.MultiTypeAdapter
import java.math.BigDecimal
import java.util.Locale

class DrugPriceDetailActivity : PageActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_drug_price_detail
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, getString(R.string.prescription_drug_price_detail), null)
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        val extras = intent.extras
        // The caller must put a list under EXTRA_SELECT_DRUG; if the extra is missing, the cast of
        // null to a non-null List fails.
        val drugBeans = extras?.get("EXTRA_SELECT_DRUG") as List<Drug.DrugBean>

        var totalMoney = 0.0
        val count = findViewById<TextView>(R.id.tvDrugCount)
        val size = drugBeans.size
        val leftStr = String.format(Locale.CHINA, "每剂共 %d 味药材，共计", size)
        val spannableString = SpannableString(leftStr)
        // The three spans overlap, and together they leave only the count in the second colour.
        // For size 5 the text has 12 characters: 0–4 and the last 7 (5–11) get the first colour,
        // leaving only index 4, the digit. For size 12 the text has 13 characters, leaving indices
        // 4–5.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")),
            0,
            4,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#ff6d68")),
            4,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")),
            spannableString.length - 7,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        count.text = spannableString
        for (mDrug in drugBeans) {
            // The weight comes from formatNewStandard on the item's use level and is multiplied by
            // the unit price using BigDecimal. A null price throws here because of the !! on the
            // next line.
            val realWeight = mDrug.formatNewStandard(mDrug.item_use_level)
            //  药品原价
            val drugPrice = mDrug.price!!
            val bigDecimal = BigDecimal(realWeight).multiply(BigDecimal(drugPrice))
            // Each product goes back to a double before it is added, so the running total is a
            // plain double sum.
            totalMoney += bigDecimal.toDouble()
        }
        findViewById<TextView>(R.id.tvDrugPriceTotal).text =
            "\u00A5" + CommonUtils.formatPrice(totalMoney)

        val adapter = MultiTypeAdapter()
        adapter.register(Drug.DrugBean::class.java, DrugPriceAdapter())
        adapter.items = drugBeans
        findViewById<RecyclerView>(R.id.mRecycler).adapter = adapter

    }
}
