/*
 * Renders a GoodsGroup row as a nested two-column RecyclerView and swaps in the group's goods list
 * on each bind. The layout manager, item decoration and inner adapter are each created only when
 * missing, so a recycled row keeps them and only its data changes. The inner MultiTypeAdapter
 * hands each Goods to GoodsItemBinder.
 */
package app.goods

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.calriria.doctor.data.GoodsGroupList.Goods
import com.calriria.doctor.ui.widget.adapter.EqualSpaceGridItemDecoration
import com.calriria.doctor.ui.widget.adapter.Holder
import me.drakeet.multitype.MultiTypeAdapter

class GoodsGroupBinder : LayoutInflatingAdapter<Any>() {

    override fun getLayoutResId(): Int = R.layout.binder_goods_list

    override fun onBindViewHolder(holder: Holder, any: Any) {
        holder as Holder
        // Any item other than a GoodsGroup throws ClassCastException here, so this binder must be
        // registered only for GoodsGroup.
        val group = any as GoodsGroup
        val view = holder.containerView
        val goodsListRecyclerView = view.findViewById<RecyclerView>(R.id.goodsListRecyclerView)
        if (goodsListRecyclerView.layoutManager == null) {
            val gridLayoutManager = GridLayoutManager(holder.getContext(), 2)
            goodsListRecyclerView.layoutManager = gridLayoutManager
        }
        // Checking the count stops a recycled row from stacking a second decoration, which would
        // add the spacing again.
        if (goodsListRecyclerView.itemDecorationCount == 0) {
            val goodsItemDecoration = EqualSpaceGridItemDecoration(
                2,
                0,
                0,
                2131165462,
                2131165462
            )
            goodsListRecyclerView.addItemDecoration(goodsItemDecoration)
        }
        if (goodsListRecyclerView.adapter == null) {
            val adapter = MultiTypeAdapter(group.goodsList)
            adapter.register(Goods::class.java, GoodsItemBinder())
            goodsListRecyclerView.adapter = adapter
        }
        val goodsAdapter = goodsListRecyclerView.adapter as MultiTypeAdapter
        goodsAdapter.setItems(group.goodsList)
        goodsAdapter.notifyDataSetChanged()
    }
}
