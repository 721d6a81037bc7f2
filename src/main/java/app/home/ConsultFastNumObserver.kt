/*
 * Refreshes the quick-consult badge count: it writes the count into whichever function adapter the
 * fragment's current mode uses and redraws only rows whose route is quickConsult.
 */
package app.home

import androidx.lifecycle.Observer
import com.calriria.doctor.data.ConsultFastNum
import com.calriria.doctor.data.Power
import com.calriria.doctor.ui.main.home.NewHomeFragment

class ConsultFastNumObserver(private val fragment: NewHomeFragment) : Observer<ConsultFastNum> {
    override fun onChanged(it: ConsultFastNum) {
        // The other adapter keeps its old redNumber; every matching row is redrawn, so duplicate
        // quickConsult entries all update.
        if (fragment.isSimpleMode) {
            fragment.simpleFunctionBigAdapter.redNumber = it.info
            fragment.simpleFunctionBigAdapter.data.forEachIndexed { index, power ->
                if (power.route == "quickConsult") {
                    fragment.simpleFunctionBigAdapter.notifyItemChanged(index)
                }
            }
        } else {
            fragment.simpleFunctionAdapter.redNumber = it.info
            fragment.simpleFunctionAdapter.data.forEachIndexed { index, power ->
                if (power.route == "quickConsult") {
                    fragment.simpleFunctionAdapter.notifyItemChanged(index)
                }
            }
        }
    }
}
