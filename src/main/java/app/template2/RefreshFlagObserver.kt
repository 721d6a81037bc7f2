package app.template2

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.home.template.custom.CustomTemplateFragment

/**
 * A raised refresh flag repeats the template list's last request.
 */
class RefreshFlagObserver(private val fragment: CustomTemplateFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) fragment.reload()
    }
}
