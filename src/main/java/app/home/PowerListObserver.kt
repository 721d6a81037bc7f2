/*
 * Replaces the contents of AppSession.powers with each new AllPower list, so entries from earlier
 * responses are not kept.
 */
package app.home

import androidx.lifecycle.Observer
import app.config.AppSession
import com.calriria.doctor.data.AllPower

internal object PowerListObserver : Observer<AllPower> {
    override fun onChanged(power: AllPower) {
        val list = power.list
        AppSession.powers.clear()
        AppSession.powers += list
    }
}
