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

        this_run.serviceUsername = ((CustomerService) customerService).getSerConUsername();
        ChatActivity chatActivity = this.activity;
        // consultId is replaced by the service username, so later uses of consultId address the
        // service chat.
        chatActivity.consultId = chatActivity.serviceUsername;

        // Conversation setup, chat setup and the service start all use the new id. Caching it then
        // runs off the UI thread.
        chatActivity.initConversation(null);
        this.activity.setupChat();
        ChatActivity.startServiceChat(this.activity);

        AppExecutors.runInBackground(new CacheServiceIdAction(this.activity));
    }
}
