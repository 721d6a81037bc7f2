/*
 * Composable that shows an image from any model Coil accepts, cropped by default, with no content
 * description.
 */
package app.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * 加载网络图片、资源图片或本地文件（由 Coil 按数据类型解析）
 */
@Composable
fun UrlImage(data: Any?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Crop) {
    AsyncImage(
        model = data,
        contentDescription = null,
        modifier = modifier,
        contentScale = contentScale
    )
}
