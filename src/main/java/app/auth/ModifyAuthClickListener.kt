package app.auth

import android.view.View
import com.calriria.doctor.ui.auth.detail.AuthDetailActivity

/**
 * "Modify certification" on a passed certification: asks first, since the change goes back to
 * platform review; "continue" opens the certification form with the record (OpenAuthActivityAction).
 */
internal class ModifyAuthClickListener(private val activity: AuthDetailActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.showConfirmDialog("修改认证信息", "修改后需重新提交平台审核，审核期间部分功能将无法使用，确定继续吗？")
    }
}
