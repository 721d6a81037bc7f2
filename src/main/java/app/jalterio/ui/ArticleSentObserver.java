/*
 * Runs after an article is sent. It shows a "sent successfully" toast, opens
 * PatientArticleActivity with an intent that carries no extras, then finishes the sending activity
 * so that back navigation skips it.
 */
package app.jalterio.ui;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.elrivia.code.utils.IntentUtilsKt;
import com.calriria.doctor.data.Empty;
import com.calriria.doctor.ui.home.article.PatientArticleActivity;
import com.calriria.doctor.ui.home.article.send.SendDoctorArticleActivity;

import kotlin.Pair;

public final class ArticleSentObserver implements Observer {
    public final SendDoctorArticleActivity activity;
    public ArticleSentObserver(SendDoctorArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Empty empty = (Empty) obj;
        this.activity.showToast("发送成功");
        Context context = this.activity;
        // An empty Pair array yields an intent with no extras; the target class is set on it
        // before starting, because this call names none.
        Intent newIntentWithArg = IntentUtilsKt.newIntentWithArg(new Pair[0]);
        newIntentWithArg.setClass(context, PatientArticleActivity.class);
        context.startActivity(newIntentWithArg);
        this.activity.finish();
    }
}
