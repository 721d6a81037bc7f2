/*
 * Fills the phone-call page's header whenever consultation details arrive. It loads the patient's
 * and the doctor's photos into the two round images. It then writes the names, the doctor's phone,
 * the public number, the title and two note texts from the nested info object into the binding's
 * text views.
 */
package app.callphone

import androidx.lifecycle.Observer
import app.image.ImageLoader
import app.util4.CommonUtils
import com.calriria.doctor.data.PhoneConsultInfo
import com.calriria.doctor.ui.advisory.chat.phone.CallPhoneActivity

/** Shows the patient and the doctor of the call, the numbers involved and the platform's notes. */
class PhoneConsultObserver(private val activity: CallPhoneActivity) : Observer<PhoneConsultInfo> {
    override fun onChanged(value: PhoneConsultInfo) {
        val info = value.info
        val binding = activity.binding
        ImageLoader.load(activity, binding.shapeImageFirst, info.head_img)
        ImageLoader.load(activity, binding.shapeImageSecond, info.doctor_head_img)
        binding.textFirst.text = info.real_name
        // The sex code goes through CommonUtils.getSexLabel and is joined to the age with two
        // spaces.
        binding.textSecond.text = "${CommonUtils.getSexLabel(info.sex)}  ${info.age}"
        binding.textFourth.text = info.doctor_name
        binding.textFifth.text = info.doctor_phone
        binding.textSixth.text = info.public_phone
        binding.textSeventh.text = info.title
        binding.textEighth.text = info.desc
        binding.textNinth.text = info.desc_footer
    }
}
