/*
 * A shared singleton callback whose invoke does nothing and returns Unit.
 */
package app.prescription.ui

object NoOpLambda : () -> Unit {
    override fun invoke() = Unit
}
