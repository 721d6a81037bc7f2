package login

import android.view.View
import com.calriria.doctor.data.BindDoctor
import com.calriria.doctor.ui.account.login.AssistantsSelectAdapter

/**
 * A tap on a row of the assistant's bound doctors hands that doctor to the adapter's callback.
 */
class BindDoctorClickListener(
    private val adapter: AssistantsSelectAdapter,
    private val item: BindDoctor
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onItemClick(item)
    }
}
