/*
 * Screen that lists permission rows and routes taps on them to the matching request or settings
 * flow. On each resume the view model is asked, on the IO dispatcher, for the full list while the
 * adapter is empty, or for fresh statuses of the shown rows otherwise. Results come back through
 * the holder's LiveData observed in initObserver. Taps reach the activity through the adapter's
 * state LiveData, and request outcomes return through PermissionRequestCallback into the view
 * model.
 */
package com.melrivan.permission

import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.melrivan.databinding.ActivityPermissionManagerBinding
import com.melrivan.permission.viewmodel.PermissionManagerViewModel
import com.melrivan.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.melrivan.ui.base.BaseActivity
import app.common.SystemBarUtils
import display.DisplayUtils
import fb.v
import fb.w_2
import intents.IntentHelper
import app.logging.setDebouncedClickListener
import app.notification.NotificationPermissionUtil
import strings.StringDecoder

class PermissionManagerActivity :
    BaseActivity<PermissionManagerViewModel, ActivityPermissionManagerBinding>() {

    companion object {
    }

    /**
     * Created on first use, so initObserver and initView share one adapter instance.
     */
    val adapter: PermissionManagerAdapter by lazy {
        PermissionManagerAdapter()
    }


    override fun initObserver() {
        super.initObserver()
        getViewModel().holder.permissionListLiveData.observe(this) { items ->
            adapter.setDiffNewData(items.toMutableList())
        }
        // Redraws each row whose name matches the changed item without rebuilding the list.
        getViewModel().holder.permissionLiveData.observe(this) { item ->
            adapter.data.forEachIndexed { index, snapshotData ->
                if (snapshotData.name == item.name) {
                    // Shift past the header view, if there is one
                    adapter.notifyItemChanged(index + if (adapter.hasHeaderLayout()) 1 else 0)
                }
            }
        }
        getViewModel().holder.refreshLiveData.observe(this) { item ->
            w_2.g(this, v.c(item.tags))
        }
        // Branches are tested in order. The first also needs an SDK below TIRAMISU (API 33), so on
        // newer systems a row with that name falls through to the next name test.
        adapter.stateLazy.value.state.observe(this) { item ->
            if (item.name == StringDecoder.decode("", "") && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                NotificationPermissionUtil.requestPermission(this)
            } else if (item.name == StringDecoder.decode("", "")) {
                val context: Context = this
                val intent = Intent()
                intent.action = StringDecoder.decode("", "")
                // Appending the package name makes the URI name this app.
                intent.data = Uri.parse(StringDecoder.decode("", "") + context.packageName)
                context.startActivity(intent)
            } else if (item.name == StringDecoder.decode("", "")) {
                startActivity(IntentHelper.createIntent(this))
            } else {
                // Any other row name goes to w_2 with the row's tags, and
                // PermissionRequestCallback receives its callbacks.
                w_2(this)
                    .d(item.tags)
                    .e(PermissionRequestCallback(item, this))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, false)
        SystemBarUtils.hideStatusBar(this)
        SystemBarUtils.applyStatusBarMargin(getBinding().ivBack, 0)
        getBinding().ivBack.setDebouncedClickListener { finish() }
        getBinding().rvPermissionManager.adapter = adapter
        getBinding().rvPermissionManager.addItemDecoration(
            VerticalDivideLineItemDecoration(
                this,
                DisplayUtils.dpToPx(12f),
                0,
                0
            )
        )
    }

    override fun onResume() {
        super.onResume()

        // The first resume loads the whole list. Later resumes, such as a return from a settings
        // screen, only re-query the rows already shown.
        if (adapter.data.isEmpty()) {
            val model = getViewModel()
            lifecycleScope.launch(Dispatchers.IO) { model.getPermissionInfo() }
        } else {
            val model = getViewModel()
            // The list is read here on the main thread, before the IO coroutine starts.
            val data = adapter.data
            lifecycleScope.launch(Dispatchers.IO) { model.queryPermissionStatus(data) }
        }
    }
}
