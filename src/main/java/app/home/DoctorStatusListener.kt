/*
 * Shows the fragment's tips popup for status 3 on the cached pool when an observed doctor has
 * status 3; null doctors and other statuses do nothing.
 */
package app.home

import app.startup.AppExecutors
import com.calriria.doctor.data.Doctor
import com.calriria.doctor.ui.main.home.NewHomeFragment

class DoctorStatusListener(private val fragment: NewHomeFragment) : (Doctor?) -> Unit {
    override fun invoke(it: Doctor?) {
        if (it != null && it.status == 3) {
            AppExecutors.cachedPool.execute {
                fragment.getTipsPopup(3)?.show()
            }
        }
    }

}
