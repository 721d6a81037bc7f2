/*
 * Binds each settlement record to an item_settle_layout row, showing its period and its pay, sa
 * and taxation amounts through the money_unit format string. Items are typed Any and cast to
 * Settle.SettleBean, so an item of any other type throws ClassCastException.
 */
package account

import app.widget.adapter.LayoutInflatingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calriria.doctor.R
import com.calriria.doctor.data.Settle
import com.calriria.doctor.ui.widget.adapter.Holder
import kotlinx.android.synthetic.main.item_settle_layout.view.*

class SettleItemAdapter : LayoutInflatingAdapter<Any>() {

    override fun onBindViewHolder(holder: Holder, item: Any) {
        holder as Holder
        item as Settle.SettleBean
        with(holder.containerView) {
            tvMonth.text = item.period
            // Each amount is converted to Double so that it can fill the money_unit format
            // argument.
            tvSettlePayMoney.text = context.getString(R.string.money_unit, item.pay_money.toDouble())
            tvSettleCaMoney.text = context.getString(R.string.money_unit, item.sa_money.toDouble())
            // The taxation amount is the same formatted text with a literal '-' placed before it.
            tvTaxationMoney.text = StringBuilder().append('-').append(context.getString(R.string.money_unit, item.taxation_money.toDouble())).toString()
        }
    }

    override fun getLayoutResId(): Int = R.layout.item_settle_layout
}
