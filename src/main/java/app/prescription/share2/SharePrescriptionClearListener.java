/*
 * Resets the shared-prescription search once its text field is cleared. Keywords are emptied, the
 * page is set back to 1, and the unfiltered list is loaded.
 */
package app.prescription.share2;

import com.calriria.doctor.ui.prescription.share.list.SharePrescriptionListActivity;
import com.calriria.doctor.view.edittext.ClearEditText;

public final class SharePrescriptionClearListener implements ClearEditText.OnClearListener {
        public final SharePrescriptionListActivity activity;

        @Override
        public final void onClear() {
            SharePrescriptionListActivity activity = this.activity;
            activity.setKeywords("");
            // Page number and keywords are stored first so that later paging works from the empty
            // search.
            activity.setPageNum(1);
            activity.loadList("", 1, false);
        }

        public SharePrescriptionClearListener(SharePrescriptionListActivity activity) {
            this.activity = activity;
        }
    }
