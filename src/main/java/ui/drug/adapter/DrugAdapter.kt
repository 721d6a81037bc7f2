/*
 * Binds Drug.DrugBean items into item_drug_search rows. The showPrice flag picks one of two
 * displays on each bind. With it on, a row shows the name with its alias and either the price or
 * the out-of-stock view. With it off, a row shows only the generic name. Row clicks reach the
 * optional listener with the holder's current position.
 */
package ui.drug.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.selector.ItemClickListener
import app.widget.adapter.LayoutInflatingAdapter
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.Drug
import com.calriria.doctor.ui.widget.adapter.Holder
import kotlinx.android.synthetic.main.item_drug_search.view.*
import java.math.BigDecimal

class DrugAdapter(private val clickListener: ItemClickListener<Drug.DrugBean>?) :
    LayoutInflatingAdapter<Any>() {
    /**
     * This is read on each bind, so a change appears only after the rows are rebound.
     */
    var showPrice = false
    override fun getLayoutResId() = R.layout.item_drug_search

    override fun onBindViewHolder(holder: Holder, item: Any) {
        holder as Holder
        item as Drug.DrugBean
        holder.containerView.apply {
            if (showPrice) {
                tvDrugPrice.setVisible(true)
                // Only the first comma-separated alias is shown, so alias "A,B" gives "name(A)".
                tvDrugName.text = if (item.alias.isNotEmpty()) {
                    "${item.goods_name}(${item.alias.split(",")[0]})"
                } else {
                    item.goods_name
                }
                // stripTrailingZeros followed by toPlainString turns 12.50 into 12.5, and 10.0
                // into 10 instead of 1E+1.
                tvDrugPrice.text =
                    "${BigDecimal(item.price).stripTrailingZeros().toPlainString()}元/g"
                // A stock of zero or below counts as out of stock.
                if (item.stock.toDouble() <= 0.0) {//无库存
                    tvDrugNotEnough.setVisible(true)
                    tvDrugPrice.setVisible(false)
                } else {
                    tvDrugNotEnough.setVisible(false)
                    tvDrugPrice.setVisible(true)
                }
            } else {//不展示药品价格
                tvDrugPrice.setVisible(false)
                tvDrugName.text = item.generic_name
            }
            setOnClickListener {
                clickListener?.onItemClick(this, holder.layoutPosition, item)
            }

        }
    }
}
