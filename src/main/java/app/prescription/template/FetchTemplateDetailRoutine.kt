/*
 * Requests one prescription template's details as a suspend function value, sending the template
 * id as a JSON body field named tcm_template_id.
 */
package app.prescription.template

import kotlinx.coroutines.CoroutineScope
import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.TemplateDetail
import com.calriria.doctor.ui.prescription.template.EditTemplateViewModel

class FetchTemplateDetailRoutine(
    private val viewModel: EditTemplateViewModel,
    private val tcmTemplateId: String
) : suspend (CoroutineScope) -> IResource<TemplateDetail> {
    //获取处方模板详情
    override suspend operator fun invoke(scope: CoroutineScope): IResource<TemplateDetail> {
        // resolves the lazily created repository before the request is sent
        viewModel.repository
        // The result comes straight from ApiClient.service, not from the repository touched above.
        return ApiClient.service.getTcmTemplateInfo(
            convertJsonRequestBody("tcm_template_id" to tcmTemplateId)
        )
    }

}
