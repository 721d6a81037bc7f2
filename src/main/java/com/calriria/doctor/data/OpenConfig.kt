/*
 * Holds integer and string settings for prescriptions and consultations and moves them between
 * Android components as a Parcelable. writeToParcel writes the twenty constructor fields in
 * declaration order, and CREATOR.createFromParcel reads them back positionally in that same order,
 * so adding, removing or reordering a field means changing both lists together. The camelCase
 * properties only read the snake_case fields and hold no state of their own.
 */
package com.calriria.doctor.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Being a data class, equals, hashCode, toString and copy cover all twenty constructor fields,
 * including the private empower.
 */
data class OpenConfig(
    val oil_prescription: Int,                  // 油剂处方
    val pm_prescription: Int,                   // 成药方
    val pre_oiltment_hospital_num: Int,
    val pre_patent_medicine_hospital_num: Int,
    val is_dm: Int,
    val max_consulting_gold: String,
    val is_show: Int,                           // 是否展示
    val is_pre_consult_notice: Int,
    val is_pre_visit_notice: Int,
    val is_prev_pre: Int,
    val gold_join: Int,
    val gold_join_edit: Int,
    val consult_drug_price_in: Int,
    val consult_drug_price_edit: Int,
    val pre_times: Int,
    val default_day_num: Int,                   // 默认天数
    private val empower: Int,
    val send_print_pre: Int,
    val open_consult_drug: Int,
    val doctor_pre_tip_desc: String             // 处方提示
): Parcelable {
    // Names the callers use for the fields above.
    val consultDrugPriceEdit: Int get() = consult_drug_price_edit
    val consultDrugPriceIn: Int get() = consult_drug_price_in
    val defaultDayNum: Int get() = default_day_num
    val doctorPreTipDesc: String get() = doctor_pre_tip_desc
    val goldJoin: Int get() = gold_join
    val goldJoinEdit: Int get() = gold_join_edit
    /**
     * Returns the same gold_join value as goldJoin, and the next property mirrors goldJoinEdit, so
     * the two names can never disagree.
     */
    val prescriptionGoldJoin: Int get() = gold_join
    val prescriptionGoldJoinEdit: Int get() = gold_join_edit
    val isPreConsultNotice: Int get() = is_pre_consult_notice
    /** The return-visit reminder's default (is_pre_consult_notice), as the prescribing form reads it. */
    val isReturnNotice: Int get() = is_pre_consult_notice
    val isPreVisitNotice: Int get() = is_pre_visit_notice
    val isShow: Int get() = is_show
    val maxConsultingGold: String get() = max_consulting_gold
    val oilPrescription: Int get() = oil_prescription
    val openConsultDrug: Int get() = open_consult_drug
    val pmPrescription: Int get() = pm_prescription
    val preOiltmentHospitalNum: Int get() = pre_oiltment_hospital_num
    val prePatentMedicineHospitalNum: Int get() = pre_patent_medicine_hospital_num
    val preTimes: Int get() = pre_times
    val sendPrintPre: Int get() = send_print_pre


    /**
     * The layout is 18 ints and 2 strings, with the strings at positions 6 and 20; flags is not
     * used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(oil_prescription)
        parcel.writeInt(pm_prescription)
        parcel.writeInt(pre_oiltment_hospital_num)
        parcel.writeInt(pre_patent_medicine_hospital_num)
        parcel.writeInt(is_dm)
        parcel.writeString(max_consulting_gold)
        parcel.writeInt(is_show)
        parcel.writeInt(is_pre_consult_notice)
        parcel.writeInt(is_pre_visit_notice)
        parcel.writeInt(is_prev_pre)
        parcel.writeInt(gold_join)
        parcel.writeInt(gold_join_edit)
        parcel.writeInt(consult_drug_price_in)
        parcel.writeInt(consult_drug_price_edit)
        parcel.writeInt(pre_times)
        parcel.writeInt(default_day_num)
        parcel.writeInt(empower)
        parcel.writeInt(send_print_pre)
        parcel.writeInt(open_consult_drug)
        parcel.writeString(doctor_pre_tip_desc)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpenConfig> {
        /**
         * Each read must match the write at the same position, for example the sixth read is
         * max_consulting_gold; a null string at position 6 or 20 makes the !! throw
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): OpenConfig {
            return OpenConfig(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        /**
         * The array starts as all nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<OpenConfig?> {
            return arrayOfNulls(size)
        }
    }
}
