/*
 * Fills the face-auth screen from a possibly null doctor: name and ID card text, a status image,
 * and a throttled button click that starts the camera permission check. It is a plain function
 * object, so it fits anywhere a (Doctor?) -> Unit is expected.
 */
package face

import android.view.View
import app.util.setThrottleClick as bindClick
import com.calriria.doctor.data.Doctor
import com.calriria.doctor.databinding.ActivityFaceAuthBinding
import com.calriria.doctor.ui.my.face.FaceAuthActivity

class FaceAuthDoctorBinder(
    private val binding: ActivityFaceAuthBinding,
    private val activity: FaceAuthActivity
) : (Doctor?) -> Unit {

    override fun invoke(doctor: Doctor?) {
        // With a null doctor, the string templates print the literal text null after each label.
        binding.tipText.text = "姓名: ${doctor?.doctor_name}"

        binding.statusText.text = "身份证: ${doctor?.id_card}"

        // A null doctor, or any value other than 1, takes the else branch.
        if (doctor?.real_name_auth == 1) {
            binding.imageView.setImageResource(2131231691)
            binding.btnFaceAuth.visibility = View.VISIBLE
            binding.btnFaceAuth.bindClick {
                FaceAuthPermissions.requestCameraPermission(activity)
            }
            binding.btnFaceAuth.visibility = View.GONE
        } else {
            binding.imageView.setImageResource(2131231690)
            binding.btnFaceAuth.visibility = View.VISIBLE
            binding.tvAuthSuccess.visibility = View.GONE
            binding.btnFaceAuth.bindClick {
                activity.requestPermissionsByType(1)
                FaceAuthPermissions.requestCameraPermission(activity)
            }
        }

    }

}
