package medical

import androidx.lifecycle.Observer
import com.calriria.doctor.data.HistoryImg
import com.calriria.doctor.data.Upload
import com.calriria.doctor.ui.patient.medical.patient.PatientMedicalEditActivity

/**
 * An uploaded exam photo goes in before the add tile; with nine photos the add tile goes away
 * (deleting one brings it back).
 */
class UploadResultObserver(private val activity: PatientMedicalEditActivity) : Observer<Upload> {
    override fun onChanged(value: Upload) {
        val data = activity.imgAdapter.data
        val addIndex = data.indexOfFirst { it.isAdd }
        val img = HistoryImg(pic = value.pic, path = value.path.ifEmpty { value.pic })
        if (addIndex >= 0) data.add(addIndex, img) else data.add(img)
        if (data.count { !it.isAdd } >= 9) data.removeAll { it.isAdd }
        activity.imgAdapter.notifyDataSetChanged()
    }
}
