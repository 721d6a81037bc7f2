/*
 * Passes a clicked gallery row's PatientInfo.Patient to the adapter's select callback, which
 * decides what selection means.
 */
package patient.detail

import android.widget.LinearLayout
import com.calriria.doctor.data.PatientInfo
import com.calriria.doctor.ui.patient.detail.PatientGalleryAdapter

class PatientGalleryItemClick(
    private val adapter: PatientGalleryAdapter,
    private val item: PatientInfo.Patient,
) : Function1<LinearLayout, Unit> {
    override fun invoke(it: LinearLayout) {
        adapter.select.invoke(item)
    }
}
