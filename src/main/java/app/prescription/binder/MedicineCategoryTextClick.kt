package app.prescription.binder

import android.widget.TextView
import com.calriria.doctor.data.Category
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.binder.MedicineAndHealthCategoryAdapter

/**
 * Category click forwards the captured category, unless it is null, to adapter.categoryClickListener,
 * read at click time.
 */
class MedicineCategoryTextClick(
    private val adapter: MedicineAndHealthCategoryAdapter,
    private val category: Category.CategoryBean?,
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        category?.let { adapter.categoryClickListener.invoke(it) }
    }
}
