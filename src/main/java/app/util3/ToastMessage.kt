/*
 * Wraps a message string, and show2 shows it as a short toast; a null wrapper shows nothing.
 */
package app.util3

import android.content.Context
import android.widget.Toast

class ToastMessage(val message: String) {
    companion object {
        @JvmStatic
        fun show2(context: Context, toast: ToastMessage?) {
            if (toast != null) {
                Toast.makeText(context, toast.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
