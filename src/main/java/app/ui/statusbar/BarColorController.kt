package app.ui.statusbar

import androidx.compose.ui.graphics.Color

/** Colours the system bars (status and navigation bar) of a window. */
interface BarColorController {
    fun setBarColors(
        color: Color,
        lightAppearance: Boolean,
        contrastEnforced: Boolean,
        transformColorForLightContent: (Color) -> Color
    )
}
