/*
 * Binds one recommended-goods entry into a list row through a QuickViewBindingItemBinder:
 * onCreateViewBinding inflates the row binding, and convert then fills its image, title, price and
 * recommendation count.
 */
package app.goods.share

import android.view.LayoutInflater
import android.view.ViewGroup
import app.image.loadImage
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.calriria.doctor.data.RecommendGoodsList
import com.calriria.doctor.databinding.BinderRecommendGoodsItemBinding

class RecommendGoodsBinder : QuickViewBindingItemBinder<RecommendGoodsList.RecommendGoods, BinderRecommendGoodsItemBinding>() {

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<BinderRecommendGoodsItemBinding>,
        data: RecommendGoodsList.RecommendGoods
    ) {
        val binding = holder.viewBinding
        binding.goodsView.loadImage(data.picture)
        binding.txtGoodsTitle.text = data.goodsName
        // Same price rule as the details screen: equal min and max give "￥9", and differing ones
        // give a range like "￥9~15".
        val buyPrice = if (data.minPrice == data.maxPrice) {
            '￥'.toString() + data.minPrice.toString()
        } else {
            '￥'.toString() + data.minPrice.toString() + '~' + data.maxPrice.toString()
        }
        binding.priceView.text = buyPrice
        // A fixed label precedes the raw recommendNum value, with no separator.
        binding.txtQuantity.text = "推荐数" + data.recommendNum
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): BinderRecommendGoodsItemBinding {
        // attachToParent is false because the RecyclerView adds the row itself.
        return BinderRecommendGoodsItemBinding.inflate(layoutInflater, parent, false)
    }
}
