/*
 * Stateless click handler that ignores the clicked view. It shows a toast saying this patient has
 * not yet registered as a user of the health app.
 */
package app.patient2;

import android.view.View;

import app.util4.ToastUtils2;

public final class UnregisteredDoctorClickListener implements View.OnClickListener {
    public static final UnregisteredDoctorClickListener instance = new UnregisteredDoctorClickListener();

    @Override
    public final void onClick(View view) {
        final String msg = "该患者暂未注册为示例健康用户";
        ToastUtils2.showToast(msg);
    }
}
