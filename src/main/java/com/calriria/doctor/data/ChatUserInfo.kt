/*
 * Holds one consultation's patient and session details inside an outer wrapper whose Info can be
 * replaced. Info keeps snake_case properties and exposes camel-case getters over some of them, and
 * preCount is the only one of these that can also write back. Info implements Parcelable by hand.
 * writeToParcel emits every field in constructor order, and createFromParcel reads them back by
 * position. The nested RegisterInfo is written and read inline between video_time_long and
 * open_recommend_goods.
 */
package com.calriria.doctor.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The outer wrapper does not implement Parcelable; only Info can go into a Parcel or Bundle.
 */
data class ChatUserInfo(
    var info: Info
) {
    /**
     * As a data class, equals and hashCode cover every constructor property. Changing status,
     * medical_record_count, medical_record_url or pre_count after putting an Info into a hash set
     * or map key changes its hash.
     */
    data class Info(
        val age: String,// 0
        val group_id: String,
        val is_prescription: Int,// 是否开过方，0-未开过，1-开过
        val people_type: Int,// 0-普通用户，1-儿童用户

        val real_name: String,// 姓名
        val sex: Int,// 性别(1-未选择，2-男，3-女)，
        var status: Int,// statue >1 正式会诊 ，0是临时会诊 会诊状态(0-待接诊,1-接诊,2-待支付,3-待确认,4-待评价,5-完成,6-取消,7-拒绝)
        val patient_id: Int,// 0
        val doc_con_username: String ?,
        val doc_con_name: String?,

        val his_group:  Int,// 0
        val pay_money: String,// 2.00
        val consult_type: Int,// 会诊类型（0-更改处方,1-开新处方，2-图文复诊，3-语音问诊，4-视频问诊）
        val consult_types: Int,
        val consultation_type: Int,

        val con_username: String,
        val video_time: String,// 0
        val phone_time: String,
        val user_head_img: String,
        val is_free_consult: Int,// 0
        var medical_record_count: Int,// 0

        var medical_record_url: String,
        val is_characteristic: Int, //  0，是否是会诊中0 未发送特色推荐 1-已发送特色推荐
        val user_phone: String, // 云信加密后的电话号
        val is_phone_consult: Int,// 是拨打过电话 1- 普通拨打过电话、0-未拨打过电话、2-phone会诊（该类型不能流转）；

        val consult_count: String,// 会诊次数
        var pre_count: Int,// 0
        val is_complain: Int,// 是否申诉 1-申诉,0-未申诉 '
        val video_consult: Int,//是否允许视频会诊，0-不允许,1-允许'

        val is_recall: Int,// 1
        val voice_to_words: Int,// 0         语音转文字权限开启关闭
        val video_time_long: Int, //  视频 duration 此会诊的时长，如果没有，则显示会诊时长

        val register_info: RegisterInfo,
        val open_recommend_goods: Int // 是否开启快捷推荐
    ) : Parcelable {
        /**
         * The chat screen reads the fields under these camel-case names.
         */
        val realName: String get() = real_name
        val docConUsername: String? get() = doc_con_username
        val isRecall: Int get() = is_recall
        val patientId: Int get() = patient_id
        val isPrescription: Int get() = is_prescription
        // consultType is backed by consult_types; consult_type itself has no camel-case getter.
        val consultType: Int get() = consult_types
        val consultationType: Int get() = consultation_type
        val videoTime: String get() = video_time
        val phoneTime: String get() = phone_time
        val isFree: Int get() = is_free_consult
        val medicalRecordCount: Int get() = medical_record_count
        val medicalRecordUrl: String get() = medical_record_url
        val phone: String get() = user_phone
        val isPhoneConsult: Int get() = is_phone_consult
        val consultCount: String get() = consult_count
        // Both the getter and the setter go through pre_count, so setting preCount mutates this
        // Info in place.
        var preCount: Int
            get() = pre_count
            set(value) { pre_count = value }
        val videoConsult: Int get() = video_consult
        val voiceToWords: Int get() = voice_to_words
        val openRecommendGoods: Int get() = open_recommend_goods

        // Zero means the parcelled content carries no file descriptors.
        override fun describeContents(): Int {
            return 0
        }

        // Fields must be written in exactly the order createFromParcel reads them. A parcel has no
        // field names, so adding, removing or reordering a write on only one side shifts every
        // later value into the wrong constructor argument.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(age)
            out.writeString(group_id)
            out.writeInt(is_prescription)
            out.writeInt(people_type)

            out.writeString(real_name)
            out.writeInt(sex)
            out.writeInt(status)
            out.writeInt(patient_id)
            // These two may be null. writeString accepts null, and the reader keeps both values
            // nullable.
            out.writeString(doc_con_username)
            out.writeString(doc_con_name)

            out.writeInt(his_group)
            out.writeString(pay_money)
            out.writeInt(consult_type)
            out.writeInt(consult_types)
            out.writeInt(consultation_type)

            out.writeString(con_username)
            out.writeString(video_time)
            out.writeString(phone_time)
            out.writeString(user_head_img)
            out.writeInt(is_free_consult)
            out.writeInt(medical_record_count)

            out.writeString(medical_record_url)
            out.writeInt(is_characteristic)
            out.writeString(user_phone)
            out.writeInt(is_phone_consult)

            out.writeString(consult_count)
            out.writeInt(pre_count)
            out.writeInt(is_complain)
            out.writeInt(video_consult)

            out.writeInt(is_recall)
            out.writeInt(voice_to_words)
            out.writeInt(video_time_long)

            // RegisterInfo is written inline rather than through writeParcelable, so no class name
            // comes before it. The reader must therefore call RegisterInfo.CREATOR directly at
            // this same position.
            register_info.writeToParcel(out, flags)
            out.writeInt(open_recommend_goods)
        }

        // Naming the companion CREATOR makes Kotlin emit a static CREATOR field on Info, which
        // Android's Parcel lookup requires.
        companion object CREATOR : Parcelable.Creator<Info> {
            override fun createFromParcel(parcel: Parcel): Info {
                // Arguments are positional and follow the write order. Each !! throws
                // NullPointerException if a non-null String field comes back null.
                return Info(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    RegisterInfo.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                )
            }

            /**
             * Array slots start as null, which is how Parcelable.Creator expects new arrays to be
             * created.
             */
            override fun newArray(size: Int): Array<Info?> {
                return arrayOfNulls(size)
            }
        }
    }
}
