/*
 * Implements ItemCallback so that each callback saves one price field: showTitle writes
 * new_reception_price, showContent writes phone_consult_price and showHint writes reception_price.
 * Each one edits a copy of doctorConfig, passes it to the view model, and does nothing when no
 * config is loaded.
 */
package app.interrogation

import com.calriria.doctor.ui.main.home.interrogation.InterrogationSettingActivity

internal class PriceEditListener(private val activity: InterrogationSettingActivity) : ItemCallback {

    override fun showTitle(price: String) {
        activity.run {
            doctorConfig?.also {
                val config = it.copy()
                // The price string is stored as given, without parsing.
                config.info.new_reception_price = price
                mViewModel.saveConfig(config)
            }
        }
    }

    override fun showContent(price: String) {
        activity.run {
            doctorConfig?.also {
                val config = it.copy()
                config.info.phone_consult_price = price
                mViewModel.saveConfig(config)
            }
        }
    }

    override fun showHint(price: String) {
        activity.run {
            doctorConfig?.also {
                val config = it.copy()
                config.info.reception_price = price
                mViewModel.saveConfig(config)
            }
        }
    }
}
