/*
 * Shared state for the school screens, held as LiveData: top menu, banners with articles, famous
 * articles, and doctor news. Each alias property refers to the same LiveData object as the field
 * it copies, so observing either one gives the same values. loadNews fetches one page from
 * HomeRepository and posts it to news, while loadPage hands the work to LoadSchoolData.
 */
package com.calriria.doctor.ui.main.school

import app.school.LoadSchoolData
import androidx.lifecycle.MutableLiveData
import com.elrivia.code.net.exception.ResourceException
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.DoctorNews
import com.calriria.doctor.data.FamousArticleList
import com.calriria.doctor.data.RecommendBannerList
import com.calriria.doctor.data.SchoolTopMenuList
import com.calriria.doctor.repository.HomeRepository
import kotlin.Pair

class SchoolViewModel : AbsViewModel() {

    val topMenu: MutableLiveData<SchoolTopMenuList> = MutableLiveData()
    val topMenuAlias = topMenu

    val bannerAndArticles: MutableLiveData<Pair<RecommendBannerList, FamousArticleList>> = MutableLiveData()
    val bannerAndArticlesAlias = bannerAndArticles
    val bannersAndArticles = bannerAndArticles

    val famousArticles: MutableLiveData<FamousArticleList> = MutableLiveData()
    val famousArticlesAlias = famousArticles

    val news: MutableLiveData<DoctorNews> = MutableLiveData()
    val newsAlias = news

    /**
     * Loads the recommend page: banners and the first page of famous articles together; the
     * loading indicator shows only for a refresh.
     */
    fun loadPage(isRefresh: Boolean) {
        if (isRefresh) {
            showLoading(true)
        }
        launchUI { LoadSchoolData(isRefresh) }
    }

    fun loadNews(page: Int, showLoading: Boolean) {
        // Only a success writes to news, and it replaces the previous page instead of merging with
        // it. A failure only shows the exception message as a toast. isShowLoading decides whether
        // loading is shown for this call.
        launchOnlySuccess({ HomeRepository.getInstance().fetchDoctorNews(page) }, {
            news.value = it
        }, { e: ResourceException ->
            showToast(e.message)
        }, isShowLoading = showLoading)
    }
}
