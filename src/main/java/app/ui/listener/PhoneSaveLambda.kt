/*
 * Callback that receives a Doctor and saves it to AppSession, with the phone number taken from the
 * second change-phone screen's etPhone field.
 */
package app.ui.listener

import app.config.AppSession
import com.calriria.doctor.R
import com.calriria.doctor.data.Doctor
import com.calriria.doctor.ui.account.changePhone.fragment.ChangePhoneSecondFragment
import com.calriria.doctor.view.edittext.ClearEditText

class PhoneSaveLambda(private val fragment: ChangePhoneSecondFragment) : (Doctor?) -> Unit {
    override fun invoke(doctor: Doctor?) {
        // A null doctor is ignored. Otherwise the passed object is changed in place and stored, so
        // other holders of the same object see the new phone.
        doctor?.let {
            it.phone = (fragment.findCachedViewById(R.id.etPhone) as ClearEditText).getText().toString().trim()
            AppSession.setDoctor(it)
        }
    }
}
