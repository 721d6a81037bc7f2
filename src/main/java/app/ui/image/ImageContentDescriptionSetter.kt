/*
 * Builds the semantics block that labels a Compose node as an image with the given content
 * description.
 */
package app.ui.image

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

/**
 * @ClassName ImageContentDescriptionSetter
 */
class ImageContentDescriptionSetter(private val contentDescription: String) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Both properties are set together, so screen readers announce the text along with the image
     * role.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = contentDescription
        receiver.role = Role.Image
    }
}
