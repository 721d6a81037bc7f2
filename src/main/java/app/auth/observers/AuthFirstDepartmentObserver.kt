package app.auth.observers

import android.widget.TextView
import androidx.lifecycle.Observer
import com.calriria.doctor.R
import com.calriria.doctor.data.Department
import com.calriria.doctor.ui.auth.auth.AuthFirstFragment

/**
 * A department picked in the department popup (DEPARTMENT_SELECT) goes into the form and the
 * request.
 */
class AuthFirstDepartmentObserver(private val fragment: AuthFirstFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val department = value as? Department.DepartmentBean ?: return
        fragment.requireView().findViewById<TextView>(R.id.tvDepartments).text = department.department_name
        // The form keeps the department id in userRankId (see fillUserInfo), which buildAuthRequest sends.
        fragment.userRankId = department.department_id
        fragment.departmentPopup?.dismiss()
    }
}
