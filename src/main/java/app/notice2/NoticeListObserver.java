/*
 * Replaces the template list on the selection screen with each delivered result and switches
 * between the empty and content views.
 */
package app.notice2;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.NoticeTcmList;
import com.calriria.doctor.ui.home.notice.select.SelectNoticeTemplateActivity;

public final class NoticeListObserver implements Observer {
    public final SelectNoticeTemplateActivity activity;

    public NoticeListObserver(SelectNoticeTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        NoticeTcmList noticeTcmList = (NoticeTcmList) obj;
        // Clearing before addAll makes each delivery a full replacement, so notifyDataSetChanged
        // redraws every row.
        activity.getItems().clear();
        activity.getItems().addAll(noticeTcmList.getList());
        activity.getAdapter().notifyDataSetChanged();
        // The empty check runs after the refill, so it reflects only this delivery.
        if (activity.getItems().isEmpty()) {
            activity.showEmpty();
        } else {
            activity.showContent();
        }
    }
}
