package androidx.activity

import com.calriria.doctor.R
import com.calriria.doctor.ui.account.login.LoginActivity
import com.calriria.doctor.view.edittext.ClearEditText

/** Runnable shared by several screens; [kind] selects the action performed on [target]. */
class LoginFieldsClearTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Login screen, once the one-tap login is set up: the code and password fields start
            // empty, whatever a previous session left in them.
            else -> {
                val activity = target as LoginActivity
                if (activity.isFinishing) return
                activity.findViewById<ClearEditText>(R.id.etSmsCode)?.setText("")
                activity.findViewById<ClearEditText>(R.id.etPassword)?.setText("")
                activity.findViewById<ClearEditText>(R.id.etIdentifyingCode)?.setText("")
            }
        }
    }
}
