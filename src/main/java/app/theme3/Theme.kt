/*
 * Wraps Compose content in MaterialTheme with the app's typography and shapes. It picks the dark
 * or light palette; both use SecondaryColor and differ only in their primary color.
 */
package app.theme3

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

private val darkColors = darkColors(
    primary = DarkPrimaryColor,
    secondary = SecondaryColor
)

private val lightColors = lightColors(
    primary = LightPrimaryColor,
    secondary = SecondaryColor
)

/**
 * darkTheme defaults to the system setting; passing true or false forces a palette, for example in
 * a preview.
 */
@Composable
fun DoctorTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = if (darkTheme) darkColors else lightColors,
        typography = AppTypography,
        shapes = AppShapes,
        content = content
    )
}
