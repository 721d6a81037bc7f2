/*
 * Holds a black scrim at 0.3 alpha and exposes a transform that composites that scrim over any
 * given color, darkening it.
 */
package app.ui.statusbar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

object ScrimColors {
    val scrimColor: Color = Color.Black.copy(alpha = 0.3f)
    private val ScrimCompositor = { color: Color ->
        scrimColor.compositeOver(color)
    }

    val scrimTransform: (Color) -> Color
        get() = ScrimCompositor
}
