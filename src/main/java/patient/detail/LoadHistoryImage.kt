package patient.detail

import com.google.android.material.imageview.ShapeableImageView
import com.calriria.doctor.data.PatientInfo

class LoadHistoryImage(private val item: PatientInfo.HistoryImg) : Function1<ShapeableImageView, Unit> {
    /**
     * Builds a one-image preview from history_img and passes the same URL as both arguments to
     * g_2.b. All settings are applied before e() is called.
     */
    override fun invoke(it: ShapeableImageView) {
        val imaURL = item.history_img
        val preview = q.a_2.a_3.a
        preview.c(com.blankj.utilcode.util.a_2.c())
        preview.k = true
        preview.m = 1
        preview.q_3 = 2131231643
        preview.b = ArrayList()
        val image = androidx.compose.ui.graphics.g_2.b(imaURL, imaURL)
        preview.b.add(image)
        preview.i = false
        preview.p = 2131231959
        preview.e()
    }
}
