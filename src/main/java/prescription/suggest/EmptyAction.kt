/*
 * Shared no-op callback object; invoking it does nothing and returns Unit.
 */
package prescription.suggest

object EmptyAction : () -> Unit {
    override fun invoke() = Unit

}
