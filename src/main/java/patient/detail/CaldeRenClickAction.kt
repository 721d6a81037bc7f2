package patient.detail

import android.widget.Button
import android.widget.Switch
import com.calriria.doctor.R
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity

internal class CaldeRenClickAction(private val activity: PatientDetailActivity) : (Button) ->
Unit {
    override fun invoke(v: Button) {
        // Read at click time. If on, updateCaldeRen gets 0 directly; if off, only s() runs.
        val isChecked = (activity.findCachedViewById(R.id.caldeRenSwitch) as Switch).isChecked
        if (isChecked){
            activity.viewModel.updateCaldeRen(activity.patientId, 0)
        }else{
            activity.consultDialog.show()
        }
    }
}
