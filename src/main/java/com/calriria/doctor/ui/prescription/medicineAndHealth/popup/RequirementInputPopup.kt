/*
 * Shows a centered dialog with a text field, prefilled with initialText, above a flex-wrapped list
 * of saved requirement chips. Tapping a chip copies its text into the field. Tapping its icon
 * removes the chip locally and reports its requirement_id to deleteListener. The confirm view
 * dismisses the dialog and passes the value from TrimmedText.of(inputEt) to sureListener, while
 * firstTextView only dismisses. Factory builds the dialog with its own PopupInfo instead of an
 * XPopup.Builder.
 */
package com.calriria.doctor.ui.prescription.medicineAndHealth.popup

import android.content.Context
import app.util.setThrottleClick as bindClick
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.Requirement
import com.calriria.doctor.databinding.AdapterRequirementBinding
import com.calriria.doctor.databinding.PopupRequirementInputBinding

class RequirementInputPopup(
    context: Context,
    val type: Int,
    private val initialText: String?,
    val list: List<Requirement>,
    val deleteListener: (id: String) -> Unit,
    val sureListener: (text: String) -> Unit,
) : CenterPopupView(context) {

    lateinit var binding: PopupRequirementInputBinding

    override fun onCreate() {
        binding = PopupRequirementInputBinding.bind(popupImplView)
        binding.run {
            // A null initialText leaves the field empty, and the caret is moved to the end so
            // typing appends.
            inputEt.setText(initialText)
            inputEt.setSelection(inputEt.length())
            inputEt.requestFocus()
            firstTextView.bindClick { dismiss() }
            rightTv.bindClick {
                // The dialog is dismissed before sureListener runs, so the listener fires while
                // the dialog is closing; the field is still readable at that point.
                dismiss()
                sureListener(androidx.compose.animation.TrimmedText.of(inputEt))
            }
            val adapter = object : BaseBindingAdapter<Requirement, AdapterRequirementBinding>() {
                override fun convert(holder: BaseBindingAdapter.BaseBindingHolder, item: Requirement) {
                    holder.getBinding<AdapterRequirementBinding>().run {
                        tvContent.text = item.requirement
                        tvContent.bindClick {
                            // Tapping a chip replaces the whole field instead of appending, and
                            // the caret moves to the end.
                            inputEt.setText(item.requirement)
                            inputEt.setSelection(inputEt.length())
                        }
                        // The row is removed from the adapter immediately, then the item's
                        // requirement_id goes to deleteListener.
                        ivLogo.bindClick {
                            remove(item)
                            deleteListener(item.requirement_id)
                        }
                    }
                }
            }.apply {
                setList(list)
            }
            // Removing the item animator makes chip removals and list changes appear at once,
            // without animation.
            recyclerView.itemAnimator = null
            // The flexbox manager wraps chips of different widths onto new rows.
            recyclerView.layoutManager = FlexboxLayoutManager(context)
            recyclerView.adapter = adapter
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_requirement_input

    companion object {
        @JvmField
        val FACTORY = Factory()

        /** The same factory under the name other callers use. */
        @JvmField
        val factory = FACTORY
    }

    class Factory {
        fun create(
            context: Context,
            type: Int,
            text: String?,
            list: List<Requirement>,
            deleteListener: (id: String) -> Unit,
            sureListener: (text: String) -> Unit,
        ): RequirementInputPopup {
            // A new PopupInfo with only p set replaces the defaults a builder would supply, and it
            // must be assigned before the caller shows the popup.
            val popupInfo = PopupInfo()
            popupInfo.p = true
            val popup = RequirementInputPopup(
                context,
                type,
                text,
                list,
                deleteListener,
                sureListener,
            )
            popup.popupInfo = popupInfo
            return popup
        }
    }
}
