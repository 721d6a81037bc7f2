/*
 * Opens QuestionShowActivity for an emitted inquiry id string, passing the activity's consultId
 * and that id as EXTRA_QUESTION_CONSULT_ID and EXTRA_QUESTION_CONSULT_INQUIRY_ID.
 */
package advisory.chat.async;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.elrivia.code.utils.IntentUtilsKt;
import com.calriria.doctor.ui.advisory.chat.ChatActivity;
import com.calriria.doctor.ui.advisory.question.QuestionShowActivity;

import kotlin.Pair;

public final class QuestionOpenObserver implements Observer {
    public final ChatActivity activity;

    public QuestionOpenObserver(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Context context = this.activity;
        Pair<String, ? extends Object>[] pairArr = new Pair[2];
        pairArr[0] = new Pair<>("EXTRA_QUESTION_CONSULT_ID", this.activity.consultId);
        pairArr[1] = new Pair<>("EXTRA_QUESTION_CONSULT_INQUIRY_ID", (String) obj);
        Intent intent = IntentUtilsKt.newIntentWithArg(pairArr);
        // newIntentWithArg only carries the extras, so the target class is set explicitly before
        // the chat activity starts the intent.
        intent.setClass(context, QuestionShowActivity.class);
        context.startActivity(intent);
    }
}
