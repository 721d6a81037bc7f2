/*
 * Click handler that selects main tab 3 and then records a tracking event; the clicked view is not
 * used.
 */
package main.actions

import android.view.View
import app.util4.EventReporter
import com.calriria.doctor.ui.main.MainActivity

class TabThreeClick(private val activity: MainActivity) : (View) -> Unit {

  override operator fun invoke(v: View) {

    activity.selectTab(3)
    EventReporter.track("YSAPPA000039", null)
  }
}
