/*
 * Same effect as ShowViewHideImage: status icon hidden, content view shown, null views skipped.
 */
package app.auth.layout

import com.elrivia.code.extend.setVisible

class ShowViewHideImageAlt(private val provider: ChatMessageProvider) : () -> Unit {
    override fun invoke() {
        provider.statusIcon?.setVisible(false)
        provider.contentView?.setVisible(true)
    }
}
