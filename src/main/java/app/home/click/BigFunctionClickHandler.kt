/*
 * Handles a click on a FunctionBigAdapter item in two stages: it first reports one analytics event
 * through EventReporter, then forwards the item's Power and the holder's layout position to the
 * adapter's onItemClick. A non-empty buriedPointCode is sent as the event code as it stands.
 * Otherwise the code is picked from the item's route. Items whose pAuth is 1 are forwarded only
 * from inside the block given to checkAuthThen on the tile container, while other items are
 * forwarded at once. When onItemClick is null, nothing is forwarded, but the event has still been
 * sent.
 */
package app.home.click

import android.net.Uri
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.checkAuthThen
import app.util4.EventReporter
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.Power
import com.calriria.doctor.databinding.BinderFunctionBigBinding
import com.calriria.doctor.ui.main.home.adapter.FunctionBigAdapter

class BigFunctionClickHandler(
    private val adapter:FunctionBigAdapter,
    private val powerList: Power,
    private val binding:BinderFunctionBigBinding,
    private val holder: BaseBindingAdapter.BaseBindingHolder
) : (ConstraintLayout) -> Unit{
    override fun invoke(view:ConstraintLayout) {
        // TextUtils.isEmpty treats null and "" alike, so only a code with at least one character
        // skips the route lookup.
        if (!TextUtils.isEmpty(powerList.buriedPointCode)) {
            EventReporter.EventTracker.track(powerList.buriedPointCode, null)
        } else {
            // The route's first path segment selects the event, and unlisted segments send
            // nothing. A route with no path segments sends nothing and the click is still forwarded.
            val ur = Uri.parse(powerList.route)
            // The name has to be in the path, not the host: for a route whose authority holds the
            // name with nothing after it, firstOrNull returns null and no branch matches.
            when (ur.getPathSegments().firstOrNull()) {
                "recipelGuide" -> {
                    var type = ""
                    // An absent parameter and any exception thrown while reading it both leave
                    // type as "", and "" sends no event.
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
                        selectedIndex = ur.getQueryParameter("selectedIndex") ?: ""
                    } catch (e: Exception) {
                    }
                    // This is an exact string match, so "00" or " 0" send nothing.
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
                    // Example: a first segment of choosePatient with type=0 sends YSAPPA000009,
                    // type=1 sends YSAPPA000016, and any other or missing type sends nothing.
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

        // The event above is reported before this check, so it is sent even if the block passed to
        // checkAuthThen never runs.
        if (powerList.pAuth == 1) {
            binding.functionBigContainer.checkAuthThen(binding.functionBigContainer){
                // The layout position is read when the block runs, not when the click arrives.
                adapter.onItemClick?.invoke(powerList, holder.getLayoutPosition())
            }
        } else {
            adapter.onItemClick?.invoke(powerList, holder.getLayoutPosition())
        }
    }
}
