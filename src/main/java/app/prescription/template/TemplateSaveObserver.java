/*
 * Reacts to every change of the observed source, whatever its value, in three steps. It shows a
 * fixed toast on the template editing screen, posts true on the KEY_REFRESH_CUSTOM bus channel and
 * then closes that activity.
 */
package app.prescription.template;

import androidx.lifecycle.Observer;

import app.chat.EventBus;

import com.calriria.doctor.ui.prescription.template.EditTemplateActivity;

public final class TemplateSaveObserver implements Observer {

    public final EditTemplateActivity activity;

    public TemplateSaveObserver(EditTemplateActivity editTemplateActivity) {
        this.activity = editTemplateActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        this.activity.showToast("\u4fdd\u5b58\u6210\u529f");
        EventBus.get("KEY_REFRESH_CUSTOM").post(Boolean.TRUE);
        this.activity.finish();
    }
}
