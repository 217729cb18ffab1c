/*
 * Shows quiz modules as a horizontal preview strip or a two-column grid, chosen by the layoutType
 * given to setup. setup builds the recycler once, loads modules on the IO dispatcher and applies
 * each result to the adapter on the main thread. Card taps go through clickAction, which opens the
 * topic or shows an unlock dialog, and RvAdapter sizes cards for the same layoutType.
 */
package com.melrivan.ui.activity.quiz.view

import com.bumptech.glide.request.RequestOptions
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.melrivan.databinding.LayoutHealthQuizViewBinding
import com.melrivan.model.LockType
import com.melrivan.network.entity.resp.QuizModuleList
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.activity.quiz.HealthQuizActivity
import com.melrivan.ui.activity.quiz.HealthQuizTopicInfoActivity
import app.log.Analytics
import display.DisplayUtils
import app.data.QuizRepository
import com.melrivan.ui.dialog.CommonAdUnlockDialog
import com.melrivan.ui.dialog.CommonVipUnlockDialog
import kotlinx.coroutines.Dispatchers
import notice.NoticeKeys
import kotlinx.coroutines.launch
import app.logging.setDebouncedClickListener
import events.AdState

class HealthQuizView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = defaultStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Created by the first setupRecycler call; while it is null, refresh does nothing.
     */
    private var adapter: RvAdapter? = null
    /**
     * Inflated with attachToRoot true, so its views join this layout at construction.
     */
    val binding = LayoutHealthQuizViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * setup stores its onClick argument here, and it runs after a topic is opened from a card;
     * setup's onEmpty argument serves only an empty grid result.
     */
    var onEmpty: (() -> Unit)? = null

    companion object {
        const val defaultStyle = 0
    }

    /**
     * layoutType 1 selects the preview strip and any other value selects the grid; the first
     * call's choice sticks, because setupRecycler configures the recycler only once.
     */
    fun setup(
        scope: LifecycleCoroutineScope,
        layoutType: Int,
        onEmpty: (() -> Unit)?,
        onClick: (() -> Unit)?,
    ) {
        this.onEmpty = onClick
        setupRecycler(layoutType)
        val onResult = { results: List<QuizModuleList> ->
            scope.launch(Dispatchers.Main) {
                when (layoutType) {
                    // Horizontal preview shows at most four quizzes
                    1 -> if (!results.isNullOrEmpty()) {
                        binding.rlyQuizTitle.visibility = View.VISIBLE
                        adapter?.setList(results.take(4))
                    }
                    else -> {
                        // In grid mode an empty result fires onEmpty and clears the list; in
                        // preview mode an empty result leaves the title and the list as they were.
                        if (results.isNullOrEmpty()) onEmpty?.invoke()
                        adapter?.setList(results)
                    }
                }
            }
        }

        scope.launch(Dispatchers.IO) {
            // onResult can run more than once: with the list loadQuizModules returns, and again
            // whenever it invokes this callback, and each run replaces the list.
            onResult(QuizRepository.dataSource.loadQuizModules(false) { onResult(it) })
        }
    }

    private fun setupRecycler(layoutType: Int) {
        if (adapter == null) {
            this.adapter = RvAdapter(layoutType).also { adapter ->
                adapter.setOnItemClickListener { _, view, position ->
                    adapter.data[position].clickAction {
                        adapter.data[position].saveUnlockTime()
                        // Rebinds this row so convert re-reads lock() after the unlock time is
                        // saved.
                        adapter.notifyItemChanged(position)
                        // Posts an AdState for the quizzes section on the app-wide event bus,
                        // keyed by the AdState class name.
                        val event = AdState(MainActivity.MainEvents.QUIZZES)
                        ApplicationScopeViewModelProvider.eventBusCore
                            .postEvent(AdState::class.java.name, event)
                        HealthQuizTopicInfoActivity.start(
                            view.context,
                            adapter.data[position],
                            StringDecoder.decode("", "")
                        )
                        onEmpty?.invoke()
                    }
                }
            }

            (DisplayUtils.dpToPx(10f)).toInt().also {
                // it is 10 dp in pixels: the strip gets a 6 dp top margin and start padding only,
                // while the grid gets 10 dp padding on both sides.
                if (layoutType == 1) {
                    binding.rvSleepQuiz.apply {
                        updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            topMargin = (DisplayUtils.dpToPx(6f)).toInt()
                        }
                    }
                    binding.rvSleepQuiz.setPaddingRelative(it, 0, 0, 0)
                    binding.rvSleepQuiz.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                } else {
                    binding.rvSleepQuiz.apply {
                        updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            topMargin = 0
                        }
                    }
                    binding.rvSleepQuiz.setPaddingRelative(it, 0, it, 0)
                    binding.rvSleepQuiz.layoutManager = GridLayoutManager(context, 2)
                }
            }
            binding.rvSleepQuiz.adapter = adapter
            // Lets an enclosing scrolling parent handle scroll gestures.
            binding.rvSleepQuiz.isNestedScrollingEnabled = false
            binding.tvMore.setDebouncedClickListener {
                Analytics.logEvent(StringDecoder.decode("", ""), false)
                context.startActivity(Intent(context, HealthQuizActivity::class.java))
            }
        }
    }

    class RvAdapter(val layoutType: Int) :
        BaseQuickAdapter<QuizModuleList, BaseViewHolder>(
            R.layout.item_sleep_quiz,
            null
        ) {
        override fun convert(holder: BaseViewHolder, item: QuizModuleList) {
            if (layoutType == 1) {
                DisplayUtils.dpToPx(6f).toInt().let {
                    holder.itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        // Width is 40 percent of the screen width minus 40 dp; with a 1080 px
                        // screen and 40 dp at 120 px, that gives (1080 - 120) * 0.4 = 384 px.
                        width = ((DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(40f))
                                * 0.4f).toInt()
                        leftMargin = it
                        rightMargin = it
                    }
                }
                holder.itemView.setPaddingRelative(0, 0, 0, 0)
            } else {
                // Grid cards fill their column and space themselves with 8 dp side padding and 12
                // dp top padding.
                holder.itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    leftMargin = 0
                    rightMargin = 0
                }
                holder.itemView.setPaddingRelative(
                    DisplayUtils.dpToPx(8f).toInt(),
                    DisplayUtils.dpToPx(12f).toInt(),
                    DisplayUtils.dpToPx(8f).toInt(),
                    0
                )
            }
            holder.setText(R.id.tvQuizContent, item.healthQuizTitle)
            Glide.with(context)
                .load(item.imgUrl)
                .apply(RequestOptions())
                .into(holder.getView<ImageView>(R.id.ivQuizContent))
            item.isShowNew.let { holder.setVisible(R.id.iv_new, it) }
            // SKIP hides the badge; other types show their icon, plus a background only when
            // backgroundRes is non-null.
            when (item.lock()) {
                LockType.SKIP -> {
                    holder.setVisible(R.id.iv_pay_status, false)
                }
                else -> {
                    holder.setVisible(R.id.iv_pay_status, true)
                    holder.setImageResource(R.id.iv_pay_status, item.lock().resId)
                    item.lock().backgroundRes?.let {
                        holder.setBackgroundResource(R.id.iv_pay_status, it.toInt())
                    }
                }
            }
        }
    }

    /**
     * Rebinds every card, re-evaluating lock() and isShowNew.
     */
    fun refresh() {
        adapter?.notifyDataSetChanged()
    }

    /** Runs [action] when the quiz is open to the user; a locked one asks for its unlock first (a rewarded ad, or VIP). */
    private fun QuizModuleList.clickAction(action: () -> Unit) {
        // Without an AppCompatActivity there is no fragment manager for the dialogs, so the tap is
        // ignored even for unlocked modules.
        val manager = (context as? AppCompatActivity)?.supportFragmentManager ?: return
        when (lock()) {
            LockType.SKIP -> action()
            LockType.AD -> CommonAdUnlockDialog.newInstance(StringDecoder.decode("", ""), action, NoticeKeys.DEFAULT).show(manager)
            LockType.VIP -> CommonVipUnlockDialog.newInstance(NoticeKeys.DEFAULT).show(manager)
        }
    }
}
