/*
 * Models a list of account log entries, each holding balance and amount strings, a numeric
 * create_time, a log_id and a type code with its type_name. Both the list and every entry field
 * are private with no accessor, so an instance exposes its contents only through toString, equals
 * and hashCode. Equality is by content at both levels, since the list comparison calls
 * AccountLogBean.equals for each pair of entries.
 */
package com.calriria.doctor.data

class AccountLog {
    override fun toString(): String {
        return "AccountLog(list=$list)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountLog) return false
        if (list != other.list) return false
        return true
    }

    override fun hashCode(): Int {
        // A null list hashes as 0. Hashing the list then hashes each entry.
        return list?.hashCode() ?: 0
    }

    private var list: List<AccountLogBean>? = null

    class AccountLogBean {
        private var balance_money: String? = null

        /**
         * Defaults to 0 and can never be null, so equals compares it by value.
         */
        private var create_time: Long = 0

        private var log_id: String? = null

        private var money: String? = null

        private var type: Int = 0

        private var type_name: String? = null

        override fun toString(): String {
            return "AccountLogBean(balance_money=$balance_money, create_time=$create_time, log_id=$log_id, money=$money, type_name=$type_name, type=$type)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AccountLogBean) return false

            if (balance_money != other.balance_money) return false
            if (create_time != other.create_time) return false
            if (log_id != other.log_id) return false
            if (money != other.money) return false
            if (type_name != other.type_name) return false
            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            // A null string field hashes as 0. type is added as a raw Int.
            var result = balance_money?.hashCode() ?: 0
            // Long.hashCode xors the high and low 32 bits, so a create_time of 1 contributes 1,
            // and one of 2^32 also contributes 1.
            result = 31 * result + create_time.hashCode()
            result = 31 * result + (log_id?.hashCode() ?: 0)
            result = 31 * result + (money?.hashCode() ?: 0)
            result = 31 * result + (type_name?.hashCode() ?: 0)
            // Example: with every other field null or 0 and type 3, the result is 3.
            result = 31 * result + type
            return result
        }
    }
}
