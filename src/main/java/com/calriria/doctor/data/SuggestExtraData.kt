/*
 * Bundles settings for a suggestion page so they can pass through a Parcel, writing six values in
 * a fixed order and reading them back in that same order.
 */
package com.calriria.doctor.data

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * 推荐方案页数据配置
 */
@SuppressLint("ParcelCreator")
data class SuggestExtraData(
        val maxAfterConsultPrice: Int,
        val drugTypePid: Int,
        val mOpenConfig: OpenConfig,
        /**
         * 所选药在官方有现货
         */
        val mIsDrugEnough: Boolean,
        val isGrainUnitCorrect: Boolean,
        val mAfterConsult: AfterConsult
    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(maxAfterConsultPrice)
        out.writeInt(drugTypePid)
        // OpenConfig writes itself inline here, so OpenConfig.CREATOR must read it from the same
        // position in createFromParcel.
        mOpenConfig.writeToParcel(out, flags)
        out.writeInt(if (mIsDrugEnough) 1 else 0)
        out.writeInt(if (isGrainUnitCorrect) 1 else 0)
        // AfterConsult goes through Java serialization and is cast back on read.
        out.writeSerializable(mAfterConsult)
    }

    companion object CREATOR : Parcelable.Creator<SuggestExtraData> {
        override fun createFromParcel(parcel: Parcel): SuggestExtraData {
            // Reads follow the write order exactly; any nonzero int becomes true, matching the 1
            // or 0 written.
            return SuggestExtraData(
                    parcel.readInt(),
                    parcel.readInt(),
                    OpenConfig.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readSerializable() as (AfterConsult)
            )
        }

        override fun newArray(size: Int): Array<SuggestExtraData?> {
            return arrayOfNulls(size)
        }
    }


}
