/*
 * Holds an account's amounts and links as nullable strings inside a nested Info, wrapped by an
 * Account whose only state is that Info. No code in either class assigns a field, and every setter
 * is private, so a new instance keeps every field null. Callers read Info through the camel-case
 * accessors, which turn a null amount into "0" and a null wx_info into a fresh WxInfo, while the
 * links stay nullable. Equality and hashing cover every stored field, private ones included, so
 * two Infos differ even when only a field without an accessor differs.
 */
package com.calriria.doctor.data

class Account {
    /**
     * Prints info through Info.toString, so a null info shows as info=null.
     */
    override fun toString(): String {
        return "Account(info=$info)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Account) return false
        // Delegates to Info.equals, so two Accounts are equal when their Info contents match or
        // when both infos are null.
        if (info != other.info) return false
        return true
    }

    override fun hashCode(): Int {
        // A null info hashes as 0, as equals accepts that case.
        return info?.hashCode() ?: 0
    }

    var info: Info? = null
        private set

    class Info {
        var pay_money_url: String? = null
            private set

        /** 待审核金额 */
        var settle_ca_money: String? = null
            private set

        /** 待结算金额 */
        var no_settle_money: String? = null
            private set

        /** 已结算金额 */
        var settle_money: String? = null
            private set

        /** 可提款 */
        var settle_pay_money: String? = null
            private set

        /** 已提款 */
        private var settle_sa_money: String? = null

        /** 待提款 */
        var settle_sa_moneying: String? = null
            private set

        /** 已缴纳 */
        private var pay_money: String? = null

        /** 提款明细 */
        var settle_sa_url: String? = null
            private set

        /** 提款按钮 */
        var settle_url: String? = null
            private set

        /** 已缴纳 */
        var taxation_money: String? = null
            private set

        var wx_info: WxInfo? = null
            private set

        // The account screens read the amounts and links under these names.
        val payMoneyUrl: String? get() = pay_money_url
        /**
         * Returns settle_url; settle_sa_url is read separately through settleSaUrl.
         */
        val incomeDetailUrl: String? get() = settle_url
        val settleSaUrl: String? get() = settle_sa_url
        /**
         * Each amount getter falls back to "0" only when the field is null, so a settle_money of
         * "12.50" reads as "12.50" and a missing one as "0"; the value stays a string and is never
         * parsed.
         */
        val settleMoney: String get() = settle_money ?: "0"
        val noSettleMoney: String get() = no_settle_money ?: "0"
        val settleSaMoneying: String get() = settle_sa_moneying ?: "0"
        val settleCaMoney: String get() = settle_ca_money ?: "0"
        val settlePayMoney: String get() = settle_pay_money ?: "0"
        val taxationMoney: String get() = taxation_money ?: "0"
        /**
         * Builds a new WxInfo on every read while wx_info is null, so the result is never null,
         * but two reads do not return the same instance.
         */
        val wxInfo: WxInfo get() = wx_info ?: WxInfo("", "", 0)

        override fun toString(): String {
            return "Info(pay_money=$pay_money, pay_money_url=$pay_money_url, settle_ca_money=$settle_ca_money, settle_money=$settle_money, no_settle_money=$no_settle_money, settle_url=$settle_url, settle_pay_money=$settle_pay_money, settle_sa_money=$settle_sa_money, settle_sa_url=$settle_sa_url, settle_sa_moneying=$settle_sa_moneying, taxation_money=$taxation_money, wx_info=$wx_info)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Info) return false
            if (pay_money != other.pay_money) return false
            if (pay_money_url != other.pay_money_url) return false
            if (settle_ca_money != other.settle_ca_money) return false
            if (settle_money != other.settle_money) return false
            if (no_settle_money != other.no_settle_money) return false
            if (settle_url != other.settle_url) return false
            if (settle_pay_money != other.settle_pay_money) return false
            if (settle_sa_money != other.settle_sa_money) return false
            if (settle_sa_url != other.settle_sa_url) return false
            if (settle_sa_moneying != other.settle_sa_moneying) return false
            if (taxation_money != other.taxation_money) return false
            // wx_info is compared with WxInfo's own equals, after all the string fields.
            if (wx_info != other.wx_info) return false
            return true
        }

        override fun hashCode(): Int {
            // A null field, wx_info included, hashes as 0.
            var result = pay_money?.hashCode() ?: 0
            result = 31 * result + (pay_money_url?.hashCode() ?: 0)
            result = 31 * result + (settle_ca_money?.hashCode() ?: 0)
            result = 31 * result + (settle_money?.hashCode() ?: 0)
            result = 31 * result + (no_settle_money?.hashCode() ?: 0)
            result = 31 * result + (settle_url?.hashCode() ?: 0)
            result = 31 * result + (settle_pay_money?.hashCode() ?: 0)
            result = 31 * result + (settle_sa_money?.hashCode() ?: 0)
            result = 31 * result + (settle_sa_url?.hashCode() ?: 0)
            result = 31 * result + (settle_sa_moneying?.hashCode() ?: 0)
            result = 31 * result + (taxation_money?.hashCode() ?: 0)
            result = 31 * result + (wx_info?.hashCode() ?: 0)
            return result
        }
    }
}
