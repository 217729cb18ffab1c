/*
 * Turns a RecyclerView's items into one tall bitmap and saves bitmaps to the device gallery.
 * snapshotByRecyclerView creates and binds a fresh view holder for each item on the main
 * dispatcher, then measures and lays it out with measureAndLayout. It tiles a background bitmap,
 * sized to the container, down the page and draws the item views one under another into an RGB_565
 * bitmap. That bitmap comes from the shared BitmapCache when reuse supplies one. saveImage writes
 * a PNG to the external cache directory, recycles the bitmap or hands it to the cache, then copies
 * the file into MediaStore and deletes it.
 */
package app.screenshot

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cache.BitmapCache
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.Ktx
import com.melrivan.ui.adapter.AiDoctorChatAdapter
import strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import java.io.File
import java.io.FileOutputStream

/**
 * 截屏工具类
 */
object CapturePictureUtils {
    /**
     * Background bitmap sized to the container, kept across calls until clearCache drops it, so
     * its size comes from the first capture after a clear.
     */
    private var snapshotBitmap: Bitmap? = null
    private val cacheLazy: Lazy<BitmapCache> = lazy { BitmapCache() }
    /**
     * Set once a snapshot reaches its output bitmap; clearCache recycles cached bitmaps only while
     * this is true.
     */
    private var capturing = false
    private var bitmapConfig = Bitmap.Config.RGB_565
    private var paint = Paint()
    /**
     * Upper bound on how many items are drawn when showAllItem is false.
     */
    private const val defaultCount = 50 //默认dump 50个
    fun getCache(): BitmapCache {
        return cacheLazy.value
    }

    fun clearCache() {
        if (capturing) {
            // 回收缓存中的位图并清空记录
            val iterator = getCache().bitmaps.entries.iterator()
            // Removing through the iterator lets entries be dropped while walking the map without
            // a concurrent modification error.
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val value = entry.value
                if (value != null && !value.isRecycled) {
                    value.recycle()
                }
                iterator.remove()
            }
        }
        snapshotBitmap = null
    }


    /**
     * Returns true when the MediaStore step finishes without throwing, and false when the PNG
     * could not be written or that step threw; the passed bitmap is recycled or given to the cache
     * in every case, so callers must not use it afterwards.
     */
    fun saveImage(context: Context, bitmap: Bitmap): Any {
        //先在本地保存，再保存到系统相册
        var path: File? = File(
            context.externalCacheDir,
            StringDecoder.decode("", "") + System.currentTimeMillis() + StringDecoder.decode("", "")
        )
        try {
            FileOutputStream(path).use {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                it.flush()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // A null path skips the gallery step and the method returns false.
            path = null
        }
        val bitmapCache = getCache()
        // 不可变的位图直接回收，可变的位图按大小放入缓存以便复用
        if (!bitmap.isMutable) {
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        } else {
            // Cache key is the backing memory size; a 1080x1920 RGB_565 bitmap takes 1080*1920*2 =
            // 4,147,200 bytes, logged as about 3.96 MB.
            val byteCount = bitmap.allocationByteCount
            Logger.debug(
                StringDecoder.decode("", "") + byteCount / 1024f / 1024f + StringDecoder.decode("", "") + bitmapCache.bitmaps.size,
                bitmapCache.tag
            )
            // Bitmaps bigger than the cache limit are recycled instead of kept.
            if (byteCount > bitmapCache.maxSize()) {
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
                Logger.debug(StringDecoder.decode("", ""), bitmapCache.tag)
            } else {
                bitmapCache.put(byteCount, bitmap)
                bitmapCache.bitmaps[byteCount] = null
                Logger.debug(StringDecoder.decode("", ""), bitmapCache.tag)
            }
        }

        if (path != null) {
            //保存到系统相册
            return try {
                val resolver = Ktx.app.contentResolver
                val values = ContentValues()
                values.put(StringDecoder.decode("", ""), System.currentTimeMillis().toString())
                values.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                // Insert reserves a gallery entry whose output stream then receives the bytes read
                // back from the cache file; a null Uri writes nothing yet still yields true.
                val insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                if (insertUri != null) {
                    resolver.openOutputStream(insertUri)?.use {
                        it.write(path.readBytes())
                    }
                }
                path.delete()//删除本地文件
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            } finally {
                // Finally runs on success and failure, so the cache file is removed even when the
                // copy throws.
                path.delete()//删除本地文件
            }
        }
        return false
    }




    /**
     * 通过RecyclerView快速截取指定条数的item图
     * @param showAllItem 是否截取位置之后全部的Item
     */
    suspend fun snapshotByRecyclerView(
        childTopView: ViewGroup,
        rv: RecyclerView,
        showFromPosition: Int,
        showAllItem: Boolean
    ): Bitmap? {
        try {
            // Unchecked cast so any view holder can be created and bound; a null adapter throws
            // here, is caught, and the call returns null.
            val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder> = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            // With 120 items from position 10, showAllItem gives 110, otherwise min(50, 110) = 50.
            val itemCount = if (showAllItem) rv.adapter!!.itemCount - showFromPosition else minOf(defaultCount, rv.adapter!!.itemCount - showFromPosition)
            // A failed require throws IllegalArgumentException, which the catch below turns into a
            // null result.
            require(showFromPosition < adapter.itemCount) { StringDecoder.decode("", "") }
            if (itemCount == 0) {
                return null
            }
            val specWidth = childTopView.measuredWidth
            val specHeight = childTopView.measuredHeight
            val allViewBackground = childTopView.background
            snapshotBitmap = snapshotBitmap ?: Bitmap.createBitmap(specWidth, specHeight,bitmapConfig )
            val canvas = Canvas(snapshotBitmap!!)
            allViewBackground.draw(canvas)
            var pageHeight = 0
            val viewList = arrayOfNulls<View>(itemCount)
            (showFromPosition until itemCount+showFromPosition).forEach { i ->
                val vh = withContext(Dispatchers.Main) {
                   val vh:RecyclerView.ViewHolder = adapter.createViewHolder(rv, adapter.getItemViewType(i))
                    val adapter1 = adapter
                    if(adapter1 is AiDoctorChatAdapter){
                        val vh2 = vh as BaseViewHolder
                        // Set before binding so this adapter's bind sees it; it stays true after
                        // the capture.
                        adapter1.skipTyping = true
                        adapter1.onBindViewHolder(vh2, i)
                    }else{
                        adapter1.onBindViewHolder(vh, i)
                    }

                    vh
                }
                val itemHeightWithPadding = vh.itemView.let {itemView->
                    measureAndLayout(itemView,rv.width)
                    viewList[i-showFromPosition] = itemView
                    itemView.measuredHeight
                }
                pageHeight += itemHeightWithPadding
            }
            // Ceiling division for background tiles: pageHeight 4500 with specHeight 2000 gives 2
            // + 1 = 3 tiles.
            val onceHeight = pageHeight / specHeight + if (pageHeight % specHeight != 0) 1 else 0
            //获得Item的宽高，用于创建屏幕快照
            val recyclerWidth = rv.measuredWidth
            // The output is never shorter than one container height.
            val recyclerHeight = if (specHeight >= pageHeight) specHeight else pageHeight
            val scaledOptions = BitmapFactory.Options()
            capturing = true
            val picture =getCache().reuse(recyclerWidth,recyclerHeight,Bitmap.Config.RGB_565)
            scaledOptions.inBitmap = picture
            scaledOptions.inMutable = true
            scaledOptions.inPreferredConfig = Bitmap.Config.RGB_565
            scaledOptions.inJustDecodeBounds = false
            // Canvas needs a mutable bitmap, hence the mutable copy when the cache has none.
            val scaledBitmap =  picture ?: Bitmap.createBitmap(recyclerWidth, recyclerHeight, bitmapConfig).copy(Bitmap.Config.RGB_565, true)
            val canvas2 = Canvas(scaledBitmap)

            for (i in 0 until onceHeight) {
                // Tiles stack at multiples of specHeight; the last one may run past the bottom and
                // is clipped.
                canvas2.drawBitmap(snapshotBitmap!!, 0F, (i * specHeight).toFloat(), paint)
            }

            var offsetHeight = 0.0f
            // Save, translate and restore place each view at its offset without shifting later
            // draws; the offset grows by each laid-out height.
            viewList.forEach {view ->
                canvas2.save()
                canvas2.translate(0F, offsetHeight)
                view?.draw(canvas2)
                canvas2.restore()
                offsetHeight += (view?.height?:0).toFloat()
            }
            return scaledBitmap
        } catch (e: Exception) {
            // Any failure is printed and the method falls through to return null.
            e.printStackTrace()
        }
        return null
    }

}
