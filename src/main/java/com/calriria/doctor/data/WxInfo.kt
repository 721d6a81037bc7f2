/*
 * Holds a WeChat binding's pay URL, nickname and bind flag, and makes it Parcelable so it can pass
 * between screens. writeToParcel and CREATOR must keep the same field order, or the values land in
 * the wrong properties.
 */
package com.calriria.doctor.data

import android.os.Parcel
import android.os.Parcelable

data class WxInfo(
    val wx_pay_url: String,
    val wx_nick_name: String,
    val is_bind: Int
) : Parcelable {

    // Read under these names by the account and bank screens; state 1 means WeChat is bound.
    val state: Int get() = is_bind
    val wxPayUrl: String get() = wx_pay_url
    val wxNickName: String get() = wx_nick_name
    val isBind: Int get() = is_bind

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order is URL, nickname, flag; createFromParcel reads back in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(wx_pay_url)
        out.writeString(wx_nick_name)
        out.writeInt(is_bind)
    }

    /**
     * A companion named CREATOR is compiled to the static CREATOR field that Android looks up to
     * rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<WxInfo> {
        override fun createFromParcel(parcel: Parcel): WxInfo {
            // The non-null asserts hold because both strings are non-null when written.
            return WxInfo(parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<WxInfo?> {
            return arrayOfNulls(size)
        }
    }
}
