package app.activity

import com.calriria.doctor.base.PageFragment
import dk.d_2
import zj.h_2

/**
 * @param fragment 具有 `onRefreshForNetError` 的 [PageFragment]
 */
class NetErrorRefreshListener(private val fragment: PageFragment) : d_2 {

    /**
     * Every g call goes to the fragment's onRefreshForNetError with the same layout.
     */
    override fun g(layout: h_2) {
        fragment.onRefreshForNetError(layout)
    }
}
