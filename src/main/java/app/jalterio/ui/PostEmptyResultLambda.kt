/*
 * Stores a send result into emptyResult; it uses setValue, so it must be invoked on the main
 * thread.
 */
package app.jalterio.ui

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.home.article.send.SendViewModel

class PostEmptyResultLambda(private val viewModel: SendViewModel) : (Empty) -> Unit {

    override fun invoke(result: Empty) {
        viewModel.emptyResult.value = result
    }
}
