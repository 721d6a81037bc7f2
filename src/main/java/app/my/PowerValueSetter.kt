/*
 * Publishes the loaded doctor and power pair to the My view model in one assignment; either half
 * of the pair may be null.
 */
package app.my

import com.calriria.doctor.data.Doctor
import com.calriria.doctor.data.MyPower
import com.calriria.doctor.ui.main.my.MyViewModel

/**
 * 我的-加载完成，设置值
 */
class PowerValueSetter(private val viewModel: MyViewModel) : (Pair<Doctor?, MyPower?>) -> Unit {
    override fun invoke(it: Pair<Doctor?, MyPower?>) {
        viewModel.doctorPowerLiveData.value = it
    }
}
