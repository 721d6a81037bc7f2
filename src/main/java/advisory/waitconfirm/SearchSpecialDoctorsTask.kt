/*
 * Suspend task that fetches a special department's doctor list, posting department_id and keywords
 * as a JSON body. It returns the API's IResource of EvnoVan to the caller.
 */
package advisory.waitconfirm

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.EvnoVan
import kotlinx.coroutines.CoroutineScope

class SearchSpecialDoctorsTask(private val departmentId: String, private val keywords: String) :
   suspend (CoroutineScope) -> IResource<EvnoVan> {
   override suspend fun invoke(scope : CoroutineScope) : IResource<EvnoVan> =
      ApiClient.apiService.getSpecialDepartmentDoctorList(
         convertJsonRequestBody(
            "department_id" to departmentId,
            "keywords" to keywords
         )
      )


}
