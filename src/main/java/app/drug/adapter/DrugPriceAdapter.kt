/*
 * Binds a Drug.DrugBean to a price row showing generic name, a standard badge, a formula text and
 * a total. For national-standard beans the use level first goes through formatNewStandard, and
 * that value feeds both formula and total. The total is price times use level, rounded to four
 * decimals, trailing zeros dropped, never under two decimals.
 */
package app.drug.adapter

import android.widget.TextView
import app.widget.adapter.LayoutInflatingAdapter
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.Drug
import com.calriria.doctor.ui.widget.adapter.Holder
import java.math.BigDecimal
import java.util.Locale

class DrugPriceAdapter : LayoutInflatingAdapter<Drug.DrugBean>() {

    override fun getLayoutResId(): Int {
        return R.layout.rcy_item_drug_price
    }

    override fun onBindViewHolder(holder: Holder, item: Drug.DrugBean) {
        val bean = item
        val itemView = holder.itemView
        itemView.apply {
            findViewById<TextView>(R.id.tvDrugGenericName).text = bean.generic_name
            var useLevel = bean.item_use_level
            if (bean.is_national_standard == 1) {
                findViewById<TextView>(R.id.tvStandard).setVisible(true)
                useLevel = bean.formatNewStandard(bean.item_use_level)
            } else {
                findViewById<TextView>(R.id.tvStandard).setVisible(false)
            }
            findViewById<TextView>(R.id.tvDrugPriceFormula).text =
                "(${useLevel}g*${bean.price})"
            findViewById<TextView>(R.id.tvDrugPrice).text =
                "¥" + "%.4f".format(bean.price.toDouble() * useLevel.toDouble())
            // Locale.CHINA keeps the separator a dot so BigDecimal can parse it. For example,
            // price 0.5 and use level 3 give "1.5000", which strips to "1.5" and is shown as
            // "¥1.50".
            val priceBd= "%.4f".format(Locale.CHINA,bean.price.toDouble() * useLevel.toDouble())
            val priceBd2= BigDecimal(priceBd).stripTrailingZeros().toPlainString()
            val priceBd3= priceBd2.split(".")
            // at least two decimals are shown, more only when the price has them
            if (priceBd3.size==1){
                findViewById<TextView>(R.id.tvDrugPrice).text ="¥"+ "%.2f".format(priceBd2.toDouble())
            }else{
                if (priceBd3[1].length<2){
                    findViewById<TextView>(R.id.tvDrugPrice).text ="¥"+ "%.2f".format(priceBd2.toDouble())
                }else{
                    findViewById<TextView>(R.id.tvDrugPrice).text ="¥"+priceBd2
                }
            }
        }
    }
}
