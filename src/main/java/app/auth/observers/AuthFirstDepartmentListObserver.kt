package app.auth.observers

import androidx.lifecycle.Observer
import com.calriria.doctor.data.Department
import com.calriria.doctor.ui.auth.auth.AuthFirstFragment

/**
 * The departments arrived (asked for by the first tap on the department row): they fill the list
 * and the department picker opens.
 */
class AuthFirstDepartmentListObserver(private val fragment: AuthFirstFragment) : Observer<Department> {
    override fun onChanged(value: Department) {
        fragment.departmentList.clear()
        fragment.departmentList.addAll(value.list)
        if (fragment.departmentList.isNotEmpty()) {
            fragment.showDepartmentPopup()
        }
    }
}
