/*
 * Keeps four activity fields on App pointing at the live screen of each tracked type, so that code
 * holding only the App, such as BackgroundHandler, can reach those screens. A field is set when an
 * instance of its type starts and cleared only when that same instance is destroyed. The other
 * lifecycle callbacks do nothing.
 */
package app.startup

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.calriria.doctor.app.App
import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity
import com.calriria.doctor.ui.prescription.prescribing.PrescribingActivity
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class ActivityTracker(val app: App) : Application.ActivityLifecycleCallbacks {
    /**
     * Every start overwrites the field. With two live instances of one type, the one started last
     * is held, and restarting the older one takes the field back.
     */
    override fun onActivityStarted(activity: Activity) {
        if (activity is VideoCallNewActivity) {
            app.videoCallActivity = activity
        }
        if (activity is PrescriptionSuggestActivity) {
            app.prescriptionSuggestActivity = activity
        }
        if (activity is PrescribingActivity) {
            app.prescribingActivity = activity
        }
        if (activity is FenmeRenActivity) {
            app.fenmeRenActivity = activity
        }
    }

    /**
     * The stored instance is compared. Only destroying the stored instance of a type sets that
     * field to null.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (activity is VideoCallNewActivity && app.videoCallActivity === activity) {
            app.videoCallActivity = null
        }
        if (activity is PrescriptionSuggestActivity && app.prescriptionSuggestActivity === activity) {
            app.prescriptionSuggestActivity = null
        }
        if (activity is PrescribingActivity && app.prescribingActivity === activity) {
            app.prescribingActivity = null
        }
        if (activity is FenmeRenActivity && app.fenmeRenActivity === activity) {
            app.fenmeRenActivity = null
        }
    }

    /**
     * These callbacks are required by the interface and are left empty, so pausing or stopping
     * never clears a tracked field.
     */
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

}
