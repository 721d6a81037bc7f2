/*
 * Loads the school page's recommended banners and famous articles on the IO dispatcher and
 * publishes them together as one pair. It then shows content and reports any failure as a toast.
 */
package app.school

import app.api.ApiClient
import com.calriria.doctor.repository.SchoolRepository
import com.calriria.doctor.ui.main.school.SchoolViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//详解：加载学校栏目推荐数据
suspend fun SchoolViewModel.LoadSchoolData(isShowLoading:Boolean) {
        handleException({
            withContext(Dispatchers.IO) {
                val schoolRepository=SchoolRepository.getInstance()
                val bannerList =
                    checkSuccess(ApiClient.Instance.AdvisoryService.getDoctorRecommendBannerList())
                val articles =
                    checkSuccess(
                        SchoolRepository.getInstance().fetchFamousArticles(1)
                    )
                // postValue is used because this runs on an IO thread, and one update carries both
                // lists.
                bannerAndArticles.postValue(Pair(bannerList,articles))
            }

            // Runs after the IO block returns, back on the caller's dispatcher.
            showContent()

        }, {
            //提示异常信息
            showToast(it.message)
        }, {
            // Loading is hidden only when the caller asked for it to be shown.
            if (isShowLoading) hideLoading()
        })
    }
