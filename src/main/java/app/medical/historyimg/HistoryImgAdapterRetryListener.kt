package app.medical.historyimg

import androidx.constraintlayout.widget.ConstraintLayout
import com.calriria.doctor.ui.patient.medical.HistoryImgAdapter

class HistoryImgAdapterRetryListener(private val adapter: HistoryImgAdapter) : Function1<ConstraintLayout, Unit> {

    override fun invoke(it: ConstraintLayout) {
        // Clicking does nothing when no onActionClick callback is set; the clicked layout is ignored.
        adapter.onActionClick?.invoke()
    }
}
