/*
 * Composable that shows an image inside a card, taking the image source from the bean's value and
 * rejecting a null value before any UI is built.
 */
package app.view.banner

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.image.UrlImage
import app.state.ValueSource
import java.util.Objects

@Composable
fun <T : ValueSource> BannerCard(
    bean: T,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(10.dp),
    contentScale: ContentScale,
    imageRatio: Float = 2F,
    onBannerClick: () -> Unit
) {
    // Only null is rejected, with a NullPointerException carrying this message; an empty value
    // passes.
    Objects.requireNonNull(bean.getValue(), "Url or imgRes or filePath must have a not for empty.")

    Card(modifier = modifier, shape = shape) {
        // The click and the aspect ratio are on the image, not the card; with the default ratio 2,
        // a 300dp wide image is 150dp tall.
        UrlImage(bean.getValue(),
            Modifier
                .clickable(onClick = onBannerClick)
                .aspectRatio(imageRatio), contentScale)
    }
}
