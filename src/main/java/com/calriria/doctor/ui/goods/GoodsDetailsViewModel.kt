/*
 * Keeps the goods-details page state in one MutableStateFlow and derives a UI flow from it that
 * stays current for the whole life of the ViewModel. It also sends recommendation submissions
 * through the repository without waiting on their outcome. A companion factory builds the
 * ViewModel around a given repository.
 */
package com.calriria.doctor.ui.goods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calriria.doctor.data.ShareGoodsPopupData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.repository.GoodsRepository
import app.goods.share.GoodsDetailsViewModelState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class GoodsDetailsViewModel(
    private val goodsRepository: GoodsRepository
) : AbsViewModel() {

    /**
     * Starts in the loading state, so the first value collectors see is a loading one.
     */
    val state = MutableStateFlow(GoodsDetailsViewModelState(isLoading = true))
    /**
     * Is the same flow object as state, not a copy, so a write through either name reaches uiFlow.
     */
    val uiState = state
    private val _liveData = MutableLiveData<ShareGoodsPopupData>()

    /** The share poster's data; the page shows the share popup for each value. */
    val liveData: LiveData<ShareGoodsPopupData> = _liveData

    val repository: GoodsRepository get() = goodsRepository

    /**
     * Eagerly starts collecting as soon as the ViewModel exists, and the seed is computed from
     * state.value, so a reader who comes early still gets a mapped value.
     */
    val uiFlow = state.map { s -> s.toUiState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, state.value.toUiState())

    fun requestRecommend(recommendId: Int, recommendFrom: Int) {
        // The success and error handlers are both empty, so the caller never learns whether the
        // submission worked.
        launchOnlySuccess(
            block = { goodsRepository.submitRecommendation(recommendId, "", recommendFrom) },
            success = { _ -> },
            error = { _ -> }
        )
    }

    companion object {
        /**
         * Ignores modelClass and always builds a GoodsDetailsViewModel around the given
         * repository.
         */
        fun provideFactory(repository: GoodsRepository): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = GoodsDetailsViewModel(repository) as T
            }
    }
}
