/*
 * Models the detail of one account log entry: the balance, amount, time, id and type fields of a
 * log list entry, plus account_name, bank_account and wx_nick_name. An AccountLogDetail only wraps
 * one Info and defers toString, equals and hashCode to it. Every field is private with no
 * accessor, so the contents are observable only through those three methods.
 */
package com.calriria.doctor.data

class AccountLogDetail {
    override fun toString(): String {
        return "AccountLogDetail(info=$info)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountLogDetail) return false
        // Delegates to Info.equals; two wrappers that both hold a null info are equal.
        if (info != other.info) return false
        return true
    }

    override fun hashCode(): Int {
        // A null info hashes as 0, which agrees with equals treating two null infos as equal.
        return info?.hashCode() ?: 0
    }

    private var info: Info? = null

    class Info {
        private var account_name: String? = null

        private var balance_money: String? = null

        private var bank_account: String? = null

        /**
         * Defaults to 0 and, unlike the string fields, can never be null.
         */
        private var create_time: Long = 0

        private var log_id: String? = null

        private var money: String? = null

        private var type_name: String? = null

        private var type: Int = 0

        private var wx_nick_name: String? = null

        override fun toString(): String = "Info(account_name=$account_name, balance_money=$balance_money, bank_account=$bank_account, create_time=$create_time, log_id=$log_id, money=$money, type_name=$type_name, type=$type, wx_nick_name=$wx_nick_name)"


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Info) return false

            if (account_name != other.account_name) return false
            if (balance_money != other.balance_money) return false
            if (bank_account != other.bank_account) return false
            if (create_time != other.create_time) return false
            if (log_id != other.log_id) return false
            if (money != other.money) return false
            if (type_name != other.type_name) return false
            if (type != other.type) return false
            if (wx_nick_name != other.wx_nick_name) return false

            return true
        }

        override fun hashCode(): Int {
            // A null string field hashes as 0, as equals compares nulls too. Each step
            // multiplies by 31, and Int overflow wraps silently.
            var result = account_name?.hashCode() ?: 0
            result = 31 * result + (balance_money?.hashCode() ?: 0)
            result = 31 * result + (bank_account?.hashCode() ?: 0)
            // create_time goes through Long.hashCode, which folds its high and low halves together
            // before the multiply.
            result = 31 * result + create_time.hashCode()
            result = 31 * result + (log_id?.hashCode() ?: 0)
            result = 31 * result + (money?.hashCode() ?: 0)
            result = 31 * result + (type_name?.hashCode() ?: 0)
            // type is added as a raw Int, so a type of 2 adds exactly 2 at this step.
            result = 31 * result + type
            result = 31 * result + (wx_nick_name?.hashCode() ?: 0)
            return result
        }
    }
}
