package app.theme3

import androidx.compose.material.Typography

// Material's default text styles.
val AppTypography = Typography()
