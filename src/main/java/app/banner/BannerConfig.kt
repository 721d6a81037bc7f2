/*
 * Holds the settings of a Compose image banner, covering page size and shape, auto-scroll timing
 * and looping, spacing and indicator visibility. Every field has a default, so a bare
 * BannerConfig() is already usable.
 */
package app.banner

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Fields are var, so changing a shared instance is seen by every holder of that reference, while
 * copy() makes a separate instance with chosen fields altered. imageRatio is width over height, so
 * the default 2f gives images twice as wide as tall, and intervalTime is in milliseconds.
 */
data class BannerConfig(
        /**
         * 图片宽高比----> 默认为2
         */
        var imageRatio: Float = 2f,
        /**
         * 每一页轮播图的间距----> 默认为8.dp
         */
        var bannerImagePadding: Dp = 8.dp,
        /**
         * 图片圆角----> 默认为10.dp
         */
        var shape: Shape = RoundedCornerShape(10.dp),
        /**
         * 轮播图换面的时间（ms）----> 默认为3000毫秒
         */
        var intervalTime: Long = 3000L,
        /**
         * 图片的裁剪模式----> 默认为Crop
         */
        var contentScale: ContentScale = ContentScale.Crop,
        /**
         * 是否允许轮播（无限滚动）----> 默认为true
         */
        var repeat: Boolean = true,
        /**
         * 轮播图的间距
         */
        var itemSpacing: Dp = 0.dp,
        /**
         * 内容窗口的间距
         */
        var contentPadding: PaddingValues = PaddingValues(0.dp),
        /**
         * 是否显示页码指示----> 默认为true
         */
        var indicator: Boolean = true
)
