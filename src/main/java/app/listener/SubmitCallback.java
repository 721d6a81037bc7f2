/*
 * Receives the outcome of an evaluation submit and rewrites the dialog's hint text, icon and panel
 * visibility to match. The two methods differ only in message and icon.
 */
package app.listener;

import android.view.View;

import holder.EvaluatingHolder;

import jalviren.EvaluatingDialog;

import com.sytenix.onlineservicesdk.R;

// 提交回调接口实现
public final class SubmitCallback implements EvaluatingHolder.EvaluatingCallback {
    public final EvaluatingDialog view;
    public SubmitCallback(EvaluatingDialog view) {
        this.view = view;
    }
    
    @Override
    public final void onError(String errorMsg) {
        // Both outcomes show only the hint and hide the form and its content.
        view.ll_submit_hint.setVisibility(View.VISIBLE);
        // The errorMsg argument is not shown; every failure displays this fixed
        // repeated-submission message.
        view.submitTextHint.setText("您已进行过评价，请勿重复提交");
        view.submitIcon.setImageResource(R.mipmap.ti_submit_fail);
        view.ll_submit.setVisibility(View.GONE);
        view.nsv_content.setVisibility(View.GONE);
    }

    @Override
    public final void onSuccess() {
        view.ll_submit_hint.setVisibility(View.VISIBLE);
        view.submitTextHint.setText("感谢您的评价，祝您生活愉快！");
        view.submitIcon.setImageResource(R.mipmap.ti_submit_success);
        view.ll_submit.setVisibility(View.GONE);
        view.nsv_content.setVisibility(View.GONE);
    }
}
