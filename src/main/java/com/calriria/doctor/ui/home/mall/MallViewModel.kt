/*
 * Loads the platform goods groups and flattens them for the mall screen. Each group becomes a
 * GroupTitle, holding its name and index, followed by a GoodsGroup holding its goods, and the
 * whole list is posted once through goodsLiveData. A failed response throws ResourceException into
 * launch's error block, which shows the error state and a toast. The showLoading and showErrorPage
 * flags are passed straight to launch.
 */
package com.calriria.doctor.ui.home.mall

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.goods.GoodsGroup
import app.goods.GroupTitle
import com.elrivia.code.net.exception.ResourceException
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.GoodsGroupList
import com.calriria.doctor.repository.HomeRepository

class MallViewModel : AbsViewModel() {

    private val goodsLiveData = MutableLiveData<List<Any>>()
    val goodsData: MutableLiveData<List<Any>> get() = goodsLiveData
    private val homeRepository by lazy {
        HomeRepository.getInstance()
    }

    /**
     * 加载商品列表
     * @param showLoading 是否显示加载动画
     * @param showErrorPage 是否在失败时显示错误页
     */
    fun loadGoods(showLoading: Boolean, showErrorPage: Boolean) {
        launch(
            block = {
                // 通过首页仓库请求商品分组
                val response = homeRepository.run { ApiClient.AdvisoryService.getPlatformGoodsGroupList() }

                if (!response.isSuccess()) {
                    // Throwing turns a non-success response into the same error path as a network
                    // failure.
                    throw ResourceException(response)
                } else {
                    // The cast throws when data is not a GoodsGroupList, and that exception also
                    // ends in the error block.
                    val groups = (response.data as GoodsGroupList).list
                    val items = ArrayList<Any>()
                    items.clear()
                    // Groups A and B produce [Title(A,0), Goods(A), Title(B,1), Goods(B)], and
                    // MallActivity's index / 2 tab mapping depends on this two-rows-per-group
                    // order.
                    groups.forEachIndexed { index, goodsGroup ->
                        items.add(GroupTitle(goodsGroup.group_name, index))
                        items.add(GoodsGroup(goodsGroup.goods_list))
                    }
                    // 一次性传递完整的组合后的数据到UI层
                    goodsLiveData.postValue(items)
                }
            },
            error = { error ->
                showError()
                showToast(error.message)
            },
            null,
            showLoading,
            showErrorPage,
            false
        )
    }
}
