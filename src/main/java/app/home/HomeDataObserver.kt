/*
 * Applies home data to the session and the fragment. It copies two session flags, sets the red dot
 * on the simple function list from newDoctorArticle, and redraws only rows routed to
 * doctorArticle. On the first load it also starts DoctorStatusListener.
 */
package app.home

import androidx.lifecycle.Observer
import com.calriria.doctor.data.HomeData
import com.calriria.doctor.ui.main.home.NewHomeFragment
import app.config.AppSession

internal class HomeDataObserver(private val fragment: NewHomeFragment) : Observer<HomeData?> {

    override fun onChanged(data: HomeData?) {
        fragment.run {
            data?.let {
                // enabled is true only when isPrevPre is 1; any other value switches it off.
                AppSession.enabled = it.isPrevPre == 1
                AppSession.sessionVersion = it.isConsultDrug
                if (isSimpleMode) {
                    simpleFunctionBigAdapter.showRedDot = it.newDoctorArticle == 1
                    simpleFunctionBigAdapter.data.forEachIndexed { index, homeGridItem ->
                        if (homeGridItem.route == "doctorArticle") {
                            simpleFunctionBigAdapter.notifyItemChanged(index)
                        }
                    }
                } else {
                    simpleFunctionAdapter.showRedDot = it.newDoctorArticle == 1
                    simpleFunctionAdapter.data.forEachIndexed { index, homeGridItem ->
                        if (homeGridItem.route == "doctorArticle") {
                            simpleFunctionAdapter.notifyItemChanged(index)
                        }
                    }

                }
                if (it.reception == 1) {
                    if (firstLoad) {
                        AppSession.runWithDoctor(DoctorStatusListener(this))
                    }
                }
                // Cleared after the first non-null data whatever reception was, so a later
                // reception of 1 never starts the listener; null data leaves firstLoad untouched.
                firstLoad = false
            }
        }
    }
}
