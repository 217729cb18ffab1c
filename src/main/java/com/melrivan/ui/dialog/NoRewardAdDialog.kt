/*
 * Non-cancelable dialog that offers a product purchase. onCreate inflates the binding, and
 * onCreateView returns that binding as the view. onViewCreated logs an analytics event and wires
 * debounced purchase and close clicks to handler objects that receive this dialog. It then loads
 * products through its own SubscribeViewModel, posting each delivered list to the root view's
 * message queue.
 */
package com.melrivan.ui.dialog

import app.log.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.a_2
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.fragment.BaseDialogFragment
import com.melrivan.databinding.DialogNoRewardAdBinding
import com.melrivan.network.entity.resp.ProductGoods
import com.melrivan.ui.viewmodel.SubscribeViewModel
import app.dialog.listener.NoRewardAdCloseClick
import app.dialog.listener.NoRewardAdPurchaseClick
import app.logging.setDebouncedClickListener
import strings.StringDecoder

/**
 * The private constructor means instances come only from getInstance.
 */
class NoRewardAdDialog private constructor() : BaseDialogFragment() {

    companion object {
        init {
            StringDecoder.decode("", "")
        }

        fun getInstance(): NoRewardAdDialog {
            return NoRewardAdDialog()
        }
    }
    var onResult: ((Boolean) -> Unit)? = null
    var product: ProductGoods? = null

    /**
     * Inflated in onCreate, so it exists before onCreateView returns its root; reading it earlier
     * throws.
     */
    lateinit var binding: DialogNoRewardAdBinding

    var viewModel = SubscribeViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommonDialogStyle)
        binding = DialogNoRewardAdBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.logEvent(StringDecoder.decode("", ""), false)
        // Back presses and outside taps do not dismiss this dialog.
        isCancelable = false
        // 去升级
        binding.payLayout.setDebouncedClickListener(NoRewardAdPurchaseClick(this))
        binding.closeIcon.setDebouncedClickListener(NoRewardAdCloseClick(this))

        // Each delivered list is queued on the root view as a_2 built with this dialog, the list
        // and 8, instead of being handled inside the observer.
        viewModel.productList.observe(this) { list ->
            binding.root.post(a_2(this, list, 8))
        }
        // The observer is registered before loading starts, so the result of this request reaches
        // it.
        viewModel.loadProductList()
    }

    override fun dismiss() {
        super.dismiss()
    }
}
