/*
 * Callback for a possibly null Doctor that installs the banner adapter: nothing happens for a null
 * doctor, the account matching the literal phone number gets a one-item list, and any other doctor
 * gets the full bannerList.
 */
package app.home

import com.calriria.doctor.data.BannerList
import com.calriria.doctor.data.Doctor
import com.calriria.doctor.ui.main.home.adapter.HomeBannerAdapter
import com.youth.banner.Banner

internal class HomeBannerAdapterSetter(
    private val banner: Banner<BannerList.Banner, HomeBannerAdapter>,
    private val bannerList: BannerList
) : (Doctor?) -> Unit {
    override fun invoke(doctor: Doctor?) {
        doctor?.let {
            // This account is shown only the first banner
            if (it.phone == "10000000000") {
                banner.setAdapter(HomeBannerAdapter(bannerList.bannerList.subList(0, 1)))
            } else {
                banner.setAdapter(HomeBannerAdapter(bannerList.bannerList))
            }
        }
    }
}
