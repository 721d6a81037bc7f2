/*
 * Runs when the search field's clear button is pressed. It leaves searching mode and runs the
 * patient search with an empty query, so the shown patients match an empty search.
 */
package app.jalterio.ui;

import com.calriria.doctor.ui.home.article.send.SendDoctorArticleActivity;
import com.calriria.doctor.view.edittext.ClearEditText;

public final class ClearTextListener implements ClearEditText.OnClearListener {
    public final SendDoctorArticleActivity activity;

    public ClearTextListener(SendDoctorArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClear() {
        this.activity.setSearching(false);
        this.activity.getViewModel().searchPatient("");
    }
}
