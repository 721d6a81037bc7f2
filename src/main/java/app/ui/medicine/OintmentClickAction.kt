/*
 * Adapts a TextView click callback to the OpenHealthBinder, passing the ointment item fixed at
 * construction to binder.editListener.
 */
package app.ui.medicine

import android.widget.TextView
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.ui.prescription.suggest.binder.OpenHealthBinder

internal class OintmentClickAction(
        private val binder: OpenHealthBinder,
        private val item: Ointment.OintmentBean,
) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        binder.editListener(item)
    }
}
