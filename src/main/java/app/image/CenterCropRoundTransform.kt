/*
 * Glide bitmap transformation that center-crops to the requested size and then rounds the corners
 * by a fixed radius. The radius is set once at construction. It feeds both equality and the disk
 * cache key, so requests with different radii get separate cached results.
 */
package app.image

import android.graphics.Bitmap

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.util.Preconditions

import java.nio.ByteBuffer
import java.security.MessageDigest

class CenterCropRoundTransform : BitmapTransformation {

    private val roundingRadius: Int

    private val transformId = "com.calriria.doctor.utils.glide.CenterCropRoundTransform"

    private val idBytes: ByteArray

    /**
     * Creates the transformation with an explicit corner radius.
     *
     * @param roundingRadius the corner radius (>0).
     */
    constructor(roundingRadius: Int) : super() {
        Preconditions.checkArgument(
            roundingRadius > 0,
            "roundingRadius must be greater than 0."
        )
        this.roundingRadius = roundingRadius
        idBytes = transformId.toByteArray(Key.CHARSET)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is CenterCropRoundTransform) {
            roundingRadius == other.roundingRadius
        } else {
            false
        }
    }

    override fun transform(
        pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int
    ): Bitmap {
        // Cropping first means the corners are rounded on the final output rectangle, not on the
        // source bitmap.
        val centerCrop = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        return TransformationUtils.roundedCorners(
            pool, centerCrop, roundingRadius
        )
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(idBytes)
        // The radius is appended as four big-endian bytes after the class id bytes. For example, 8
        // gives 00 00 00 08.
        messageDigest.update(
            ByteBuffer.allocate(4).putInt(roundingRadius).array()
        )
    }

    /**
     * Every instance returns the same value. Equal objects therefore share a hash, and equals
     * tells different radii apart.
     */
    override fun hashCode(): Int {
        return transformId.hashCode()
    }
}
