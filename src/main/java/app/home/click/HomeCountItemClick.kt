/*
 * Handles a tap on a home count item by reporting an analytics event and then passing the item to
 * the adapter's click listener. When the item requires it, the listener call waits behind an auth
 * check. If the item has its own tracking code, that code is reported. Otherwise the event is
 * picked from the first path segment of the item's route and one query parameter.
 */
package app.home.click

import android.net.Uri
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.checkAuthThen
import app.util4.EventReporter
import com.calriria.doctor.data.Power
import com.calriria.doctor.databinding.AdapterHomeCountBinding
import com.calriria.doctor.ui.main.home.adapter.HomeCountAdapter

class HomeCountItemClick(
    private val adapter: HomeCountAdapter,
    private val item: Power,
    private val binding: AdapterHomeCountBinding,
) : (ConstraintLayout) -> Unit {
    override fun invoke(it: ConstraintLayout) {
        adapter.apply {
            if (!TextUtils.isEmpty(item.buriedPointCode)) {
                EventReporter.tracker.track(item.buriedPointCode, null)
            } else {
                val path = Uri.parse(item.route)
                // An empty route or one with no path segments gives null here, so neither branch
                // below matches and nothing is tracked.
                val pathSegment = path.pathSegments.firstOrNull()
                if (pathSegment == "consult") {
                    var is1 = ""
                    try {
                        // getQueryParameter throws on opaque URIs. In that case, or when the
                        // parameter is absent, the value stays empty and no event is sent.
                        is1 = path.getQueryParameter("selectedIndex") ?: ""
                    } catch (_: Exception) {

                    }
                    if (is1 == "1") {
                        EventReporter.tracker.track("YSAPPA000005", null)
                    }
                } else if (pathSegment == "alreadyRecipel") {
                    var is2 = ""
                    try {
                        is2 = path.getQueryParameter("preIndex") ?: ""
                    } catch (_: Exception) {
                    }
                    // Only the values 0, 1 and 2 send an event, and the mapping is not in numeric
                    // order: 1 sends the code ending 08 and 2 the one ending 07. Any other value
                    // sends nothing.
                    when (is2) {
                        "0" -> {
                            EventReporter.tracker.track("YSAPPA000006", null)
                        }

                        "1" -> {
                            EventReporter.tracker.track("YSAPPA000008", null)
                        }

                        "2" -> {
                            EventReporter.tracker.track("YSAPPA000007", null)
                        }
                    }
                }
            }
        }
        // Tracking has already run at this point, so the event is recorded even if the auth check
        // then stops the click.
        if (item.pAuth == 1) {
            binding.containerView.checkAuthThen(binding.containerView) { adapter.clickListener(item) }
        } else {
            adapter.clickListener(item)
        }
    }
}
