/*
 * Fills the poster screen when its combined data arrives as a pair of category list and
 * share-prescription info. The first half adds one tab per first-level category, links tab
 * selection to PosterTabSelectedListener, and sets up a flexbox grid of second-level categories.
 * The grid starts out showing the first category's items. The second half stores the prescription
 * info on the activity and writes its fields into the poster's text, price and QR-code views.
 */
package poster.saving

import androidx.lifecycle.Observer
import app.context.ContextHelper
import app.image.loadImageWithDefaults
import app.theme.getDrawableById
import app.util.setPriceText
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.calriria.doctor.data.PosterCategoryList
import com.calriria.doctor.data.SharePrescriptionInfo
import com.calriria.doctor.ui.prescription.share.poster.PrescriptionPosterActivity

class PosterDataObserver(private val activity: PrescriptionPosterActivity) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // Any value that is not such a pair makes this cast throw a ClassCastException.
        val data = it as Pair<PosterCategoryList, SharePrescriptionInfo>
        val categoryList = data.first
        activity.binding.run {
            // Only the tab at index 0 is added as selected, so the first category starts active.
            categoryList.list.forEachIndexed { index, posterFirstCategory ->
                tabLayout.addTab(tabLayout.newTab().apply {
                    setText(posterFirstCategory.category_name)
                }, index == 0)
            }
            // Registers the tab selection listener.
            tabLayout.addOnTabSelectedListener(PosterTabSelectedListener(activity, categoryList))
            // With no item animator, grid changes redraw at once without change animations.
            rvCategories.itemAnimator = null
            rvCategories.layoutManager = FlexboxLayoutManager(activity)
            rvCategories.addItemDecoration(FlexboxItemDecoration(activity).apply {
                setDrawable(getDrawableById(ContextHelper.getApplication(), 2131232220))
            })

            rvCategories.adapter = activity.categoryAdapter
            // With an empty category list, the grid stays without items and no first category is
            // shown.
            if (categoryList.list.isNotEmpty()) {
                activity.categoryAdapter.setList(categoryList.list[0].list)
                activity.showFirstCategory(categoryList.list[0])
            }
        }

        val posterInfo = data.second
        activity.binding.run {
            // The info is stored before updateDrugPriceVisibility runs, so that call sees the new
            // prescription.
            activity.sharePrescriptionInfo = posterInfo.info
            posterInfo.info.run {
                tvClinicName.text = doctor_name
                activity.updateDrugPriceVisibility()
                tvDrugPrice.setPriceText(drug_price.toDouble())
                tvDrugName.text = pre_name
                tvLocation.text = String.format("${province_name}${city_name}")
                tvTitle.text = title
                // The label reads "efficacy:" followed by the diagnosis text.
                tvDesc.text = String.format("功效：%s", diagnosis)
                ivQrCode.loadImageWithDefaults(qrcode_str)
                // Types 1, 2 and 5 show the dosage form name with the dose count, and 3 and 4 show
                // only the name. Any other value leaves tvDrugNum as it was.
                when (this.drugTypePid) {
                    1, 2 -> tvDrugNum.text =
                        "剂型：${this.drugTypeName}-${this.totalNum}剂"
                    3, 4 ->
                        tvDrugNum.text = "剂型：${this.drugTypeName}"
                    5 -> tvDrugNum.text = "剂型：${this.drugTypeName}-${this.totalNum}剂"
                }
                tvBuyDesc.text = "购买说明：${this.buyDesc}"
            }
        }
    }

}
