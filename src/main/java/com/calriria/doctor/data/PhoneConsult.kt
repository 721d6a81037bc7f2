/*
 * Holds the details of one phone consultation, covering a patient's image, name, sex and age, a
 * doctor's name, phone and image, a public phone number, and title and description texts. Every
 * String field is lateinit, so equals, hashCode and toString throw
 * UninitializedPropertyAccessException until all ten of them are assigned. The fields stay
 * mutable, so changing one after the object is placed in a hash-based set or map changes its hash.
 */
package com.calriria.doctor.data

class PhoneConsult {
    lateinit var head_img: String
    lateinit var real_name: String
    var sex: Int = 0
    lateinit var age: String
    lateinit var doctor_name: String
    lateinit var doctor_phone: String
    lateinit var doctor_head_img: String
    lateinit var public_phone: String
    lateinit var title: String
    lateinit var desc: String
    lateinit var desc_footer: String

    /**
     * Folds the fields in declaration order, multiplying by 31 before each add, with sex added as
     * its raw Int. Raising sex by 1 therefore raises the result by 31^8, wrapped to Int, because
     * eight more steps follow it.
     */
    override fun hashCode(): Int {
        var result: Int = head_img.hashCode()
        result = 31 * result + real_name.hashCode()
        result = 31 * result + sex
        result = 31 * result + age.hashCode()
        result = 31 * result + doctor_name.hashCode()
        result = 31 * result + doctor_phone.hashCode()
        result = 31 * result + doctor_head_img.hashCode()
        result = 31 * result + public_phone.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + desc_footer.hashCode()
        return result
    }

    override fun toString(): String {
        return "PhoneConsult(head_img=$head_img, real_name=$real_name, sex=$sex, age=$age, doctor_name=$doctor_name, doctor_phone=$doctor_phone, doctor_head_img=$doctor_head_img, public_phone=$public_phone, title=$title, desc=$desc, desc_footer=$desc_footer)"
    }

    /**
     * Compares the same eleven fields that hashCode folds, stopping at the first difference, so
     * equal objects always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneConsult) return false

        if (head_img != other.head_img) return false
        if (real_name != other.real_name) return false
        if (sex != other.sex) return false
        if (age != other.age) return false
        if (doctor_name != other.doctor_name) return false
        if (doctor_phone != other.doctor_phone) return false
        if (doctor_head_img != other.doctor_head_img) return false
        if (public_phone != other.public_phone) return false
        if (title != other.title) return false
        if (desc != other.desc) return false
        if (desc_footer != other.desc_footer) return false

        return true
    }
}
