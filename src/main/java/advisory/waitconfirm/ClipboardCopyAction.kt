/*
 * Copies a complaint's description to the system clipboard as plain text when a text view is
 * tapped, then shows a toast on the activity; the tapped view itself is never read.
 */
package advisory.waitconfirm

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import com.calriria.doctor.data.ComplainInfo
import com.calriria.doctor.ui.advisory.wait.WaitConfirmActivity

class ClipboardCopyAction(
   private val activity: WaitConfirmActivity,
   private val info: ComplainInfo.Info
) : (TextView) -> Unit {
   override fun invoke(view : TextView) {
      (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
         .setPrimaryClip(
            ClipData.newPlainText("market", info.desc)
         ).also {
            activity.showToast("已复制")
         }
   }

}
