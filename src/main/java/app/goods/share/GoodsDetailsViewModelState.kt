/*
 * Holds the goods-details screen's raw inputs and turns them into a display state: NoDetails while
 * no details are loaded, otherwise HasDetails with formatted price strings, banner list and text
 * fields.
 */
package app.goods.share

import com.calriria.doctor.R
import com.calriria.doctor.data.RecommendGoodsDetails

data class GoodsDetailsViewModelState constructor(
    val details: RecommendGoodsDetails? = null, val showSend: Boolean = false, val isLoading: Boolean = false, val goBack: Boolean = false
) {

    fun toUiState(): GoodsDetailsState {
        val goodsDetails = details
        return if (goodsDetails == null) {
            GoodsDetailsState.NoDetails(isLoading)
        } else {
            val bannerList = goodsDetails.imgIdArray.map { BannerBean(it) }.toList()

            // Equal minPrice and maxPrice give one value, such as "￥10"; otherwise a range, such
            // as 10 and 20 giving "￥10~20".
            val buyPrice = if (goodsDetails.minPrice == goodsDetails.maxPrice) {
                '￥'.toString() + goodsDetails.minPrice.toString()
            } else {
                '￥'.toString() + goodsDetails.minPrice.toString() + '~' + goodsDetails.maxPrice.toString()
            }

            // The fee range uses a hyphen rather than a tilde, so minFee 1 and maxFee 3 give
            // "￥1-3".
            val earnPrice = if (goodsDetails.minFee == goodsDetails.maxFee) {
                '￥'.toString() + goodsDetails.minFee.toString()
            } else {
                '￥'.toString() + goodsDetails.minFee.toString() + '-' + goodsDetails.maxFee
            }

            // With no image ids, a single default banner drawable is used, so the banner list is
            // never empty.
            val list = bannerList.ifEmpty { listOf(BannerBean(R.drawable.bg_goods_default_banner)) }

            // The tip's literal backslash-n sequences become real line breaks before display.
            GoodsDetailsState.HasDetails(
                isLoading, goBack, showSend, list,
                goodsDetails.goodsName,
                buyPrice,
                goodsDetails.recommendRatio,
                earnPrice,
                goodsDetails.buyNum.toString(),
                goodsDetails.tip.replace("\\n", "\n"),
                goodsDetails.description,
            )
        }
    }

    /**
     * Replaces the data class default and labels the details field as recommendGoodsDetails.
     */
    override fun toString(): String {
        return "GoodsDetailsViewModelState" + '(' + "recommendGoodsDetails=" + details + ", " + "showSend=" + showSend + ", " + "isLoading=" + isLoading + ", " + "goBack=" + goBack + ')'
    }
}
