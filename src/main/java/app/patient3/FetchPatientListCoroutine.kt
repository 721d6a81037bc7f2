/*
 * Wraps one patient search as a suspend call that passes the stored filter values to the view
 * model's repository. The page number is read from the view model at each call, not fixed when the
 * object is built.
 */
package app.patient3

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.ui.main.patient.PatientViewModel

class FetchPatientListCoroutine(private val viewModel: PatientViewModel,private val realName:String,private val agreeTimeStart:String,
private val agreeTimeEnd:String,private val agreeTimes:Int,private val prescriptionTimes:Int,private val drugTimes:Int,private val isShow:Int,private val pageCount:Int) {
    suspend operator fun invoke():IResource<WelveTra> = viewModel.repository.searchOnlinePatients(realName,agreeTimeStart,agreeTimeEnd,agreeTimes,prescriptionTimes,drugTimes,isShow,viewModel.page,pageCount)
}
