/*
 * Models the goods-detail screen as either an empty state or one carrying formatted display
 * fields, banners and description images; both expose the same two flags, so callers can read them
 * without checking which case they hold.
 */
package app.goods.share

import com.calriria.doctor.data.RecommendGoodsDetails

interface GoodsDetailsState {
  fun isGoBack(): Boolean
  fun isShowSend(): Boolean

  /**
   * Both flags default to false, so NoDetails(true) is a loading state with both flags off.
   */
  data class NoDetails(val isLoading: Boolean,val goBack: Boolean = false,val showSend:Boolean = false):GoodsDetailsState{
    override fun isGoBack(): Boolean {
      return goBack
    }
    override fun isShowSend(): Boolean {
      return showSend
    }
  }

    data class HasDetails (
      val isLoading: Boolean,
      val goBack: Boolean,
      val showSend: Boolean,
      val bannerList:List<BannerBean>,
      val goodsName:String,
      val price:String,
      val recommendRatio:String,
      val fee:String,
      val buyNum:String,
      val tip:String,
      val descriptionImageList: List<RecommendGoodsDetails.DescriptionImage>
    ):GoodsDetailsState {
    override fun isGoBack(): Boolean {
      return goBack
    }
    override fun isShowSend(): Boolean {
      return showSend
    }

  }

}
