/*
 * Action that shows the fragment's existing notificationPopup each time it is invoked.
 */
package app.home

import com.calriria.doctor.ui.main.home.NewHomeFragment

internal class ShowNotificationPopupAction(private val fragment: NewHomeFragment) : () -> Unit {

    override fun invoke() {
        fragment.notificationPopup.s()
    }
}
