/*
 * Sets up two file lists, each backed by its own RvSnoreAdapter, and asks for one permission
 * before loading files. On an IO coroutine, the querySnoreModel callback may store the snore model
 * file, which then gives both adapters a new FileUploadRequest. Once the permission is granted,
 * loadSnoreFiles runs LoadSnoreFilesCoroutine on another IO coroutine. Each row shows a file name
 * and wires a click action carrying the file, its adapter, the holder and the row's result view.
 */
package com.melrivan.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.logging.setDebouncedClickListener
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.Ktx
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivitySnoreAiDetectBinding
import com.melrivan.ui.base.BaseActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permission.PermissionCallback
import permission.PermissionDialogBuilder
import app.data.SnoreDetector
import app.upload.FileUploadRequest
import app.common.SystemBarUtils

class SnoreDetectActivity : BaseActivity<BaseViewModel, ActivitySnoreAiDetectBinding>() {

    val fileAdapter = RvSnoreAdapter()
    val resultAdapter = RvSnoreAdapter()

    companion object {
        // Shared by every instance; type is passed to each FileUploadRequest that setFile creates.
        val type = StringDecoder.g("", "")
        val model = StringDecoder.g("", "")
    }

    override fun initView(savedInstanceState: Bundle?) {
        SystemBarUtils.setDecorFitsSystemWindows(window, false)

        // A local var captured by the callback below, so the callback can assign it.
        var file: File? = null

        binding.otherFileList.adapter = fileAdapter
        binding.snoreFileList.adapter = resultAdapter

        lifecycleScope.launch(Dispatchers.IO) {
            SnoreDetector.querySnoreModel { entity ->
                if (entity != null && !entity.snoreModelUrl.isNullOrEmpty() && entity.snoreFileExist()) {
                    file = entity.snoreFile
                }
            }
            // Runs after querySnoreModel returns, so the adapters see only a file that the
            // callback assigned before then. A null file still produces a new FileUploadRequest.
            fileAdapter.setFile(file)
            resultAdapter.setFile(file)
        }

        val reqPermissions = arrayOf(
            StringDecoder.g("", "")
        )
        PermissionDialogBuilder(this).apply {
            permissions(arrayOf(reqPermissions))
            request(object : PermissionCallback {
                override fun onGranted(noRationale: Boolean) {
                    // File loading runs off the main thread.
                    lifecycleScope.launch(Dispatchers.IO) {
                        loadSnoreFiles()
                    }
                }

                // A denial loads nothing.
                override fun onDenied(permissions: List<String>, neverAskAgain: Boolean) {
                    // No-op
                }
            })
        }
    }

    private suspend fun loadSnoreFiles() {
        // Builds a LoadSnoreFilesCoroutine for this activity and suspends on its invoke operator.
        LoadSnoreFilesCoroutine(this)()
    }

    inner class RvSnoreAdapter :
        BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_snore_ai_detect_file) {

        /**
         * Stays null until setFile is called, and each setFile call replaces it.
         */
        var recorder: FileUploadRequest? = null

        fun setFile(file: File?) {
            recorder = FileUploadRequest(Ktx.app, file, type)
        }

        override fun convert(holder: BaseViewHolder, item: File) {
            val tvFileName = holder.getView<TextView>(R.id.tvFileName)
            val tvResult = holder.getView<TextView>(R.id.tvResult)

            tvFileName.text = item.name

            // The click action gets this row's file, the adapter, the holder and the result
            // TextView, so its work is tied to this row.
            tvFileName.setDebouncedClickListener(SnoreRecordClickAction(
                file = item,
                adapter = this@RvSnoreAdapter,
                holder = holder,
                view = tvResult
            ))
        }
    }
}
