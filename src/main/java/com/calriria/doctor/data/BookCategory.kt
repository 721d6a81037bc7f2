/*
 * Holds a book category's id and name. Instances are compared and hashed on both fields.
 */
package com.calriria.doctor.data

class BookCategory{
    val category_id: String = ""
    /**
     * Stays 全部 unless another name is assigned, so a bare instance carries that label.
     */
    val category_name:String = "全部"

    override fun toString(): String {
        return "BookCategory(category_id=$category_id, category_name=$category_name)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        (other as? BookCategory)?.let {
            if(category_id != it.category_id) return false
            if(category_name != it.category_name) return false
        }?:run {
            return false
        }
        return true
    }

    /**
     * Combines the two hashes as 31 times the id hash plus the name hash, using the same fields
     * equals checks.
     */
    override fun hashCode(): Int {
        var result = category_id.hashCode()
        result = 31 * result + category_name.hashCode()
        return result
    }


}
