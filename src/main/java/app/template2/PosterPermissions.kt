package app.template2

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.home.template.custom.CustomTemplateFragment

/**
 * KEY_REFRESH_CUSTOM (a template was saved or deleted elsewhere) repeats the own-template list's
 * last request.
 */
class PosterPermissions(private val fragment: CustomTemplateFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fragment.reload()
    }
}
