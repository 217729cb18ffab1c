/*
 * Lists the files of two folders under the public Downloads directory and hands each list to one
 * of the activity's two adapters, showing a short toast for any folder that yields nothing. The
 * listing runs on whatever dispatcher calls invoke; only the adapter and toast work switches to
 * Dispatchers.Main.
 */
package com.melrivan.ui.activity

import com.blankj.utilcode.util.FileUtils

import android.os.Environment
import strings.StringDecoder
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class LoadSnoreFilesCoroutine(private val activity: SnoreDetectActivity) {

    suspend operator fun invoke() {

        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val firstDir = File(downloads, StringDecoder.decode("", ""))
        val secondDir = File(downloads, StringDecoder.decode("", ""))

        // Non-recursive listing, so files inside subfolders are not included.
        val firstFiles = FileUtils.listFilesInDir(firstDir, false)
        val secondFiles = FileUtils.listFilesInDir(secondDir, false)

        val pair = Pair(firstFiles, secondFiles)

        // Lists are shown on the main thread
        withContext(Dispatchers.Main) {
            if (pair.first.isNotEmpty()) {
                activity.fileAdapter.setList(pair.first)
            } else {
                ToastUtils.showShort(StringDecoder.decode("", ""))
            }
            if (pair.second.isNotEmpty()) {
                activity.resultAdapter.setList(pair.second)
            } else {
                ToastUtils.showShort(StringDecoder.decode("", ""))
            }
        }
    }

}
