/*
 * Stateless click handler that ignores the view. It shows the same check-in toast as
 * IncompletePatientClickListener, with the text held in a local.
 */
package app.patient2;

import android.view.View;

import app.util4.ToastUtils2;

public final class UnfinishedPatientClickListener implements View.OnClickListener {
    public static final UnfinishedPatientClickListener instance = new UnfinishedPatientClickListener();

    @Override
    public final void onClick(View view) {
        final String msg = "该患者暂未完成患者报到，未主动添加患者信息。";
        ToastUtils2.showToast(msg);
    }
}
