/*
 * Groups five lists returned together for a set of drugs: pairwise taboos, usage levels, special
 * names, poison entries and the drug items themselves. Each nested bean is a plain value holder
 * whose equals and hashCode use all of its own fields, and the outer class builds its equality
 * from those. Four of the lists have camelCase aliases that read and write the snake_case fields
 * directly; items has none and is reached by its constructor name.
 */
package com.calriria.doctor.data

class DrugTaboo(
    var taboo_list: List<DrugTabooBean>,
    var level_list: List<DrugLevelBean>,
    var special_list: List<DrugSpecialBean>,
    var poison_list: List<PoisonBean>,
    var items: List<Drug.DrugBean>,
) {
    // Names the callers use for the fields above.
    var levelList: List<DrugLevelBean>
        get() = level_list
        set(value) {
            // Writes straight into the constructor field, so the alias keeps no separate state.
            level_list = value
        }
    var poisonList: List<PoisonBean>
        get() = poison_list
        set(value) {
            poison_list = value
        }
    var specialList: List<DrugSpecialBean>
        get() = special_list
        set(value) {
            special_list = value
        }
    var tabooList: List<DrugTabooBean>
        get() = taboo_list
        set(value) {
            taboo_list = value
        }

    override fun hashCode(): Int {
        // Folds the five list hashes in the same order equals checks them, each step being 31
        // times the running value plus the next hash.
        var result = taboo_list.hashCode()
        result = 31 * result + level_list.hashCode()
        result = 31 * result + special_list.hashCode()
        result = 31 * result + poison_list.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return "DrugTaboo(taboo_list=$taboo_list, level_list=$level_list, special_list=$special_list, poison_list=$poison_list, items=$items)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrugTaboo) return false

        // Each list must match in length and element order; the same entries in another order make
        // the objects unequal.
        if (taboo_list != other.taboo_list) return false
        if (level_list != other.level_list) return false
        if (special_list != other.special_list) return false
        if (poison_list != other.poison_list) return false
        if (items != other.items) return false

        return true
    }

    /**
     * 禁忌列表
     */
    class DrugTabooBean(
        var generic_name_one: String,
        var generic_name_two: String,
        var taboo_type: Int,
    ) {
    // Names the callers use for the fields above.
    var genericNameOne: String
        get() = generic_name_one
        set(value) {
            generic_name_one = value
        }
    var genericNameTwo: String
        get() = generic_name_two
        set(value) {
            generic_name_two = value
        }


        /**
         * Expands to 961 times the first name hash plus 31 times the second plus taboo_type, so
         * with both hashes 1 and taboo_type 2 the result is 994.
         */
        override fun hashCode(): Int {
            var result = generic_name_one.hashCode()
            result = 31 * result + generic_name_two.hashCode()
            result = 31 * result + taboo_type
            return result
        }

        override fun toString(): String {
            return "DrugTabooBean(generic_name_one=$generic_name_one, generic_name_two=$generic_name_two, taboo_type=$taboo_type)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DrugTabooBean) return false

            // The pair is ordered: swapping generic_name_one and generic_name_two gives a bean
            // that is not equal.
            if (generic_name_one != other.generic_name_one) return false
            if (generic_name_two != other.generic_name_two) return false
            if (taboo_type != other.taboo_type) return false

            return true
        }
    }

    /**
     * Has no camelCase aliases; callers use generic_name and item_use_level as declared.
     */
    class DrugLevelBean(
        var generic_name: String,
        var item_use_level: String,
    ) {
        override fun toString(): String {
            return "DrugLevelBean(generic_name=$generic_name, item_use_level=$item_use_level)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DrugLevelBean) return false

            if (generic_name != other.generic_name) return false
            if (item_use_level != other.item_use_level) return false

            return true
        }

        override fun hashCode(): Int {
            // Matches equals by using exactly the two fields it compares.
            var result = generic_name.hashCode()
            result = 31 * result + item_use_level.hashCode()
            return result
        }
    }

    /**
     * Equality and hash come from the name alone, so two beans with one name collapse to a single
     * entry in a HashSet.
     */
    class DrugSpecialBean(
        var generic_name: String,
    ) {
        override fun toString(): String {
            return "DrugSpecialBean(generic_name=$generic_name)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DrugSpecialBean) return false

            if (generic_name != other.generic_name) return false

            return true
        }

        override fun hashCode(): Int {
            return generic_name.hashCode()
        }
    }

    class PoisonBean(
        var generic_name: String,
        var poison_desc: String,
        var poison_type: String,
    ) {
    // Names the callers use for the fields above.
    var genericName: String
        get() = generic_name
        set(value) {
            generic_name = value
        }
    var poisonDesc: String
        get() = poison_desc
        set(value) {
            poison_desc = value
        }
    var poisonType: String
        get() = poison_type
        set(value) {
            poison_type = value
        }

        /**
         * Hashes poison_type before poison_desc, not in constructor order; it still agrees with
         * equals, which checks the same three fields.
         */
        override fun hashCode(): Int {
            var result = generic_name.hashCode()
            result = 31 * result + poison_type.hashCode()
            result = 31 * result + poison_desc.hashCode()
            return result
        }

        override fun toString(): String {
            return "PoisonBean(generic_name=$generic_name, poison_type=$poison_type, poison_desc=$poison_desc)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PoisonBean) return false

            if (generic_name != other.generic_name) return false
            if (poison_type != other.poison_type) return false
            if (poison_desc != other.poison_desc) return false

            return true
        }
    }
}
