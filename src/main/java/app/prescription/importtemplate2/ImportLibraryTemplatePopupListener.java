/*
 * Handles the two buttons of the import popup for a library template. Each button calls d() on the
 * popup if there is one and posts the chosen template on an EventBus key. It then finishes the
 * host activity.
 */
package app.prescription.importtemplate2;

import com.lxj.xpopup.core.BasePopupView;
import com.calriria.doctor.data.ImportTemplate;
import com.calriria.doctor.ui.prescription._import.fragment.ImportLibraryTemplateFragment;
import com.calriria.doctor.ui.prescription._import.popup.ImportPopupView;

import app.chat.EventBus;

/**
 * Confirm posts on a REPLACE key and cancel posts on an ADD key. Each key has a prescription
 * variant and a drug variant, picked by fragment.isOpenPrescription().
 */
public final class ImportLibraryTemplatePopupListener implements ImportPopupView.ActionListener {
            public final ImportLibraryTemplateFragment fragment;
            public final ImportTemplate.Bean template;

            @Override
            public final void onConfirm() {
                BasePopupView basePopupView = this.fragment.getPopupView();
                // getPopupView() may return null, so d() is called only when a popup exists.
                if (basePopupView != null) {
                    basePopupView.d();
                }
                // The event is posted before finish(), so a receiver subscribed to the key is
                // handed the template while this activity is still alive.
                EventBus.get(this.fragment.isOpenPrescription() ? "KEY_PRESCRIPTION_REPLACE" : "KEY_PRESCRIPTION_REPLACE_DRUG").post(this.template);
                this.fragment.requireActivity().finish();
            }

            @Override
            public final void onCancel() {
                BasePopupView basePopupView = this.fragment.getPopupView();
                if (basePopupView != null) {
                    basePopupView.d();
                }
                // Cancel does not abandon the import. It posts the same template on the ADD keys
                // and then closes the activity just as confirm does.
                EventBus.get(this.fragment.isOpenPrescription() ? "KEY_PRESCRIPTION_ADD" : "KEY_PRESCRIPTION_ADD_DRUG").post(this.template);
                this.fragment.requireActivity().finish();
            }

            public ImportLibraryTemplatePopupListener(ImportLibraryTemplateFragment fragment, ImportTemplate.Bean bean) {
                this.fragment = fragment;
                this.template = bean;
            }
        }
