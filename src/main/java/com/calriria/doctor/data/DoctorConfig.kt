/*
 * Holds the doctor's service configuration as one mutable bean under info, with prices,
 * descriptions and proportions kept as Strings and the rest as Ints. DoctorConfig's generated
 * equals and hashCode reach into DoctorConfigBean's hand-written ones, which walk all 17 fields in
 * declaration order, so two configs match only when every field does. Eight fields can be assigned
 * from outside; the other nine are readable everywhere but assignable only inside the bean.
 */
package com.calriria.doctor.data

data class DoctorConfig(
    val info: DoctorConfigBean
) {
    /**
     * Every field starts at 0 or an empty string, so a fresh bean has a defined value for each
     * field before anything is assigned.
     */
    class DoctorConfigBean {
        var reception: Int = 0   //专属医生收费类型
        var reception_price: String = "" //专属医生收费价格
        var new_reception_price: String = ""   //新专属医生价格
        var reception_times: String = "" //专属医生服务次数
        var reception_desc: String = "" //专属医生服务描述
            /**
             * This private set, and each one below it, keeps its field readable outside the bean
             * but writable only inside it.
             */
            private set
        var is_free: Int = 0 //新专属医生服务是否收费
            private set
        var is_phone_consult: Int = 0
            private set
        var phone_consult: Int = 0
        var phone_consult_price: String = "" //电话问诊价格
        var phone_consult_desc: String = "" // 电话问诊流程描述
            private set
        var phone_consult_desc_more: String = "" // 电话问诊常规指导
            private set
        var reception_proportion: String = "" // 专属医生价格比例
            private set
        var phone_consult_proportion: String = "" // 电话问诊提现比例
            private set
        var consult_charge_guidance: String = "" // 专属医生-服务收费中操作指引
            private set
        var phone_charge_guidance: String = "" // 电话问诊-服务收费中的操作指引
            private set
        var open_disturb: Int = 0 //是否开启勿扰模式
        var disturb_time: String = "" //勿扰模式文案

        /**
         * Lists all 17 fields in declaration order, each as name=value, with Strings printed
         * unquoted.
         */
        override fun toString(): String {
            return "DoctorConfigBean(reception=$reception, reception_price=$reception_price, " +
                    "new_reception_price=$new_reception_price, reception_times=$reception_times, " +
                    "reception_desc=$reception_desc, is_free=$is_free, is_phone_consult=$is_phone_consult, " +
                    "phone_consult=$phone_consult, phone_consult_price=$phone_consult_price, " +
                    "phone_consult_desc=$phone_consult_desc, phone_consult_desc_more=$phone_consult_desc_more, " +
                    "reception_proportion=$reception_proportion, phone_consult_proportion=$phone_consult_proportion, " +
                    "consult_charge_guidance=$consult_charge_guidance, phone_charge_guidance=$phone_charge_guidance, " +
                    "open_disturb=$open_disturb, disturb_time=$disturb_time)"
        }

        /**
         * Compares the fields one by one and returns false at the first mismatch; Ints compare by
         * value and Strings by content, since Kotlin's != calls equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DoctorConfigBean) return false

            if (reception != other.reception) return false
            if (reception_price != other.reception_price) return false
            if (new_reception_price != other.new_reception_price) return false
            if (reception_times != other.reception_times) return false
            if (reception_desc != other.reception_desc) return false
            if (is_free != other.is_free) return false
            if (is_phone_consult != other.is_phone_consult) return false
            if (phone_consult != other.phone_consult) return false
            if (phone_consult_price != other.phone_consult_price) return false
            if (phone_consult_desc != other.phone_consult_desc) return false
            if (phone_consult_desc_more != other.phone_consult_desc_more) return false
            if (reception_proportion != other.reception_proportion) return false
            if (phone_consult_proportion != other.phone_consult_proportion) return false
            if (consult_charge_guidance != other.consult_charge_guidance) return false
            if (phone_charge_guidance != other.phone_charge_guidance) return false
            if (open_disturb != other.open_disturb) return false
            if (disturb_time != other.disturb_time) return false

            return true
        }

        override fun hashCode(): Int {
            // Seeds with reception, then for each later field multiplies the running value by 31
            // and adds that field's hash, with Ints added as they are. With reception 1 the next
            // step starts from 31, so the same values in a different field order usually hash
            // differently. Int overflow wraps silently. Because writable fields feed in, a bean
            // kept as a hash key must not have them changed afterwards.
            var result = reception
            result = 31 * result + reception_price.hashCode()
            result = 31 * result + new_reception_price.hashCode()
            result = 31 * result + reception_times.hashCode()
            result = 31 * result + reception_desc.hashCode()
            result = 31 * result + is_free
            result = 31 * result + is_phone_consult
            result = 31 * result + phone_consult
            result = 31 * result + phone_consult_price.hashCode()
            result = 31 * result + phone_consult_desc.hashCode()
            result = 31 * result + phone_consult_desc_more.hashCode()
            result = 31 * result + reception_proportion.hashCode()
            result = 31 * result + phone_consult_proportion.hashCode()
            result = 31 * result + consult_charge_guidance.hashCode()
            result = 31 * result + phone_charge_guidance.hashCode()
            result = 31 * result + open_disturb
            result = 31 * result + disturb_time.hashCode()
            return result
        }

    }

}
