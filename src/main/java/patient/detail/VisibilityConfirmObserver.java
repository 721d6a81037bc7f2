/*
 * Asks the doctor to confirm a visibility change that affects the patients linked to a user
 * account. It joins the patients' real names into one quoted list and picks a message based on
 * whether showSwitch is checked. It then shows a CommonDialog2 whose actions are
 * DismissCenterPopupAction and a PatientSwitchClickAction bound to the activity. With no linked
 * patients, no dialog appears.
 */
package patient.detail;

import android.widget.Switch;

import androidx.lifecycle.Observer;

import com.lxj.xpopup.core.BasePopupView;
import com.calriria.doctor.R;
import com.calriria.doctor.data.WelveTra;
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity;
import com.calriria.doctor.ui.popup.CommonDialog2;

import java.util.Iterator;

import popup.PopupConfig;

public final class VisibilityConfirmObserver implements Observer<WelveTra> {

    public final PatientDetailActivity activity;

    public VisibilityConfirmObserver(PatientDetailActivity patientDetailActivity) {
        this.activity = patientDetailActivity;
    }

    @Override
    public final void onChanged(WelveTra welveTra) {
        StringBuilder sb = new StringBuilder();
        // Builds the names as a quoted list, for example “A”、“B”; the first name has no 、
        // separator because the builder is still empty.
        Iterator<WelveTra.Patient> it = welveTra.getList().iterator();
        while (it.hasNext()) {
            WelveTra.Patient next = it.next();
            if (sb.length() == 0) {
                sb.append("“");
            } else {
                sb.append("、“");
            }
            sb.append(next.getReal_name());
            sb.append("”");
        }
        String sb2 = sb.toString();
        // 没有关联患者时不弹出提示
        if (sb2.length() != 0) {
            // Checked: the patients will be able to find the doctor again, and the dialog asks to
            // confirm. Unchecked: they can no longer find the doctor or buy follow-up visits, and
            // can be found again from the 我的 menu.
            String str = ((Switch) this.activity.findCachedViewById(R.id.showSwitch)).isChecked() ? "设置可见后，该用户账号下患者" + sb2 + "将可以找到您。确定恢复可见？" : "设置不可见后，该用户账号下患者" + sb2 + "将不能找到您，也无法购买您的复诊服务。您可在【我的】菜单中找回这些患者。";
            PopupConfig popupConfig = new PopupConfig();
            PatientDetailActivity patientDetailActivity = this.activity;
            // The title is 温馨提示, the button labels are 取消 and 确认, and the two actions are passed
            // after the labels.
            BasePopupView popupView = new CommonDialog2(patientDetailActivity, "温馨提示", str, "取消", "确认", DismissCenterPopupAction.INSTANCE, new PatientSwitchClickAction(patientDetailActivity));
            // A fresh default PopupConfig is attached before the popup is displayed.
            popupView.popupInfo = popupConfig;
            popupView.s();
        }
    }

}
