package com.calriria.doctor.ui.prescription.medicineAndHealth.popup;

import android.view.View;

import popupcallback.PopupCallback;

public final class ViewTogglePopupListener extends PopupCallback {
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
