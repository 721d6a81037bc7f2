package app.login

import androidx.fragment.app.Fragment
import popup.PopupConfig

/**
 * Popup settings for the popups the prescribing screen opens over its fragment: a fresh config
 * each time, so one popup's settings never leak into the next.
 */
object PopupHelper {
    @JvmStatic
    fun createPopupInfo(fragment: Fragment): PopupConfig = PopupConfig()

    @JvmStatic
    fun popupInfo(fragment: Fragment): PopupConfig = createPopupInfo(fragment)

    @JvmStatic
    fun createPopupConfig(fragment: Fragment): PopupConfig = createPopupInfo(fragment)

    @JvmStatic
    fun createConfig(fragment: Fragment): PopupConfig = createPopupInfo(fragment)

    @JvmStatic
    fun buildPopupInfo(fragment: Fragment): PopupConfig = createPopupInfo(fragment)
}
