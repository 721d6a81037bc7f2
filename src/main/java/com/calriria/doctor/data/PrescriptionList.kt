/*
 * Wraps a list of prescription Bean entries. Each Bean keeps its values in snake_case fields, and
 * camelCase properties read and write those fields directly. Equality and hash for the outer list
 * come from the Beans' own equals and hashCode.
 */
package com.calriria.doctor.data

class PrescriptionList {
    lateinit var list: List<Bean>
    override fun toString(): String {
        return "PrescriptionList(list=$list)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrescriptionList) return false

        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        return list.hashCode()
    }

    /**
     * One prescription entry. A camelCase property and its snake_case field are the same storage,
     * so writing through either name is visible through the other.
     */
    class Bean {
    // Names the callers use for the fields above.
    var chiefComplaint: String
        get() = chief_complaint
        set(value) {
            // Assigning through this setter also initializes the lateinit chief_complaint, after
            // which reads through either name stop throwing.
            chief_complaint = value
        }
    /**
     * create_time defaults to 0, so createTime reads 0 before any assignment instead of throwing.
     */
    var createTime: Long
        get() = create_time
        set(value) {
            create_time = value
        }
    var drugNum: Int
        get() = drug_num
        set(value) {
            drug_num = value
        }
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
    var drugTypePid: Int
        get() = drug_type_pid
        set(value) {
            drug_type_pid = value
        }
    /**
     * Setting this to 0 has the same effect as calling resetIsCalculatePrice.
     */
    var isCalculatePrice: Int
        get() = is_calculate_price
        set(value) {
            is_calculate_price = value
        }
    var isDoctorSure: Int
        get() = is_doctor_sure
        set(value) {
            is_doctor_sure = value
        }
    /**
     * Reading preId before pre_id is set throws UninitializedPropertyAccessException, and the same
     * holds for the other String accessors except merchantId.
     */
    var preId: String
        get() = pre_id
        set(value) {
            pre_id = value
        }
    var preNum: Int
        get() = pre_num
        set(value) {
            pre_num = value
        }
    var preSort: Int
        get() = pre_sort
        set(value) {
            pre_sort = value
        }
    var preTypeName: String
        get() = pre_type_name
        set(value) {
            pre_type_name = value
        }
    var totalNum: Int
        get() = total_num
        set(value) {
            total_num = value
        }
    var userName: String
        get() = user_name
        set(value) {
            user_name = value
        }
    /**
     * This is the only nullable accessor, and it passes null through unchanged in both directions.
     */
    var merchantId: String?
        get() = merchant_id
        set(value) {
            merchant_id = value
        }

        /**
         * The fields age, diagnosis, sex, status, user_id, phone and delivery have no camelCase
         * counterpart and are read only by their own names.
         */
        lateinit var age: String
        lateinit var chief_complaint: String
        var create_time: Long = 0
        lateinit var diagnosis: String
        lateinit var pre_id: String
        var sex: Int = 0
        var status: Int = 0
        lateinit var user_name: String
        /**
         * This field is private and has no accessor, so only hashCode, equals and toString read
         * it, and it stays 0 unless set from inside Bean.
         */
        private var pre_type: Int = 0
        lateinit var pre_type_name: String
        /**
         * This field may be null; hashCode uses Kotlin's nullable hashCode, which yields 0 for
         * null, and equals compares it with ==, so two nulls match.
         */
        var user_id: String? = null
        var is_calculate_price: Int = 0
        var is_doctor_sure: Int = 0
        var drug_type: Int = 0
        var drug_type_pid: Int = 0
        var total_num: Int = 0
        lateinit var drug_type_name: String
        var drug_num: Int = 0
        var pre_num: Int = 0
        var pre_sort: Int = 0
        /** The merchant that claimed an unpaid prescription; blank or "0" while unclaimed. */
        var merchant_id: String? = null
        lateinit var phone: String
        var delivery: Int = 0
        /**
         * Folds 22 fields with the 31-multiplier scheme and throws if any of the eight lateinit
         * strings is unset. merchant_id is left out of hashCode, equals and toString, so two
         * entries that differ only in merchant_id are equal and hash alike.
         */
        override fun hashCode(): Int {
            var result = age.hashCode()
            result = 31 * result + chief_complaint.hashCode()
            result = 31 * result + create_time.hashCode()
            result = 31 * result + diagnosis.hashCode()
            result = 31 * result + pre_id.hashCode()
            result = 31 * result + sex
            result = 31 * result + status
            result = 31 * result + user_name.hashCode()
            result = 31 * result + pre_type
            result = 31 * result + pre_type_name.hashCode()
            result = 31 * result + user_id.hashCode()
            result = 31 * result + is_calculate_price
            result = 31 * result + is_doctor_sure
            result = 31 * result + drug_type
            result = 31 * result + drug_type_pid
            result = 31 * result + total_num
            result = 31 * result + drug_type_name.hashCode()
            result = 31 * result + drug_num
            result = 31 * result + pre_num
            result = 31 * result + pre_sort
            result = 31 * result + phone.hashCode()
            result = 31 * result + delivery
            return result
        }

        override fun toString(): String {
            return "Bean(age=$age, chief_complaint=$chief_complaint, create_time=$create_time, diagnosis=$diagnosis, pre_id=$pre_id, sex=$sex, status=$status, user_name=$user_name, pre_type=$pre_type, pre_type_name=$pre_type_name, user_id=$user_id, is_calculate_price=$is_calculate_price, is_doctor_sure=$is_doctor_sure, drug_type=$drug_type, drug_type_pid=$drug_type_pid, total_num=$total_num, drug_type_name=$drug_type_name, drug_num=$drug_num, pre_num=$pre_num, pre_sort=$pre_sort, phone=$phone, delivery=$delivery)"
        }

        /**
         * Checks the same 22 fields in the same order as hashCode, returns false at the first
         * mismatch and ends with the delivery comparison.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Bean) return false

            if (age != other.age) return false
            if (chief_complaint != other.chief_complaint) return false
            if (create_time != other.create_time) return false
            if (diagnosis != other.diagnosis) return false
            if (pre_id != other.pre_id) return false
            if (sex != other.sex) return false
            if (status != other.status) return false
            if (user_name != other.user_name) return false
            if (pre_type != other.pre_type) return false
            if (pre_type_name != other.pre_type_name) return false
            if (user_id != other.user_id) return false
            if (is_calculate_price != other.is_calculate_price) return false
            if (is_doctor_sure != other.is_doctor_sure) return false
            if (drug_type != other.drug_type) return false
            if (drug_type_pid != other.drug_type_pid) return false
            if (total_num != other.total_num) return false
            if (drug_type_name != other.drug_type_name) return false
            if (drug_num != other.drug_num) return false
            if (pre_num != other.pre_num) return false
            if (pre_sort != other.pre_sort) return false
            if (phone != other.phone) return false
            return delivery == other.delivery
        }

        /**
         * Sets is_calculate_price back to its default of 0 and leaves every other field unchanged.
         */
        fun resetIsCalculatePrice() {
            is_calculate_price = 0
        }
    }
}
