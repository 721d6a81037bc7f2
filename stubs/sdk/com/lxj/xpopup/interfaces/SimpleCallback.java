// Stand-in for XPopup 2.x SimpleCallback (unserved library): an XPopupCallback with no-argument hooks to override
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback implements XPopupCallback {
    public void onCreated() {}
    public void beforeShow() {}
    public void onShow() {}
    public void beforeDismiss() {}
    public void onDismiss() {}

    @Override public void onCreated(BasePopupView popupView) { onCreated(); }
    @Override public void beforeShow(BasePopupView popupView) { beforeShow(); }
    @Override public void onShow(BasePopupView popupView) { onShow(); }
    @Override public void beforeDismiss(BasePopupView popupView) { beforeDismiss(); }
    @Override public void onDismiss(BasePopupView popupView) { onDismiss(); }
    @Override public boolean onBackPressed(BasePopupView popupView) { return false; }
}
