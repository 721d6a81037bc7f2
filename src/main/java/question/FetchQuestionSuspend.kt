/*
 * Fetches a consultation's questionnaire as a suspend function object: calling it with a coroutine
 * scope posts both ids to the API and returns the resource it answers with.
 */
package question

import app.api.ApiClient
import com.calriria.doctor.data.Question
import com.calriria.doctor.ui.advisory.question.QuestionViewModel
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import kotlinx.coroutines.CoroutineScope

/**
 * The questionnaire a patient filled in for a consultation (its questions with the answers).
 */
class FetchQuestionSuspend(
    private val viewModel: QuestionViewModel,
    private val consultId: String,
    private val consultInquiryId: String
) : suspend (CoroutineScope) -> IResource<Question> {
    /**
     * The two ids go in one JSON body under the keys consult_id and consult_inquiry_id.
     */
    override suspend fun invoke(scope: CoroutineScope): IResource<Question> =
        ApiClient.service.getConsultInquiryInfo(
            convertJsonRequestBody("consult_id" to consultId, "consult_inquiry_id" to consultInquiryId)
        )
}
