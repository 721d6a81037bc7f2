package entity

/**
 * An item that says which kind of row shows it (e.g. a drug row or the add-drug row).
 */
interface TypedItem {
    fun getItemType(): Int
}
