/*
 * Shows the exception message of a failed resource call as a toast through the view model.
 */
package app.article.handlers

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.home.article.paste.ArticlePasteViewModel

/**
 * ShowToast Lambda
 *
 * 显示错误信息Lambda
 *
 */
fun showErrorToast(viewModel: ArticlePasteViewModel, errorResponse: ResourceException) {
    viewModel.showToast(errorResponse.message)
}
