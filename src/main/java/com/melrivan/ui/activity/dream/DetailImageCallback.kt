package com.melrivan.ui.activity.dream

import android.graphics.drawable.Drawable
import download.DownloadResourcesContinuation
import image.DrawableTarget

/**
 * ClassName: DetailImageCallback
 * Description: image load listener that ignores both the result and the failure
 *
 * =======================================================
 */
class DetailImageCallback : DrawableTarget<Drawable> {
    override fun onResourceReady(resource: Drawable?) {
    }

    override fun onLoadFailed(cb: DownloadResourcesContinuation?) {
    }
}
