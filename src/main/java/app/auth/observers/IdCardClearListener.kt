/*
 * When the ID card field's touch callback fires, asks the fragment's mKeyboardUtil to show its
 * panel for the etUserIdCard field.
 */
package app.auth.observers

import com.calriria.doctor.R
import com.calriria.doctor.ui.auth.auth.AuthFirstFragment
import com.calriria.doctor.view.edittext.ClearEditText

class IdCardClearListener(
    private val fragment: AuthFirstFragment
) : ClearEditText.OnTouchListener {
    override fun onTouch() {
        fragment.mKeyboardUtil.showPanelFor(fragment.findCachedViewById(R.id.etUserIdCard) as ClearEditText)
    }
}
