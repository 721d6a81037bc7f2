/*
 * Suspending call that fetches the system decocting setting from the API service and returns its
 * IResource<Decoct> unchanged.
 */
package app.fenmeren

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Decoct
import com.calriria.doctor.repository.PrescriptionRepository
import app.api.ApiClient

internal class DecoctFetchCoroutine {
    suspend operator fun  invoke(): IResource<Decoct> {
        PrescriptionRepository.getInstance()
        return ApiClient.service.getSystemDecocting()
    }
}
