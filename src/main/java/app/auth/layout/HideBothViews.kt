/*
 * Hides both the provider's status icon and content view, skipping either when null.
 */
package app.auth.layout

import com.elrivia.code.extend.setVisible

class HideBothViews(private val provider: ChatMessageProvider) : () -> Unit {
    override fun invoke() {
        provider.statusIcon?.setVisible(false)
        provider.contentView?.setVisible(false)
    }
}
