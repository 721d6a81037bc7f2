/*
 * Generic immutable wrapper that holds one value of any type as data.
 */
package bottom

data class BottomData<T>(val data: T) {
}
