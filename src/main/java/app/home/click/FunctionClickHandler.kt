/*
 * Handles a click on a FunctionAdapter item by reporting one analytics event and then passing the
 * item's Power and the holder's layout position to the adapter's onItemClick. A non-empty
 * buriedPointCode is used directly as the event code. Without one, the route's first path segment
 * and some query values pick a fixed code. When pAuth is 1, forwarding happens only inside the
 * checkAuthThen block on functionContainer. Otherwise it happens straight away, and it is skipped
 * if onItemClick is null.
 */
package app.home.click

import android.net.Uri
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.checkAuthThen
import app.util4.EventReporter
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.Power
import com.calriria.doctor.databinding.BinderFunctionBinding
import com.calriria.doctor.ui.main.home.adapter.FunctionAdapter

class FunctionClickHandler(
    private val adapter: FunctionAdapter,
    private val item: Power,
    private val binding: BinderFunctionBinding,
    private val holder: BaseBindingAdapter.BaseBindingHolder
) : (ConstraintLayout) -> Unit {
    override fun invoke(it:ConstraintLayout) {
        // Null and empty codes both fall through to the route lookup, because TextUtils.isEmpty
        // returns true for both.
        if (!TextUtils.isEmpty(item.buriedPointCode)) {
            EventReporter.EventTracker.track(item.buriedPointCode, null)
        } else {
            // The first path segment of the route picks the event; a segment not listed sends
            // nothing. A route with no path segments sends nothing.
            val ur = Uri.parse(item.route)
            // Only the path counts here: if the route places the name in its host and has no path,
            // the segment list is empty and nothing matches.
            when (ur.getPathSegments().firstOrNull()) {
                "recipelGuide" -> {
                    var type = ""
                    // A missing parameter or a thrown exception both leave type as "", which
                    // matches no value below.
                    try {
                        type = ur.getQueryParameter("type") ?: ""
                    } catch (e: Exception) {
                    }
                    if ("9" == type) {
                        EventReporter.EventTracker.track("YSAPPA000023", null)
                    }
                }

                "doctorArticle" -> EventReporter.EventTracker.track("YSAPPA000012", null)
                "onDutyInformation" -> EventReporter.EventTracker.track("YSAPPA000019", null)
                "alreadyRecipel" -> {
                    var selectedIndex = ""
                    try {
                        // Any value other than exactly "0", including a missing one, sends no
                        // event.
                        selectedIndex = ur.getQueryParameter("selectedIndex") ?: ""
                    } catch (e: Exception) {
                    }
                    if ("0" == selectedIndex) {
                        EventReporter.EventTracker.track("YSAPPA000013", null)
                    }
                }

                "choosePatient" -> {
                    var type = ""
                    try {
                        type = ur.getQueryParameter("type") ?: ""
                    } catch (e: Exception) {
                    }
                    // Example: choosePatient with type=1 sends YSAPPA000016, and type=0 sends
                    // YSAPPA000009. A missing type, or a value such as 2, sends nothing.
                    if ("0" == type) {
                        EventReporter.EventTracker.track("YSAPPA000009", null)
                    } else if ("1" == type) {
                        EventReporter.EventTracker.track("YSAPPA000016", null)
                    }
                }

                "noticeList" -> EventReporter.EventTracker.track("YSAPPA000014", null)
                "videoConsultSetting" -> EventReporter.EventTracker.track("YSAPPA000028", null)
                "faceToFacePre" -> EventReporter.EventTracker.track("YSAPPA000017", null)
                "commonQuestion" -> EventReporter.EventTracker.track("YSAPPA000021", null)
                "feedback" -> EventReporter.EventTracker.track("YSAPPA000022", null)
                "sharesPrescription" -> EventReporter.EventTracker.track("YSAPPA000018", null)
                "bravaRio" -> EventReporter.EventTracker.track("YSAPPA000015", null)
                "serviceSetting" -> EventReporter.EventTracker.track("YSAPPA000027", null)
                "qhAssistantChat" -> EventReporter.EventTracker.track("YSAPPA000024", null)
                "consultSetting" -> EventReporter.EventTracker.track("YSAPPA000025", null)
                "recipelTemplate" -> EventReporter.EventTracker.track("YSAPPA000010", null)
                "ixsaVel" -> EventReporter.EventTracker.track("YSAPPA000011", null)
                "inquiryListSetting" -> EventReporter.EventTracker.track("YSAPPA000026", null)
                "orderConsult" -> EventReporter.EventTracker.track("YSAPPA000020", null)
            }
        }

        // Tracking has already happened by this point, so the event is reported whether or not the
        // guarded block later runs.
        if (item.pAuth == 1) {
            binding.functionContainer.checkAuthThen(binding.functionContainer) {
                adapter.onItemClick?.invoke(item, holder.getLayoutPosition())
            }
            // Without this return, a pAuth-1 item would also reach the unguarded call below, which
            // skips checkAuthThen and forwards the click a second time.
            return
        }
        adapter.onItemClick?.invoke(item, holder.getLayoutPosition())
    }
}
