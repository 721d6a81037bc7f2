/*
 * On any change it reloads the shared-prescription list from page 1 and keeps the current search
 * keywords.
 */
package app.prescription.share2;

import androidx.lifecycle.Observer;

import com.calriria.doctor.ui.prescription.share.list.SharePrescriptionListActivity;

public final class SharePrescriptionRefreshObserver implements Observer<Object> {
        public final SharePrescriptionListActivity activity;

        @Override
        public final void onChanged(Object obj) {
            SharePrescriptionListActivity activity = this.activity;
            String keywords = activity.getKeywords();
            // Only the page is reset here. The keywords are read back from the activity, so a
            // filtered list stays filtered.
            activity.setPageNum(1);
            activity.loadList(keywords, 1, false);
        }

        public SharePrescriptionRefreshObserver(SharePrescriptionListActivity activity) {
            this.activity = activity;
        }
    }
