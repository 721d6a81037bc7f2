/*
 * On a successful save, shows the fixed confirmation toast and sets saveSuccessSource to true for
 * observers.
 */
package app.my.info

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.my.info.PersonalInfoViewModel

class OnIntroductionSaved(private val viewModel: PersonalInfoViewModel) : (Empty) -> Unit {
    override fun invoke(it: Empty) {
        viewModel.showToast("保存成功")
        viewModel.saveSuccessSource.value = true
    }
}
