/*
 * Suspends until the view model's common repository returns the server time wrapped in an
 * IResource, which is passed back unchanged.
 */
package app.topspeed

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.ServerTime
import com.calriria.doctor.ui.advisory.topspeed.TopSpeedViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 获取服务器的时间
 */
suspend fun CoroutineScope.fetchServerTime(viewModel: TopSpeedViewModel): IResource<ServerTime> {
    return viewModel.commonRepository.value.fetchServerTime()
}
