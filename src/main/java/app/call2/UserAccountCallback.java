/*
 * Receives user account lookups for CallActivity. Each returned account is put into the activity's
 * userAccounts under its uid, and a lookup error is only logged. A null or empty list changes
 * nothing.
 */
package app.call2;

import com.hyphenate.easecallkit.base.EaseGetUserAccountCallback;
import com.hyphenate.easecallkit.base.EaseUserAccount;
import com.hyphenate.util.EMLog;
import com.calriria.doctor.ui.advisory.call.CallActivity;

import java.util.List;
import java.util.Objects;

public final class UserAccountCallback implements EaseGetUserAccountCallback {
    public final CallActivity activity;

    @Override
    public final void onSetUserAccountError(int code, String errorMsg) {
        String[] suggestAdapter = CallActivity.suggestAdapter;
        // The error log names onRemoteUserJoinChannel with the code and message, and no state
        // changes.
        EMLog.e("CallActivity", "onRemoteUserJoinChannel error:" + code + "  errorMsg:" + errorMsg);
    }

    @Override
    public final void onUserAccount(List<EaseUserAccount> list) {
        if (list != null && list.size() > 0) {
            for (EaseUserAccount account : list) {
                activity.userAccounts.put(account.getUid(), account);
            }
        }
        CallActivity activity = this.activity;
        String[] suggestAdapter = CallActivity.suggestAdapter;
        Objects.requireNonNull(activity);
    }

    public UserAccountCallback(CallActivity activity) {
        this.activity = activity;
    }
}
