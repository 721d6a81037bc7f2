/*
 * Wraps a value with a selected flag for the selector list.
 */
package app.ui.selector

class SelectorItem<T>(
    val data: T,
    var selected: Boolean
) {

    /**
     * id is always 0, so equality and hashing depend only on data and selected.
     */
    val id: Int = 0

    override fun toString(): String {
        return "Selector(id=$id, data=$data, isSelected=$selected)"
    }

    /**
     * Because selected is mutable, toggling it changes both equals and hashCode for the same item.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectorItem<*>) return false

        if (id != other.id) return false
        if (data != other.data) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (if (selected) 1 else 0)
        return result
    }
}
