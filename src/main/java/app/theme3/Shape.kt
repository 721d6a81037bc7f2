package app.theme3

import androidx.compose.material.Shapes

// Material's default corner shapes.
val AppShapes = Shapes()
