package evaluating

import android.app.Dialog
import android.content.Context

/**
 * The short satisfaction dialog of the online service: a score and a comment, handed to its
 * listener on submit; cancelling tells the listener before the dialog closes.
 */
class EvaluatingDialog(context: Context) : Dialog(context) {

    interface EvaluatingListener {
        fun submitEvaluating(score: Int, comment: String)

        fun cancelEvaluating()
    }

    var evaluatingListener: EvaluatingListener? = null

    /** the chosen score (0 while none is chosen) */
    var score: Int = 0

    /** the typed comment */
    var comment: String = ""
}
