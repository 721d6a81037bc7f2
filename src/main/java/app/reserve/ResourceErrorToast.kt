/*
 * Reports a ResourceException to the user by passing its message to the view model's toast.
 */
package app.reserve

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.home.reserve.ReserveConsultViewModel

// 请求发生业务异常时，用提示框展示错误信息。
internal class ResourceErrorToast(
    private val model: ReserveConsultViewModel,
) {

    fun run(e: ResourceException) {
        model.showToast(e.message)
    }
}
