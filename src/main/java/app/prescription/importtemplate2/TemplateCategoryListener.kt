/*
 * Reacts to a category pick by calling loadTemplates with true as its flag, then scrolls the
 * recycler view back to position 0 so that the new results are seen from the top.
 */
package app.prescription.importtemplate2

import androidx.recyclerview.widget.RecyclerView
import com.calriria.doctor.R
import com.calriria.doctor.data.TcmTemplateCategory
import com.calriria.doctor.ui.prescription._import.fragment.ImportLibraryTemplateFragment

class TemplateCategoryListener(private val fragment: ImportLibraryTemplateFragment) :
    (TcmTemplateCategory.Category) -> Unit {
    override fun invoke(category: TcmTemplateCategory.Category) {
        ImportLibraryTemplateFragment.loadTemplates(fragment, true)
        (fragment.findCachedViewById(R.id.recyclerView) as RecyclerView).scrollToPosition(0)
    }
}
