/*
 * Sends the content string through the repository's submitContent and returns its IResource<Empty>
 * unchanged.
 */
package app.feedback

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.IncomeRepository

suspend fun submitContent(content: String): IResource<Empty> {
    return IncomeRepository.getInstance().submitContent(content)
}
