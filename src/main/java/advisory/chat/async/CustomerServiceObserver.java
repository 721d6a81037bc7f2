package advisory.chat.async;

import androidx.lifecycle.Observer;

import app.startup.AppExecutors;

import com.calriria.doctor.data.CustomerService;
import com.calriria.doctor.ui.advisory.chat.ChatActivity;

public final class CustomerServiceObserver implements Observer {
    public final ChatActivity activity;

    public CustomerServiceObserver(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object customerService) {
        ChatActivity this_run = this.activity;

        this_run.setChatUserId(((CustomerService) customerService).getSer_con_username());
        ChatActivity chatActivity = this.activity;
        // consultId is replaced by the service username, so later uses of consultId address the
        // service chat.
        chatActivity.consultId = chatActivity.getChatUserId();

        // The title bar is set up (back, 平台客服), the conversation is opened under the new id,
        // marked read, and its latest server messages are fetched. Caching the id then runs off
        // the UI thread.
        chatActivity.init(null);
        chatActivity.initConversation();
        chatActivity.viewModel.markConversationRead(chatActivity.getChatUserId(), true, true);

        AppExecutors.runInBackground(new CacheServiceIdAction(this.activity));
    }
}
