package app.listener;

import submit.SubmitManager;

import evaluation.EvaluationView;

import com.sytenix.onlineservicesdk.R;

// 提交回调接口实现
public final class SubmitCallback implements SubmitManager.Callback {
    public final EvaluationView view;
    public SubmitCallback(EvaluationView view) {
        this.view = view;
    }
    
    /**
     * Every error shows the same fixed text, and errorMsg is not displayed.
     */
    @Override
    public final void onError(String errorMsg) {
        // 0 is View.VISIBLE and 8 is View.GONE, so both outcomes show only the hint and hide the
        // form and its content.
        view.submitHintLayout.setVisibility(0);
        view.submitTextHint.setText("您已进行过评价，请勿重复提交");
        view.submitIcon.setImageResource(R.mipmap.ti_submit_fail);
        view.submitLayout.setVisibility(8);
        view.contentScroll.setVisibility(8);
    }

    @Override
    public final void onSuccess() {
        view.submitHintLayout.setVisibility(0);
        view.submitTextHint.setText("感谢您的评价，祝您生活愉快！");
        view.submitIcon.setImageResource(R.mipmap.ti_submit_success);
        view.submitLayout.setVisibility(8);
        view.contentScroll.setVisibility(8);
    }
}
