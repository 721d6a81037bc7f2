/*
 * Popup lifecycle callback that keeps a title layout's expanded state in step with a popup: it
 * expands the layout just before the popup shows and collapses it just before dismissal begins.
 */
package com.calriria.doctor.ui.popup;

import com.calriria.doctor.ui.common.title.SolbeTorTitleLayout;

import com.lxj.xpopup.interfaces.SimpleCallback;

public final class SolbeTorPopupListener extends SimpleCallback {
    public final SolbeTorTitleLayout titleLayout;

    public SolbeTorPopupListener(SolbeTorTitleLayout titleLayout) {
        this.titleLayout = titleLayout;
    }

    @Override
    public final void beforeShow() {
        titleLayout.setExpanded(true);
    }

    @Override
    public final void onShow() {

    }

    @Override
    public final void onDismiss() {

    }

    @Override
    public final void beforeDismiss() {
        titleLayout.setExpanded(false);
    }
}
