/*
 * Invoking this handler only checks that the adapter is not null and then throws, so the captured
 * item and the clicked view are never read.
 */
package soltefen

import androidx.constraintlayout.widget.ConstraintLayout
import com.calriria.doctor.data.SolteFen
import com.calriria.doctor.ui.prescription.case_.adapter.SolteFenAdapter
import java.util.Objects

/**
 * 病例行项根布局回调；调用时总会抛出 NullPointerException。
 */
internal class SolteFenItemClick(
    private val adapter: SolteFenAdapter,
    private val item: SolteFen,
) : (ConstraintLayout) -> Unit {
    override fun invoke(it: ConstraintLayout) {
        Objects.requireNonNull(adapter)
        throw NullPointerException()
    }
}
