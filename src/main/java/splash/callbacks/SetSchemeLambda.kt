/*
 * Success callback that publishes the fetched Scheme to the view model's schemeLiveData.
 */
package splash.callbacks

import com.calriria.doctor.data.Scheme
import com.calriria.doctor.ui.splash.SplashViewModel

class SetSchemeLambda(private val model:SplashViewModel) : (Scheme) -> Unit {
    override fun invoke(count: Scheme) {
        model.schemeLiveData.value = count
    }
}
