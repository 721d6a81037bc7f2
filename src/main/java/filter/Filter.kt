/*
 * Pairs a PrescribeStage value with a content string as one immutable value.
 */
package filter

data class Filter(
    val type: PrescribeStage,
    val content: String,
)
