/*
 * Opens RecordActivity on the doctor's record URL with a fixed title. A null doctor opens nothing.
 */
package app.util4

import android.content.Context
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.data.Doctor
import com.calriria.doctor.ui.my.record.RecordActivity

class OpenRecordLambda(private val context: Context) : (Doctor?) -> Unit {
    override fun invoke(doctor: Doctor?) {
        if (doctor == null) return
        val intent = newIntentWithArg("EXTRA_WEB_URL" to doctor.record_url, "EXTRA_WEB_TITLE" to "多点执业备案").apply { setClass(context, RecordActivity::class.java) }
        context.startActivity(intent)
    }
}
