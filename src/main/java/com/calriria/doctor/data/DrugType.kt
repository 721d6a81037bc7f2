package com.calriria.doctor.data

class DrugType(
    var drug_type: Int,
) {
    // Names the callers use for the fields above.
    var drugType: Int
        get() = drug_type
        set(value) {
            drug_type = value
        }
    var drugTypeName: String
        get() = drug_type_name
        set(value) {
            drug_type_name = value
        }
    val drugTypePid: Int get() = drug_type_pid

    /**
     * Empty until set after construction; it takes no part in equals.
     */
    var drug_type_name:String = ""
    /**
     * Always 1: a val fixed here with no other assignment.
     */
    val drug_type_pid:Int = 1
    override fun hashCode(): Int {
        var result = drug_type
        result = 31 * result + drug_type_pid
        return result
    }

    override fun toString(): String {
        return "DrugType(drug_type=$drug_type, drug_type_name=$drug_type_name, drug_type_pid=$drug_type_pid)"
    }

    // Two types are the same when their drug_type matches, whatever the name or parent
    override fun equals(other: Any?): Boolean {
        if (other is DrugType) {
            return other.drug_type == this.drug_type
        }
        return false
    }


}
