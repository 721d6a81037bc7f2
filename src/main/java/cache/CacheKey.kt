/*
 * Identifies a cache entry by source model, name and kind, so two keys are equal only when all
 * three match.
 */
package cache

import hashing.IntHash
import model.ModelRef

class CacheKey constructor(val source: ModelRef, val name: String?, val kind: Int) : KeyBase() {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is CacheKey && source == other.source && name == other.name && kind == other.kind)
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        // A null name hashes to 0 through Kotlin's nullable hashCode, so keys with no name still
        // hash.
        result = 31 * result + name.hashCode()
        return 31 * result + IntHash.of(kind)
    }
}
