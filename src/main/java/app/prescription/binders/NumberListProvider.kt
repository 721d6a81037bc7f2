/*
 * Builds a new list of the strings "1" through "99", 99 entries in all.
 */
package app.prescription.binders

object NumberListProvider : () -> List<String> {

    override fun invoke(): List<String> {
        val list = ArrayList<String>()
        for (i in 1..99) {
            list.add(i.toString())
        }
        return list
    }
}
