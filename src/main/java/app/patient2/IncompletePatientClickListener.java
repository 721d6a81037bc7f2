/*
 * Stateless click handler that ignores the view. It shows a toast saying the patient has not
 * finished check-in and has not added their own information.
 */
package app.patient2;

import android.view.View;

import app.util4.ToastUtils2;

public final class IncompletePatientClickListener implements View.OnClickListener {
    public static final IncompletePatientClickListener instance = new IncompletePatientClickListener();

    @Override
    public final void onClick(View view) {
        ToastUtils2.showToast("该患者暂未完成患者报到，未主动添加患者信息。");
    }
}
