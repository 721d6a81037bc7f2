/*
 * Leaves the template selection screen once a notice template result arrives, going through
 * onBackPressed so the activity's own back handling runs instead of a bare finish.
 */
package app.notice2;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.NoticeTcm;
import com.calriria.doctor.ui.home.notice.select.SelectNoticeTemplateActivity;

public final class NoticeBackObserver implements Observer {
    public final SelectNoticeTemplateActivity activity;

    public NoticeBackObserver(SelectNoticeTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        NoticeTcm noticeTcm = (NoticeTcm) obj;
        activity.onBackPressed();
    }
}
