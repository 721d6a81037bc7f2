package androidx.activity

import com.calriria.doctor.R
import com.calriria.doctor.ui.account.login.LoginActivity
import com.calriria.doctor.view.edittext.ClearEditText

/** Runnable shared by several screens; [b] selects the action performed on [a]. */
class g_2(val a: Any, val b: Int) : Runnable {
    override fun run() {
        when (b) {
            // Login screen, once the one-tap login is set up: the code and password fields start
            // empty, whatever a previous session left in them.
            else -> {
                val activity = a as LoginActivity
                if (activity.isFinishing) return
                activity.findViewById<ClearEditText>(R.id.etSmsCode)?.setText("")
                activity.findViewById<ClearEditText>(R.id.etPassword)?.setText("")
                activity.findViewById<ClearEditText>(R.id.etIdentifyingCode)?.setText("")
            }
        }
    }
}
