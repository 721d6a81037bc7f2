/*
 * Action that shows the fragment's tips popup when invoked; invoke only delegates to refresh.
 */
package app.home

import com.calriria.doctor.ui.main.home.NewHomeFragment

class RefreshHomeAction(private val fragment: NewHomeFragment) : () -> Unit {
    override fun invoke() {
        refresh()
    }

    fun refresh() {
        fragment.tipsPopup.show()
    }

}
