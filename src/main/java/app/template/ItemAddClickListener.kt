/*
 * Opens "addRecipelTemplate" for the bean's template id, always with EXTRA_IS_EDIT_SYSTEM true,
 * using the context of the view given at construction.
 */
package app.template

import android.view.View
import app.util4.DoctorRouter
import com.calriria.doctor.data.Template

internal class ItemAddClickListener(private val view: View,private val bean:Template.Bean) :View.OnClickListener {
    override fun onClick(p0: View?) {

        DoctorRouter.route(
            view.context, "addRecipelTemplate", arrayOf(
                "EXTRA_TEMPLATE_ID" to bean.tcmTemplateId,
                "EXTRA_IS_EDIT_SYSTEM" to true
            )
        )
    }
}
