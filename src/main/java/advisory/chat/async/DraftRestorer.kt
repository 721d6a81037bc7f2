/*
 * Restores an unsent chat draft into the input field when invoked, reading a Parcelable Draft from
 * the disk cache under a key built from the consult id.
 */
package advisory.chat.async

import androidx.appcompat.widget.AppCompatEditText
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.calriria.doctor.data.Draft
import com.calriria.doctor.ui.advisory.chat.ChatActivity

class DraftRestorer(
    private val activity: ChatActivity,
    private val editText: AppCompatEditText
) : () -> Unit {

    override fun invoke() {
        // The key is "CACHE_DRAFT" followed by the consult id, so consult 42 reads the entry
        // CACHE_DRAFT42.
        val draft = CacheDiskStaticUtils.getParcelable(
            StringBuilder("CACHE_DRAFT").append(activity.consultId).toString(),
            Draft.CREATOR
        )
        // A missing or empty draft leaves the field's current text as it is.
        if (draft != null && draft.content.isNotEmpty()) {
            editText.setText(draft.content)
        }
    }
}
