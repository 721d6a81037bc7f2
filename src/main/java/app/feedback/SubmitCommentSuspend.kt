/*
 * Suspending request that serializes the comment request into a JSON request body, sends it
 * through saveDoctorFeedback, and returns the resulting IResource<Empty>.
 */
package app.feedback

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.Feedback
import com.calriria.doctor.repository.IncomeRepository

suspend fun submitComment(req: Feedback.CommentReq): IResource<Empty> {
    return IncomeRepository.getInstance().run {
        val body = convertJsonRequestBody(req)
        ApiClient.service.saveDoctorFeedback(body)
    }
}
