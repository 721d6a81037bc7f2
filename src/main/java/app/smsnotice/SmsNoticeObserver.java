/*
 * Hands the entries of each emitted SMS notice list to the setup screen's notice adapter through
 * setList, so the adapter follows the latest emission.
 */
package app.smsnotice;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.SmsNoticeList;
import com.calriria.doctor.ui.service.sms.SmsNoticeSetupActivity;

public final class SmsNoticeObserver implements Observer {

    public final SmsNoticeSetupActivity activity;

    public SmsNoticeObserver(SmsNoticeSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        SmsNoticeList smsNoticeList = (SmsNoticeList) o;
        activity.getNoticeAdapter().setList(smsNoticeList.getList());
    }
}
