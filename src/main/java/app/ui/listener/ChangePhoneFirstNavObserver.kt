/*
 * Observer that moves the change-phone flow on when its LiveData emits, by asking the hosting
 * ChangePhoneActivity to show step 1.
 */
package app.ui.listener

import androidx.lifecycle.Observer
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.account.changePhone.ChangePhoneActivity
import com.calriria.doctor.ui.account.changePhone.fragment.ChangePhoneFirstFragment

class ChangePhoneFirstNavObserver(
    private val fragment: ChangePhoneFirstFragment
): Observer<Empty> {
    /**
     * Throws if the fragment is detached or hosted by any other activity type.
     */
    override fun onChanged(t: Empty) {
        (fragment.activity as ChangePhoneActivity).showStep(1)
    }
}
