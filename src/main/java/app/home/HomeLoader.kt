/*
 * Loads home screen data in two chained flow stages and posts the results to the view model's
 * LiveData. The first stage fetches server time and permission data, then emits one null that
 * starts the second stage, which fetches home, doctor, notice and optional banner data. Errors in
 * either stage become a main-thread toast and end the chain.
 */
package app.home

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.config.AppSession
import com.calriria.doctor.repository.AssistantsRepository
import com.calriria.doctor.ui.main.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

/**
 * 初始化数据并加载数据
 */
class HomeLoader(
    private val model: HomeViewModel,
    private val isLoadBanner: Boolean
) {
    suspend fun load() {
        // 第一阶段：权限相关数据，在 IO 线程请求，异常在主线程提示
        val flow = flow<Nothing?> {
            model.commonRepository.fetchServerTime()

            AssistantsRepository.getInstance().apply {
                //获取权限
                model.allPowerLiveData.postValue(model.checkSuccess(ApiClient.advisoryService.getDocAssistantsPower()))

                model.homePowerLiveData.postValue(model.checkSuccess(ApiClient.advisoryService.getDocAssistantsHomePower()))

                // 医助
                if (AppSession.hasAssistants()) {
                    model.bindDoctorLiveData.postValue(model.checkSuccess(ApiClient.advisoryService.getAssistantsDoctorList()))
                }
            }
            // Reached only if every call above succeeded; this single value is what runs the
            // second stage.
            emit(null)
        }.flowOn(Dispatchers.IO)
            .catch {
                // Catching here leaves the flow empty, so the second stage never runs after a
                // first-stage failure.
                model.showToast(it.message)
            }.flowOn(Dispatchers.Main)

        // 第二阶段：首页数据，完成后刷新界面
        flow.map {
            val homeRepository = model.homeRepository

            val homeData = ApiClient.advisoryService.getIndexDataNew()
            val doctor = homeRepository.fetchDoctor()
            val noticeMsgList = model.checkSuccess(ApiClient.advisoryService.getDoctorNoticeMsgList())

            // 按需加载轮播图
            if (isLoadBanner) {
                val banner = ApiClient.advisoryService.getDoctorBannerList()
                (model.bannerLiveData as MutableLiveData<Any?>).postValue(banner.data)
            }
            // These posts come after all fetches, so any failed fetch posts none of the doctor,
            // home or notice data.
            model.doctorLiveData.postValue(doctor)
            (model.homeDataLiveData as MutableLiveData<Any?>).postValue(homeData.data)
            model.noticeMsgLiveData.postValue(noticeMsgList)
        }.flowOn(Dispatchers.IO)
            .catch {
                model.showToast(it.message)
            }.flowOn(Dispatchers.Main)
            .onCompletion {
                // Runs whether the stages succeed or fail, so loading is always hidden.
                model.hideLoading()
            }.collect {
                // Reached only when both stages succeed.
                model.showContent()
            }
    }
}
