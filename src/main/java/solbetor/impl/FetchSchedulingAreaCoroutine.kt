/*
 * Wraps the area list request as a suspend callable: invoking it calls getTalraTroAreaList on
 * ApiClient.api and returns that IResource<SchedulingArea> unchanged.
 */
package solbetor.impl

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.SchedulingArea
import com.calriria.doctor.ui.home.scheduling.solbeTor.SolbeTorViewModel

import app.api.ApiClient

class FetchSchedulingAreaCoroutine(private val viewModel: SolbeTorViewModel) {

    /**
     * 加载数据
     */
    suspend operator fun invoke(): IResource<SchedulingArea> {
        return ApiClient.api.getTalraTroAreaList()
    }
}
