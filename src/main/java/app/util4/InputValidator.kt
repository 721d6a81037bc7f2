/*
 * Validates password and phone input. It shows a toast from a string resource for the first rule
 * that fails and returns false, or returns true without a toast when every rule passes.
 */
package app.util4

import com.calriria.doctor.R
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object InputValidator {

    @JvmStatic
    fun checkPassword(password: String): Boolean {
        return when {
            password.isEmpty() -> {
                ToastUtils2.showToastRes(R.string.password_not_null)
                false
            }
            password.length < 6 -> {
                ToastUtils2.showToastRes(R.string.password_error_least_six)
                false
            }
            // Accepts only ASCII letters and digits, with at least one of each. For example,
            // "abc123" passes, while "abcdef" and "abc 123" reach the else toast.
            password.matches("^(?=.*[a-zA-Z]+)(?=.*[0-9]+)[a-zA-Z0-9]+$".toRegex()) -> {
                true
            }
            else -> {
                ToastUtils2.showToastRes(R.string.password_got_to_be_composed_of_only)
                false
            }
        }
    }

    /**
     * 检查强密码 是否合理
     */
    @JvmStatic
    fun checkStrongPassword(password: String): Boolean {
        return when {
            password.isEmpty() -> {
                ToastUtils2.showToastRes(R.string.password_not_null)
                false
            }
            // Length is checked before the pattern, so any input under 11 characters gets only the
            // length toast.
            password.length < 11 -> {
                ToastUtils2.showToastRes(R.string.pwd_check_length)
                false
            }
            else -> {
                // Requires at least one ASCII letter and at least one non-word character such as
                // "!".
                if (password.matches("^(?=.*[a-zA-Z])(?=.*[\\W]).{6,}$".toRegex())) {
                    true
                } else {
                    ToastUtils2.showToastRes(R.string.pwd_check)
                    false
                }
            }
        }
    }

    /**
     * 判断手机号
     */
    @JvmStatic
    fun checkPhone(phone: String): Boolean {
        if (phone.isEmpty()) {
            ToastUtils2.showToastRes(R.string.phone_not_null)
            return false
        }
        var isRightPhone = true
        // Whitespace is trimmed only for this check; for example, " 13800000000 " passes.
        if (!phone.trim().startsWith("1") || phone.trim().length != 11) {
            ToastUtils2.showToastRes(R.string.phone_length_not_right)
            isRightPhone = false
        }
        return isRightPhone
    }
}
