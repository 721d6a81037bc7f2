/*
 * Opens StatisticsActivity on the doctor's consultation URL, passed as EXTRA_WEB_URL, with no
 * title extra. A null doctor is ignored and nothing starts.
 */
package app.util4

import android.content.Context
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.data.Doctor
import com.calriria.doctor.ui.my.statistics.StatisticsActivity

class OpenStatisticsLambda(private val context: Context) : (Doctor?) -> Unit {
    override fun invoke(doctor: Doctor?) {
        if (doctor == null) return
        val intent = newIntentWithArg("EXTRA_WEB_URL" to doctor.doctor_consult_pre_url).apply {
            setClass(context, StatisticsActivity::class.java)
        }
        context.startActivity(intent)
    }
}
