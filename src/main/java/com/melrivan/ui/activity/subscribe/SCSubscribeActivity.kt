/*
 * Lists the goods from SubscribeViewModel and buys the selected one. createObserver starts
 * observing productList before asking for the load, and every new list resets the selection to the
 * first good. The subscribe button passes the selected good and payCallback to PayHelper.purchase,
 * whose callbacks show the confirming toast, or show success and close the screen. The selection
 * lives only in GoodsAdapter, which redraws all rows whenever it changes.
 */
package com.melrivan.ui.activity.subscribe

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.ToastUtils
import com.melrivan.databinding.ActivityScSubscribeBinding
import com.melrivan.databinding.ItemScSubscribeBinding
import com.melrivan.model.UserPower
import com.melrivan.network.entity.resp.ProductGoods
import com.melrivan.ui.base.BaseActivity
import com.melrivan.ui.viewmodel.SubscribeViewModel
import notice.NoticeKeys
import pay.PayHelper

/**
 * The subscribe screen: the goods that the server lists, with the store's prices where the store
 * gives them; the chosen one is bought through [PayHelper]. VIP comes only from the server's user
 * power once the purchase is confirmed.
 */
class SCSubscribeActivity : BaseActivity<SubscribeViewModel, ActivityScSubscribeBinding>() {

    companion object LAUNCHER {
        const val EXTRA_FROM = "extra_from"

        fun start(context: Context, from: NoticeKeys) {
            val intent = Intent(context, SCSubscribeActivity::class.java).putExtra(EXTRA_FROM, from)
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private val adapter = GoodsAdapter()

    private val payCallback = object : PayHelper.PayCallback {
        override fun showConfirmingToast() {
            ToastUtils.showShort(R.string.blood_pressure_Subscribe_Power_Confirming)
        }

        override fun onSuccess(power: UserPower) {
            ToastUtils.showShort(R.string.blood_pressure_Pro_19)
            finish()
        }

        // On failure nothing is shown and the screen stays open.
        override fun onFailure(error: Int, code: Int) {
        }
    }

    override fun isTitleBarVisible(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerProduct.layoutManager = LinearLayoutManager(this)
        binding.recyclerProduct.adapter = adapter
        binding.ivClose.setOnClickListener { finish() }
        binding.tvSubscribe.setOnClickListener {
            // With no goods, selected() is null and the tap does nothing.
            adapter.selected()?.let { PayHelper.purchase(this, it, payCallback) }
        }
    }

    override fun createObserver() {
        // The observer is registered before the load starts, so its result reaches the adapter.
        viewModel.productList.observe(this) { adapter.submit(it) }
        viewModel.loadProductList()
    }

    class GoodsAdapter : RecyclerView.Adapter<GoodsAdapter.Holder>() {
        class Holder(val binding: ItemScSubscribeBinding) : RecyclerView.ViewHolder(binding.root)

        private var goods: List<ProductGoods> = emptyList()
        /**
         * Starts at 0, so the first good is chosen until the user taps another one.
         */
        private var selectedIndex = 0

        fun submit(list: List<ProductGoods>) {
            goods = list
            selectedIndex = 0
            notifyDataSetChanged()
        }

        /**
         * getOrNull gives null when the list is empty or the index is out of range, for example
         * -1.
         */
        fun selected(): ProductGoods? = goods.getOrNull(selectedIndex)

        override fun getItemCount() = goods.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemScSubscribeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = goods[position]
            val root = holder.binding.root
            root.findViewById<TextView>(R.id.tv_desc)!!.text = item.name
            root.findViewById<TextView>(R.id.tv_hint)!!.text = item.describe
            // The price shown is the per-month price from getMonthPrice.
            root.findViewById<TextView>(R.id.tv_price)!!.text = item.getMonthPrice()
            root.findViewById<View>(R.id.view_root)!!.isSelected = position == selectedIndex
            root.setOnClickListener {
                // The position is read at click time rather than captured at bind time; for a row
                // no longer in the adapter it is RecyclerView.NO_POSITION (-1), and selected()
                // then returns null.
                selectedIndex = holder.bindingAdapterPosition
                // A full redraw, so the previously selected row loses its highlight as well.
                notifyDataSetChanged()
            }
        }
    }
}
