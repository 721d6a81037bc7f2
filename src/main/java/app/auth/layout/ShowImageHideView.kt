/*
 * Shows the provider's status icon and hides its content view, skipping whichever is null.
 */
package app.auth.layout

import com.elrivia.code.extend.setVisible

class ShowImageHideView(private val provider: ChatMessageProvider) : () -> Unit {
    override fun invoke() {
        provider.statusIcon?.setVisible(true)
        provider.contentView?.setVisible(false)
    }
}
