/*
 * A tap on a registration setting row opens that item's setting page only while the shared flag is
 * set.
 */
package app.video.handler

import android.view.View

import com.calriria.doctor.data.VideoSettingInfo
import com.calriria.doctor.ui.video.adapter.DiagnosisTimeSettingAdapter

import kotlin.jvm.internal.Ref

class RegisterSettingClickListener(
    private val canEnterSettingPage: Ref.BooleanRef,
    private val adapter: DiagnosisTimeSettingAdapter,
    private val item: VideoSettingInfo.RegisterSetting
) : (View) -> Unit {

    override fun invoke(p1: View) {
        // The flag is read at tap time, so later changes to the shared Ref take effect.
        if (canEnterSettingPage.element) {
            adapter.goSettingPage(item)
        }
    }
}
