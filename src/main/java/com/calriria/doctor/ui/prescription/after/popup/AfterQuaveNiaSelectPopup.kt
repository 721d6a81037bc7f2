/*
 * Shows a bottom popup of fee values to pick from, capped by maxFeeMoney, with selectedMoney
 * marked at the start. n() rounds both inputs, builds the string list fees and gives it to a
 * MultiTypeAdapter. That adapter's only binder, FeeViewBinder, also holds the current choice in
 * its fee field. Tapping a row changes that field, and the confirm button passes it to listener.
 */
package com.calriria.doctor.ui.prescription.after.popup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.setThrottleClick
import app.widget.adapter.LayoutInflatingAdapter
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.ui.widget.adapter.Holder
import me.drakeet.multitype.MultiTypeAdapter

class AfterQuaveNiaSelectPopup(
    context: Context,
    val maxFeeMoney: Int,
    val selectedMoney: Int,
    val listener: (fee: String) -> Unit,
) : BottomPopupView(context) {
    /**
     * Maps view ids to views already found by getCachedView.
     */
    private val viewCache = LinkedHashMap<Int, View>()
    var adjustMax: Int = 0
    var adjustSelected: Int = 0
    private val feeAdapter = FeeViewBinder()
    private val fees = arrayListOf<String>()

    override fun getImplLayoutId(): Int {
        return R.layout.layout_after_selector_list
    }
    /**
     * Caps the popup at 60% of the screen height, the same height n() gives the container.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight().toFloat() * 0.6f).toInt()
    }

    override fun n() {
        // 设置容器高度
        val clContainer = getCachedView(R.id.clContainer) as ConstraintLayout
        val lp = clContainer.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = (ScreenUtils.getScreenHeight().toFloat()*0.6f).toInt()
        }
        clContainer.layoutParams = lp

        // 赋值 fees
        adjustMax = if(maxFeeMoney in 0..10) maxFeeMoney else ((maxFeeMoney +9) / 10 * 10)
        adjustSelected = if(selectedMoney in 0..10) selectedMoney else ((selectedMoney +9) / 10 * 10)
        // Clamping keeps the marked value inside the list built below.
        if (adjustSelected > adjustMax) adjustSelected = adjustMax
        // The list steps by one up to 10, then by ten: adjustMax 40 gives 0..10, 20, 30, 40, and
        // adjustMax 6 gives 0..6. A negative adjustMax gives an empty range and no items.
        if(adjustMax <= 10) {
            for(index in 0..adjustMax) {
                fees.add(index.toString())
            }
        } else {
            for(index in 0..10) {
                fees.add(index.toString())
            }
            for(index in 2..(adjustMax/10)) {
                fees.add((index *10).toString())
            }
        }

        // 赋值 adapter
        feeAdapter.fee = adjustSelected.toString()
        val adapter = MultiTypeAdapter().apply {
            register(String::class.java, feeAdapter)
            items = fees
        }
        (getCachedView(R.id.bottomSelectorRecyclerView) as RecyclerView).adapter = adapter

        // 监听
        (getCachedView(R.id.bottomSelectorConfirm) as TextView).setThrottleClick {
            d()
            // Sends the binder's fee text, which is the start value unless a row was tapped.
            listener.invoke(feeAdapter.fee)
        }
        (getCachedView(R.id.bottomSelectorCancel) as TextView).setOnClickListener {
            d()
        }
    }

    // 缓存已查找过的视图
    fun getCachedView(id: Int): View? {
        // A view that findViewById cannot find is not cached, so a later call looks it up again.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    class FeeViewBinder : LayoutInflatingAdapter<Any>() {
        /**
         * Holds the selected fee text, shared by every row; a row turns green when its text equals
         * it.
         */
        var fee: String = "0"
        override fun getLayoutResId(): Int {
            return R.layout.item_after_bottom_selector_text
        }

        override fun onBindViewHolder(holder: Holder, item: Any) {
            holder as Holder
            item as String
            with(holder.containerView)  {
                with(findViewById<TextView>(R.id.tvFee)) {
                    text = item
                    setTextColor(ContextCompat.getColor(context,(if(item == fee) R.color.common_green else R.color.main_tab_normal)))
                }
                // 设置点击
                findViewById<TextView>(R.id.tvFee).setOnClickListener {
                    // Redraws every row so the old choice loses its colour and the new one gains
                    // it.
                    fee = item
                    (parent as? RecyclerView)?.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

}
