/*
 * Opens CommonWebActivity for an emitted InquiryUrl, passing a fixed Chinese title and the URL as
 * the two intent extras EXTRA_WEB_TITLE and EXTRA_WEB_URL.
 */
package advisory.chat.async;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.elrivia.code.utils.IntentUtilsKt;
import com.calriria.doctor.data.InquiryUrl;
import com.calriria.doctor.ui.advisory.chat.ChatActivity;
import com.calriria.doctor.ui.web.CommonWebActivity;

import kotlin.Pair;

public final class InquiryWebObserver implements Observer {
    public final ChatActivity activity;

    public InquiryWebObserver(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Context context = this.activity;
        Pair<String, ? extends Object>[] pairArr = new Pair[2];
        String title = "病历详情";
        pairArr[0] = new Pair<>("EXTRA_WEB_TITLE", title);
        pairArr[1] = new Pair<>("EXTRA_WEB_URL", ((InquiryUrl) obj).getUrl());
        Intent intent = IntentUtilsKt.newIntentWithArg(pairArr);
        // The helper builds the intent from the extras alone, so the target class is set here; the
        // chat activity serves as the launching context.
        intent.setClass(context, CommonWebActivity.class);
        context.startActivity(intent);
    }
}
