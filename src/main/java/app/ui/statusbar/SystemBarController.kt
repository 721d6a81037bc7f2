/*
 * Applies one color and one light-or-dark icon appearance to both the status bar and the
 * navigation bar of a window. setBarColors does the status bar first, then the navigation bar.
 * Each step sets the icon appearance through the insets controller and then reads it back. If
 * light icons were asked for but the controller does not report them, the bar is painted with the
 * caller's transform of the color instead. With a null window no controller is created, so every
 * call does nothing.
 */
package app.ui.statusbar

import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

class SystemBarController(
    val view: View,
    val window: Window?
) : BarColorController {
    /**
     * Null when window is null, which turns every bar operation into a no-op.
     */
    val insetsController: WindowInsetsControllerCompat? =
        window?.let { WindowCompat.getInsetsController(it, view) }

    override fun setBarColors(
        color: Color,
        lightAppearance: Boolean,
        contrastEnforced: Boolean,
        transformColorForLightContent: (Color) -> Color
    ) {
        applyStatusBarColor(color, lightAppearance, transformColorForLightContent)
        applyNavigationBarColor(
            color = color,
            lightAppearance = lightAppearance,
            contrastEnforced = contrastEnforced,
            transformColorForLightContent = transformColorForLightContent
        )
    }

    fun applyNavigationBarColor(
        color: Color,
        lightAppearance: Boolean,
        contrastEnforced: Boolean,
        transformColorForLightContent: (Color) -> Color
    ) {
        insetsController?.isAppearanceLightNavigationBars = lightAppearance
        // isNavigationBarContrastEnforced exists only from API 29 (Q), so older devices skip the
        // contrast setting entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window?.isNavigationBarContrastEnforced = contrastEnforced
        }
        window?.let {
            // Light appearance that the system did not apply falls back to a transformed color
            val isChightAppearanceValid =
                !(lightAppearance && insetsController?.isAppearanceLightNavigationBars != true)
            val colorToUse =
                if (isChightAppearanceValid) color
                else transformColorForLightContent(color)
            it.navigationBarColor = colorToUse.toArgb()
        }
    }

    fun applyStatusBarColor(
        color: Color,
        lightAppearance: Boolean,
        transformColorForLightContent: (Color) -> Color
    ) {
        insetsController?.isAppearanceLightStatusBars = lightAppearance
        window?.let {
            val isChightAppearanceValid =
                !(lightAppearance && insetsController?.isAppearanceLightStatusBars != true)
            val colorToUse =
                if (isChightAppearanceValid) color
                else transformColorForLightContent(color)
            it.statusBarColor = colorToUse.toArgb()
        }
    }
}
