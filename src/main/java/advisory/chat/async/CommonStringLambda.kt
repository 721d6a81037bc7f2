/*
 * Routes a chosen CommonString by its id to a permission request on the chat screen: id 0 leads to
 * media permissions and id 1 to storage permissions, while any other id does nothing.
 */
package advisory.chat.async

import com.calriria.doctor.data.CommonString
import com.calriria.doctor.ui.advisory.chat.ChatActivity

class CommonStringLambda(private val activity: ChatActivity) :
    ((CommonString) -> Unit) {
    override fun invoke(it: CommonString) {
        when (it.id) {
            0 -> {
                activity.requestPermissionByType(1)
                activity.requestMediaPermissions()
            }
            1 -> {
                activity.requestPermissionByType(2)
                activity.requestStoragePermissions()
            }
        }
    }
}
