/*
 * Forwards a tap on the move-up button to the shared child-click listener, passing the llUp layout
 * so the listener can branch on its id.
 */
package app.inquiry2

import android.view.View
import android.widget.LinearLayout
import app.widget.adapter.OnItemChildClickListener
import com.calriria.doctor.R
import com.calriria.doctor.ui.widget.adapter.Holder
import java.util.Objects

class MoveUpClickListener(
    private val listener: OnItemChildClickListener,
    private val view: View,
    private val adapter: QuestionItemBinder,
    private val holder: Holder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val layout = view.findViewById<LinearLayout>(R.id.llUp)
        Objects.requireNonNull(adapter)
        // The position is read at click time, so it tracks earlier moves.
        listener.onItemChildClick(layout, holder.adapterPosition)
    }
}
