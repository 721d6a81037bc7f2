package app.medical.historyimg

import android.widget.ImageView
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.ui.patient.medical.HistoryImgAdapter

class HistoryImgAdapterItemClickListener(
    private val adapter: HistoryImgAdapter,
    private val holder: BaseBindingAdapter.BaseBindingHolder,
) : Function1<ImageView, Unit> {

    override fun invoke(it: ImageView) {
        // layoutPosition is read at click time, so the index reflects the holder's current place.
        // Nothing happens without onDeleteImg.
        adapter.onDeleteImg?.invoke(holder.layoutPosition)
    }
}
