/*
 * Saves the given service's serConUsername to the disk cache and then asks the fragment to reload
 * its customer service id.
 */
package app.home

import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.calriria.doctor.data.CustomerService
import com.calriria.doctor.ui.main.home.NewHomeFragment

internal class CustomerServiceSaveAction(
    private val service: CustomerService,
    private val fragment: NewHomeFragment
) : () -> Unit {

    override fun invoke() {
        kotlin.run {
            // The value is stored under a fixed key, so each save replaces the previous one.
            CacheDiskStaticUtils.put(
                "CACHE_CUSTOMER_SERVICE_ID", service.serConUsername
            )
        }
        fragment.loadCustomerServiceId()
    }
}
