/*
 * Handles the import popup's buttons for ImportTemplateFragment. It dismisses the popup if there
 * is one and posts the template on an EventBus key, then finishes the activity.
 */
package app.prescription.importtemplate2;

import com.lxj.xpopup.core.BasePopupView;
import com.calriria.doctor.data.ImportTemplate;
import com.calriria.doctor.ui.prescription._import.fragment.ImportTemplateFragment;
import com.calriria.doctor.ui.prescription._import.popup.ImportPopupView;

import app.chat.EventBus;

public final class ImportTemplatePopupListener implements ImportPopupView.ActionListener {
            public final ImportTemplateFragment fragment;
            public final ImportTemplate.Bean template;

            @Override
            public final void onConfirm() {
                BasePopupView basePopupView = fragment.getImportPopup();
                if (basePopupView != null) {
                    basePopupView.dismiss();
                }
                // Confirm means replace. The key is KEY_PRESCRIPTION_REPLACE when the fragment
                // opened a prescription and KEY_PRESCRIPTION_REPLACE_DRUG otherwise.
                EventBus.get(fragment.isOpenPrescription() ? "KEY_PRESCRIPTION_REPLACE" : "KEY_PRESCRIPTION_REPLACE_DRUG").post(template);
                fragment.requireActivity().finish();
            }

            @Override
            public final void onCancel() {
                BasePopupView basePopupView = fragment.getImportPopup();
                if (basePopupView != null) {
                    basePopupView.dismiss();
                }
                // Cancel means add, on KEY_PRESCRIPTION_ADD or KEY_PRESCRIPTION_ADD_DRUG. Both
                // buttons close the activity once the post is made.
                EventBus.get(fragment.isOpenPrescription() ? "KEY_PRESCRIPTION_ADD" : "KEY_PRESCRIPTION_ADD_DRUG").post(template);
                fragment.requireActivity().finish();
            }

            public ImportTemplatePopupListener(ImportTemplateFragment fragment, ImportTemplate.Bean bean) {
                this.fragment = fragment;
                this.template = bean;
            }
        }
