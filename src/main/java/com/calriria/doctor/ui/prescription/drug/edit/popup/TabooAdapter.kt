/*
 * Binds each Taboo to a row whose name color, icon and background follow isSelected; tapping the
 * row flips isSelected on the item and rebinds only that row. Rows with a nonzero taboo_id show
 * the icon, and tapping it submits the id through whichever of the two view model types the owning
 * TabooPopup holds, each with its own error handler. With any other view model type the tap does
 * nothing. Selection state lives on the Taboo objects themselves, which TabooPopup later filters.
 */
package com.calriria.doctor.ui.prescription.drug.edit.popup

import androidx.core.view.isVisible
import app.util.setThrottleClick as setOnClick
import app.ui.imageupload.TextColorHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.code.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.databinding.ItemTabooLayouttBinding
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestViewModel
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureViewModel
import com.calriria.doctor.vo.Taboo
import prescription.suggest.prescriptionTabooSubmit
import prescription.suggest.errorToast
import prescription.takepicture.postTabooId
import prescription.takepicture.showErrorToastB

class TabooAdapter(private val popup: TabooPopup) : BaseBindingAdapter<Taboo, ItemTabooLayouttBinding>() {

    override fun convert(holder: BaseViewHolder, item: Taboo) {
        with(holder as BaseBindingAdapter.BaseBindingHolder) {
            val model = item as Taboo
            with(getBinding<ItemTabooLayouttBinding>()) {
                textView.text = model.taboo_name
                TextColorHelper.setTextColorRes(
                    if (model.isSelected) {
                        R.color.white
                    } else {
                        2131099842
                    },
                    textView
                )
                // A taboo_id of 0 hides the icon, and the same check below leaves such rows
                // without an icon click handler.
                imageView.isVisible = model.taboo_id != 0
                imageView.setImageResource(
                    if (model.isSelected) {
                        2131231621
                    } else {
                        2131231746
                    }
                )
                if (model.taboo_id != 0) {
                    imageView.setOnClick {
                        val id = model.taboo_id
                        val vm = popup.viewModel
                        when(vm) {
                            is PrescriptionSuggestViewModel -> {
                                // The submit call and its error handler are passed to the view
                                // model's launch; the tap itself leaves isSelected unchanged.
                                vm.launch(
                                    { prescriptionTabooSubmit(id, vm) },
                                    error = { vm.errorToast(it) }
                                )
                            }
                            is PrescriptionTakePictureViewModel -> {
                                vm.launch(
                                    { postTabooId(id, vm) },
                                    error = { showErrorToastB(it, vm) }
                                )
                            }
                        }
                    }
                }
                container.setBackgroundResource(
                    if (model.isSelected) {
                        2131230987
                    } else {
                        2131230985
                    }
                )
                container.setOnClick {
                    model.isSelected = !model.isSelected
                    // The flag flipped on the shared Taboo object is what TabooPopup's confirm
                    // filter later reads; only this row is rebound.
                    notifyItemChanged(layoutPosition)
                }
            }
        }
    }
}
