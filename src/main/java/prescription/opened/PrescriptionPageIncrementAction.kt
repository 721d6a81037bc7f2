/*
 * Each call raises the fragment's pageNum by one, and no upper limit is checked.
 */
package prescription.opened

import com.calriria.doctor.ui.home.opened.fragment.PrescriptionFragment

class PrescriptionPageIncrementAction(
    private val fragment: PrescriptionFragment
) : () -> Unit {
    override fun invoke() = action()

    private fun action() {
        fragment.pageNum++
    }

}
