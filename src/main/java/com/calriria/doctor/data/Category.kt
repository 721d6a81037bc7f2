/*
 * Holds a nullable list of category entries, each a nested CategoryBean with an id and a name.
 * Both levels compare by value, so Category equality walks the list in order and calls each bean's
 * equals.
 */
package com.calriria.doctor.data

class Category {
    /**
     * Null when nothing was assigned. In that case hashCode yields 0, and two such instances are
     * equal.
     */
    public val list:List<CategoryBean>? = null

    override fun toString(): String {
        return "Category(list=$list)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        (other as? Category)?.let {
            if(this.list != it.list) return false
        }?: run {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.list?.hashCode() ?: 0
    }

    /**
     * One category entry whose id and name may both be null.
     */
    class CategoryBean {
        val category_id:String? = null
        val category_name:String? = null
        override fun toString(): String {
            return "CategoryBean(category_id=$category_id, category_name=$category_name)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            (other as? CategoryBean)?.let {
                if (category_id != it.category_id) return false
                if (category_name != it.category_name) return false
            }?: run {
                return false
            }
            return true
        }

        /**
         * Uses the same 31-based scheme as the outer class: the id hash times 31 plus the name
         * hash, with nulls as 0.
         */
        override fun hashCode(): Int {
            var result = category_id?.hashCode() ?: 0
            result = 31 * result + (category_name?.hashCode() ?: 0)
            return result
        }

    }

}
