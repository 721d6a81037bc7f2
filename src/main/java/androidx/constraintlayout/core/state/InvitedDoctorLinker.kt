package androidx.constraintlayout.core.state

import com.calriria.doctor.data.BravaRioDetail
import doctor.invite.AuthorizedDoctorBinder
import doctor.invite.DoctorTitleBinder
import doctor.invite.EmptyDoctorBinder
import doctor.invite.PendingDoctorBinder
import me.drakeet.multitype.ClassLinker
import me.drakeet.multitype.ItemViewBinder

/**
 * Picks the binder of one row of the invited-doctor list by the row's type: both title kinds get
 * the title row, an authorised doctor the authorised row, any other doctor the pending row.
 */
class InvitedDoctorLinker : ClassLinker<BravaRioDetail.Doctor> {
    @Suppress("UNCHECKED_CAST")
    override fun index(position: Int, t: BravaRioDetail.Doctor): Class<out ItemViewBinder<BravaRioDetail.Doctor, *>> =
        when (t.type) {
            BravaRioDetail.Type.EMPTY -> EmptyDoctorBinder::class.java
            BravaRioDetail.Type.TITLE_AUTH_YES, BravaRioDetail.Type.TITLE_AUTH_NO -> DoctorTitleBinder::class.java
            BravaRioDetail.Type.CONTENT_AUTH_YES -> AuthorizedDoctorBinder::class.java
            BravaRioDetail.Type.CONTENT_AUTH_NO -> PendingDoctorBinder::class.java
        } as Class<out ItemViewBinder<BravaRioDetail.Doctor, *>>

    companion object {
        @JvmField
        val INSTANCE = InvitedDoctorLinker()
    }
}
