/*
 * Shows a failed fetch's exception message as a toast from the school view model.
 */
package app.school

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.main.school.SchoolViewModel

/**
 * 加载失败时提示错误信息
 */
suspend fun SchoolViewModel.ShowFetchErrorToast(it: ResourceException) {
    showToast(it.message)
}
