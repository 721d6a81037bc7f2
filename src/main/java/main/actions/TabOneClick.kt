/*
 * Click handler that switches the main screen to tab 1 and then records a tracking event.
 */
package main.actions

import android.view.View
import app.util4.EventReporter
import com.calriria.doctor.ui.main.MainActivity

class TabOneClick(private val activity: MainActivity) : (View) -> Unit {

  override operator fun invoke(v: View) {
    activity.selectTab(1)
    EventReporter.track("YSAPPA000031", null)
  }
}
