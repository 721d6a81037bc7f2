/*
 * Submits a goods recommendation through the GoodsRepository singleton inside launchOnlySuccess.
 * The success, error and complete handlers are empty, so neither LiveData pair is written by the
 * code here. Each public field exposes its private MutableLiveData.
 */
package com.calriria.doctor.ui.goods

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.RecommendGoodsList
import com.calriria.doctor.data.ShareGoodsPopupData
import com.calriria.doctor.repository.GoodsRepository

class RecommendGoodsViewModel : AbsViewModel() {

    private val _recommendGoodsData = MutableLiveData<RecommendGoodsList>()
    val recommendGoodsLiveData: MutableLiveData<RecommendGoodsList> = _recommendGoodsData

    private val _shareGoodsPopupData = MutableLiveData<ShareGoodsPopupData>()
    val shareGoodsPopupLiveData: MutableLiveData<ShareGoodsPopupData> = _shareGoodsPopupData

    /**
     * recommendId and recommendFrom are passed unchanged as the first and third arguments of
     * submitRecommendation.
     */
    fun loadRecommendGoods(recommendId: Int, recommendFrom: Int) {
        launchOnlySuccess({
            val repository = GoodsRepository.getInstance()
            repository.submitRecommendation(recommendId, "", recommendFrom)
        }, success = {
        }, error = {
        }, complete = {
        }, false, false)
    }

}
