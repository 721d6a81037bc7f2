/*
 * Click handler that selects main tab 2 and then records a tracking event; the clicked view is not
 * used.
 */
package main.actions

import android.view.View
import app.util4.EventReporter
import com.calriria.doctor.ui.main.MainActivity

class TabTwoClick(private val activity: MainActivity) : (View) -> Unit {

  override operator fun invoke(v: View) {

    activity.selectTab(2)
    EventReporter.track("YSAPPA000035", null)
  }
}
