/*
 * Holds a doctor summary block and a list of entry records whose fields are filled after
 * construction, and gives both levels value semantics. The outer equals, hashCode and toString
 * hand off to Info and to the list, so comparing lists runs Item.equals element by element, in
 * order. Every String and List field is lateinit, so each of these three methods reads every such
 * field and throws UninitializedPropertyAccessException if any one is still unset. Set all of them
 * before comparing, hashing or printing an instance.
 */
package com.calriria.doctor.data

class DoctorFlagBean {
    lateinit var info: Info
    lateinit var list: List<Item>

    override fun toString(): String {
        return "DoctorFlagBean(info=$info, list=$list)"
    }

    /**
     * Two beans match only when their infos match and their lists hold equal items in the same
     * order and count.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DoctorFlagBean) return false

        if (info != other.info) return false
        if (list != other.list) return false

        return true
    }

    /**
     * The usual 31-multiplier fold: an info hash of 2 and a list hash of 3 give 2*31+3 = 65. Int
     * overflow wraps silently, which does no harm to a hash.
     */
    override fun hashCode(): Int {
        var result = info.hashCode()
        result = 31 * result + list.hashCode()
        return result
    }

    /**
     * star_count is kept as text, so it is compared as a string and "5" differs from "05".
     */
    class Info {
        lateinit var desc: String
        lateinit var doctor_name: String
        lateinit var star_count: String

        /**
         * This folds the fields in the same order that equals checks them. Any field added to
         * equals must also be added here, so that equal objects keep equal hashes.
         */
        override fun hashCode(): Int {
            var result = desc.hashCode()
            result = 31 * result + doctor_name.hashCode()
            result = 31 * result + star_count.hashCode()
            return result
        }

        override fun toString(): String {
            return "Info(desc=$desc, doctor_name=$doctor_name, star_count=$star_count)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Info) return false

            if (desc != other.desc) return false
            if (doctor_name != other.doctor_name) return false
            if (star_count != other.star_count) return false

            return true
        }
    }


    /**
     * The three Int fields default to 0 and pay_time defaults to 0L, so only the String fields
     * must be set before this object can be hashed, compared or printed.
     */
    class Item {
        lateinit var dedication: String
        lateinit var doctor_name: String
        lateinit var head_img: String
        lateinit var id: String
        var patient_id: Int = 0
        lateinit var pay_money: String
        var pay_time : Long=0L
        lateinit var real_name: String
        lateinit var sex: String
        lateinit var silk_banner_icon: String
        var silk_banner_icon_height: Int=0
        var silk_banner_icon_width: Int =0
        lateinit var silk_banner_image: String
        lateinit var star_count: String
        lateinit var user_head_img: String
        lateinit var user_name: String

        /**
         * Ints are added as they are, and the Long goes through Long.hashCode, which mixes its
         * high and low 32 bits. For example, a pay_time of 5 contributes 5, and a height of 120
         * adds 120 to 31 times the running result.
         */
        override fun hashCode(): Int {
            var result = dedication.hashCode()
            result = 31 * result + doctor_name.hashCode()
            result = 31 * result + head_img.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + patient_id
            result = 31 * result + pay_money.hashCode()
            result = 31 * result + pay_time.hashCode()
            result = 31 * result + real_name.hashCode()
            result = 31 * result + sex.hashCode()
            result = 31 * result + silk_banner_icon.hashCode()
            result = 31 * result + silk_banner_icon_height
            result = 31 * result + silk_banner_icon_width
            result = 31 * result + silk_banner_image.hashCode()
            result = 31 * result + star_count.hashCode()
            result = 31 * result + user_head_img.hashCode()
            result = 31 * result + user_name.hashCode()
            return result
        }

        override fun toString(): String {
            return "Item(dedication=$dedication, doctor_name=$doctor_name, head_img=$head_img, id=$id, patient_id=$patient_id, " +
                    "pay_money=$pay_money, pay_time=$pay_time, real_name=$real_name, sex=$sex, silk_banner_icon=$silk_banner_icon, " +
                    "silk_banner_icon_height=$silk_banner_icon_height, silk_banner_icon_width=$silk_banner_icon_width, " +
                    "silk_banner_image=$silk_banner_image, star_count=$star_count, user_head_img=$user_head_img, user_name=$user_name)"
        }

        /**
         * This compares all sixteen fields and stops at the first one that differs. The order only
         * affects speed, but every field compared here must also feed hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Item) return false

            if (dedication != other.dedication) return false
            if (doctor_name != other.doctor_name) return false
            if (head_img != other.head_img) return false
            if (id != other.id) return false
            if (patient_id != other.patient_id) return false
            if (pay_money != other.pay_money) return false
            if (pay_time != other.pay_time) return false
            if (real_name != other.real_name) return false
            if (sex != other.sex) return false
            if (silk_banner_icon != other.silk_banner_icon) return false
            if (silk_banner_icon_height != other.silk_banner_icon_height) return false
            if (silk_banner_icon_width != other.silk_banner_icon_width) return false
            if (silk_banner_image != other.silk_banner_image) return false
            if (star_count != other.star_count) return false
            if (user_head_img != other.user_head_img) return false
            if (user_name != other.user_name) return false

            return true
        }
    }
}
