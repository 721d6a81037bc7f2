/*
 * Hides the provider's status icon and shows its content view, skipping whichever is null.
 */
package app.auth.layout

import com.elrivia.code.extend.setVisible

class ShowViewHideImage(private val provider: ChatMessageProvider) : () -> Unit {
    override fun invoke() {
        provider.statusIcon?.setVisible(false)
        provider.contentView?.setVisible(true)
    }
}
