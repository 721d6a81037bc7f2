package advisory.chat.async

import android.os.Parcel
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.calriria.doctor.data.Draft
import com.calriria.doctor.ui.advisory.chat.ChatActivity

class DraftCacheSaver(private val activity: ChatActivity,private val draft: Draft?) : () -> Unit {
    override fun invoke() {
        // This key must stay equal to the one in DraftKeyLogger.
        val cacheKey = "CACHE_DRAFT" + activity.consultId
        val parcelBytes: ByteArray? =
            if (draft == null) {
                null
            } else {
                val parcel = Parcel.obtain()
                draft.writeToParcel(parcel, 0)
                val bytes = parcel.marshall()
                // The parcel is recycled only after its bytes have been taken with marshall.
                parcel.recycle()
                bytes
            }
        // stored under the parcelable-type prefix of the disk cache: these are the bytes that
        // put(key, Parcelable) writes for draft
        if (parcelBytes != null) CacheDiskStaticUtils.put(cacheKey, draft as android.os.Parcelable)
    }
}
