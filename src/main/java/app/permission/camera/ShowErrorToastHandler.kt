/*
 * Shows a caught ResourceException's message as a toast through the settings view model.
 */
package app.permission.camera

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.my.setting.SettingViewModel

class ShowErrorToastHandler(private val model: SettingViewModel){
    suspend fun run(error: ResourceException){
        model.showToast(error.message)
    }
}
