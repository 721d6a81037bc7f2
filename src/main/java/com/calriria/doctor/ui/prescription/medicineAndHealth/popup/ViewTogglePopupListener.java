/*
 * Popup lifecycle callback that swaps which of two views is visible: the first view is shown and
 * the second is removed from layout (GONE) before the popup appears, and the reverse happens when
 * dismissal begins.
 */
package com.calriria.doctor.ui.prescription.medicineAndHealth.popup;

import android.view.View;

import com.lxj.xpopup.interfaces.SimpleCallback;

public final class ViewTogglePopupListener extends SimpleCallback {
    public final View firstView;
    public final View secondView;

    public ViewTogglePopupListener(View firstView, View secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final void beforeDismiss() {
        firstView.setVisibility(View.GONE);
        secondView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void beforeShow() {
        firstView.setVisibility(View.VISIBLE);
        secondView.setVisibility(View.GONE);
    }

}
