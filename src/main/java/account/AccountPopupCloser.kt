/*
 * A View click callback that ignores the clicked view. It casts the activity's explainPopup value
 * to BasePopupView and calls s() on it.
 */
package account

import android.view.View

import android.widget.ImageView
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.ui.my.account.AccountActivity

class AccountPopupCloser(private val accountActivity: AccountActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        (accountActivity.explainPopup.value as BasePopupView).s()
    }
}
