/*
 * Declares a DrawScope subtype that adds one parameterless drawContent operation for implementers.
 */
package androidx.compose.ui.graphics.drawscope

interface ContentDrawScope : DrawScope {
    fun drawContent()
}
