package app.prescription.importtemplate2

import androidx.recyclerview.widget.RecyclerView
import com.calriria.doctor.R
import com.calriria.doctor.data.TcmTemplateCategory
import com.calriria.doctor.ui.prescription._import.fragment.ImportTemplateFragment2

class TemplateCategoryListener(private val fragment: ImportTemplateFragment2) :
    (TcmTemplateCategory.Category) -> Unit {
    override fun invoke(category: TcmTemplateCategory.Category) {
        // Every category selection reloads with true, unlike the refresh listener's false, and
        // then jumps the list back to its first row.
        ImportTemplateFragment2.loadTemplates(fragment, true)
        (fragment.findCachedViewById(R.id.recyclerView) as RecyclerView).scrollToPosition(0)
    }
}
