// Stand-in for EaseCallKit's EaseGetUserAccountCallback: the answer to "which IM users are these RTC uids".
package com.hyphenate.easecallkit.base;

import java.util.List;

public interface EaseGetUserAccountCallback {
    void onUserAccount(List<EaseUserAccount> accounts);

    void onSetUserAccountError(int error, String errorMsg);
}
