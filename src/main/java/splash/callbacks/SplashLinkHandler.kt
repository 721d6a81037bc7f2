/*
 * Handler the splash screen calls with a link and a key. Each branch sets schemeLiveData either
 * directly or through the FetchSchemeCoroutine, SetSchemeLambda and EmptySchemeErrorCoroutine
 * callbacks handed to launchOnlySuccess.
 */
package splash.callbacks

import app.config.AppSession
import com.calriria.doctor.data.Scheme
import com.calriria.doctor.ui.splash.SplashActivity

class SplashLinkHandler(private val activity: SplashActivity) : (String, String) -> Unit {
    /*
     1，realLink 非空，直接设置 liveData 的值
     2，realLink 为空，已登录时向服务端索要 link，否则设置空 scheme
    */
    override fun invoke(realLink: String, key: String) {
        if (realLink.isEmpty()) {
            if (AppSession.hasToken()) {
                val model = activity.mViewModel
                // Dialog and toast flags are off, so no UI feedback is requested for this fetch.
                model.launchOnlySuccess(
                    FetchSchemeCoroutine(key),
                    SetSchemeLambda(model),
                    EmptySchemeErrorCoroutine(model),
                    isShowDialog = false,
                    isShowToast = false
                )
            } else activity.mViewModel.schemeLiveData.value = Scheme("")
        } else activity.mViewModel.schemeLiveData.value = Scheme(realLink)
    }
}
