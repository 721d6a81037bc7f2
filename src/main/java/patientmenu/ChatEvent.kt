package patientmenu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.calriria.doctor.app.App

/**
 * 聊天菜单项：type 为菜单编号（ChatMenuClickObserver 按它分派），图标与名称为资源 id
 */
class ChatEvent(val type: Int, @DrawableRes val iconRes: Int, @StringRes val titleRes: Int) {
    val title: String
        get() = App.getAppContext().getString(titleRes)
}
