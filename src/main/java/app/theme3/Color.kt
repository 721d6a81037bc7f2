package app.theme3

import androidx.compose.ui.graphics.Color

// The app's blue (color_2177F9) in light mode, a darker shade in dark mode, and its orange accent.
val LightPrimaryColor = Color(0xFF2177F9)
val DarkPrimaryColor = Color(0xFF1A5FC7)
val SecondaryColor = Color(0xFFFF8A00)
