/*
 * Shows a horizontal pager of images loaded from each item's value, sized to the config's aspect
 * ratio and clipped to its shape. When repeat is on and there is more than one item, an effect
 * waits the interval and then animates to the next page, wrapping at the end. The indicator is
 * drawn over the pager at the given alignment with the current page index, and a tap on an image
 * reports its item.
 */
package app.banner

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.state.ValueSource
import coil.compose.AsyncImage
import kotlinx.coroutines.delay

/**
 * 轮播图：按 [config] 的宽高比、间距、圆角与间隔自动翻页（repeat 时到最后一页回到第一页），
 * [indicator] 拿到当前页序号画在 [alignment] 处，点图片回调 [onItemClick]
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <T : ValueSource> Banner(
    data: List<T>,
    config: BannerConfig = BannerConfig(),
    alignment: Alignment = Alignment.BottomCenter,
    indicator: @Composable (Int) -> Unit = {},
    onItemClick: (T) -> Unit = {},
) {
    // The page count lambda reads data.size, so a longer or shorter list changes the pager's page
    // count.
    val pagerState = rememberPagerState(pageCount = { data.size })
    if (data.size > 1 && config.repeat) {
        // Keying on currentPage restarts the wait after every page change, a manual swipe
        // included, so the interval counts from the last change.
        LaunchedEffect(pagerState.currentPage, data.size) {
            delay(config.intervalTime)
            // With 3 items, page 2 moves to (2 + 1) % 3 = 0, the first page.
            pagerState.animateScrollToPage((pagerState.currentPage + 1) % data.size)
        }
    }
    Box(modifier = Modifier.fillMaxWidth().aspectRatio(config.imageRatio)) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            contentPadding = config.contentPadding,
            pageSpacing = config.itemSpacing,
        ) { page ->
            val item = data[page]
            AsyncImage(
                model = item.value,
                contentDescription = null,
                contentScale = config.contentScale,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(config.bannerImagePadding)
                    .clip(config.shape)
                    .clickable { onItemClick(item) }
            )
        }
        // An empty list draws no indicator.
        if (config.indicator && data.isNotEmpty()) {
            Box(modifier = Modifier.align(alignment).padding(config.bannerImagePadding)) {
                indicator(pagerState.currentPage)
            }
        }
    }
}
