/*
 * Supplies Coil with a target size taken from the painter's draw size. It waits for the first
 * drawn size that can be turned into a Coil Size.
 */
package app.ui.image

import coil.compose.AsyncImagePainter
import coil.size.Dimension
import coil.size.Size
import coil.size.SizeResolver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlin.math.roundToInt

/**
 * @ClassName PainterSizeSource
 */
class PainterSizeSource(private val painter: AsyncImagePainter) : SizeResolver {
    override suspend fun size(): Size {
        // Suspends until drawSize emits a size that maps to non-null; sizes that are skipped do
        // not end the wait.
        return painter.drawSize.map().first()
    }

    /**
     * 将绘制的当前画布大小转换成Coil的大小，无法转换的大小被跳过
     */
    private fun Flow<androidx.compose.ui.geometry.Size>.map(): Flow<Size> {
        // Unspecified maps to ORIGINAL. A width or height below 0.5, or NaN, gives null, which is
        // skipped. Otherwise a finite side is rounded to pixels and an infinite side becomes
        // Undefined. For example, 100.4 × Infinity gives Pixels(100) and Undefined, while 0.3 × 50
        // is skipped.
        return java.util.function.Function { e: androidx.compose.ui.geometry.Size -> if (e == androidx.compose.ui.geometry.Size.Unspecified) Size.ORIGINAL else if (!(e.width >= 0.5 && e.height >= 0.5)) null else Size(
            if (e.width.isFinite()) Dimension.Pixels(e.width.roundToInt()) else Dimension.Undefined,
            if (e.height.isFinite()) Dimension.Pixels(e.height.roundToInt()) else Dimension.Undefined
        ) }.let {
            MappedSizeFlow(this) { value: androidx.compose.ui.geometry.Size ->
                it.apply(value)
            }
        }
    }

    /**
     * Filters and maps in a single pass: each upstream value goes through map, and only non-null
     * results are emitted downstream.
     */
    private class MappedSizeFlow<T : Any>(
        private val flow: Flow<androidx.compose.ui.geometry.Size>,
        private val map: java.util.function.Function<androidx.compose.ui.geometry.Size, T?>) : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) {
            flow.collect(object: FlowCollector<androidx.compose.ui.geometry.Size> {
                override suspend fun emit(value: androidx.compose.ui.geometry.Size) {
                    map.apply(value)?.let { m -> collector.emit(m) }
                }
            })
        }
    }
}
