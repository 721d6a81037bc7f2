package app.feedback

import app.api.ApiClient
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Feedback
import com.calriria.doctor.repository.IncomeRepository

/**
 * Returns the raw resource; the caller handles success and failure.
 */
object FeedbackFetcher {
    suspend operator fun invoke(): IResource<Feedback> {
        // The repository only forwards the request to the API service
        IncomeRepository.getInstance()
        return ApiClient.apiService.getDoctorFeedback()
    }
}
