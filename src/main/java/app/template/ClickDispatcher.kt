/*
 * Routes one click to one of two actions chosen by the index given at construction. Index 0 casts
 * instance to Template.Bean and caller to View, then opens "addRecipelTemplate" for that template.
 * Any other index casts instance to PrescriptionFeeSelectPopup and caller to its binding, then
 * closes the popup and reports the choice to the popup's listener. The casts run only on click, so
 * a mismatched pair throws ClassCastException then, not at construction.
 */
package app.template

import android.view.View
import app.util4.DoctorRouter
import com.calriria.doctor.data.Template
import com.calriria.doctor.databinding.PopupSelectPrescriptionFeeBinding
import com.calriria.doctor.ui.popup.PrescriptionFeeSelectPopup

class ClickDispatcher(
    private val instance: Any,
    private val caller: Any,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {

            0 -> with(instance as Template.Bean) bean@{
                with(caller as View) {
                    // Type 1 passes only the id, type 2 also sets EXTRA_IS_EDIT_SYSTEM to true,
                    // and any other type does nothing.
                    if (this@bean.type == 1) {
                        DoctorRouter.route(
                            context, "addRecipelTemplate", arrayOf(
                                "EXTRA_TEMPLATE_ID" to this@bean.tcmTemplateId
                            )
                        )
                    } else  if (this@bean.type == 2) {
                        //系统模板
                        DoctorRouter.route(
                            context, "addRecipelTemplate", arrayOf(
                                "EXTRA_TEMPLATE_ID" to this@bean.tcmTemplateId,
                                "EXTRA_IS_EDIT_SYSTEM" to true
                            )
                        )
                    }
                }
            }

            else -> {
                (instance as PrescriptionFeeSelectPopup).let {p->
                    with(caller as PopupSelectPrescriptionFeeBinding) {
                        // The popup is dismissed before its listener is called.
                        p.dismiss()
                        // This local index hides the constructor's index and is -1 when no entry
                        // is selected.
                        val index = p.list.indexOfFirst { it.selected }
                        when (index) {
                            -1 -> {
                                // With nothing selected, the listener gets position 0 and the
                                // popup's fee as text, e.g. fee 12.5 with the switch off gives (0,
                                // "12.5", 0).
                                p.listener(
                                    0,
                                    p.fee.toString(),
                                    if (feeSwitch.isChecked) 1 else 0
                                )
                            }

                            else -> {
                                p.listener(
                                    index,
                                    p.list[index].data,
                                    if (feeSwitch.isChecked) 1 else 0
                                )
                            }
                        }
                    }
                }
            }

        }
    }
}
