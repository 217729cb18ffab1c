/*
 * Glide transformation that rounds the top pair, the bottom pair, or both by one radius; the flags
 * default to both and should be set before the request, so that output and cache key match.
 */
package imagetransform

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Rounds an image's corners by [radius] px: the top and the bottom pair, as [setCornerFlags] sets them. */
class RoundCornerTransform(context: Context, private val radius: Int) : BitmapTransformation() {

    private var top = true
    private var bottom = true

    fun setCornerFlags(top: Boolean, bottom: Boolean) {
        this.top = top
        this.bottom = bottom
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val t = if (top) radius.toFloat() else 0f
        val b = if (bottom) radius.toFloat() else 0f
        return TransformationUtils.roundedCorners(pool, toTransform, t, t, b, b)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The radius and both flags are in the key, so a radius-8 top-only image and a radius-8
        // bottom-only image are cached apart.
        messageDigest.update("RoundCornerTransform$radius$top$bottom".toByteArray())
    }
}
