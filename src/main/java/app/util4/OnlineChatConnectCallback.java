/*
 * Handles the result of connecting to the online customer-service session. On success it logs,
 * creates a session, and opens the customer chat screen unless told to skip it. On error it only
 * logs.
 */
package app.util4;

import android.content.Context;
import android.content.Intent;

import com.elrivia.code.extend.StringExtendsKt;
import com.calriria.doctor.customer.CusTomerChatAct;
import com.sytenix.oslib.listener.OnlineConnectResultCallback;
import com.sytenix.oslib.manager.OnlineMessageManager;

public final class OnlineChatConnectCallback extends OnlineConnectResultCallback {
    public final boolean skipChatActivity;
    public final Context context;

    @Override // com.sytenix.oslib.listener.OnlineConnectResultCallback
    public final void onSuccess() {
        StringExtendsKt.logD("登录在线客服成功!");
        // The session is created before the skip check, so it exists even when no chat screen is
        // opened.
        OnlineMessageManager.sessionCreate();
        if (this.skipChatActivity) {
            return;
        }
        // The intent carries no NEW_TASK flag, so the context passed in needs to be able to start
        // activities.
        Intent intent = new Intent(this.context, CusTomerChatAct.class);
        this.context.startActivity(intent);
    }

    public OnlineChatConnectCallback(boolean skipChatActivity, Context context) {
        this.skipChatActivity = skipChatActivity;
        this.context = context;
    }

    @Override // com.sytenix.oslib.listener.OnlineConnectResultCallback
    public final void onError(int i, String str) {
        // The error code and message are ignored, and only a fixed failure line is logged.
        StringExtendsKt.logD("登录在线客服失败!");
    }
}
