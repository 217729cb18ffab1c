/*
 * Runs one quiz as a sequence of pages, one per question, shown in a pager that the user cannot
 * swipe. Questions arrive from the view model's questionsLive, and each answer event on the shared
 * event bus moves the pager and progress bar one step forward or back. When the view model signals
 * completion, the activity closes itself and opens the matching result screen. initView must run
 * before any of this: it reads the quiz module from the launch intent, stores it on the view model
 * and starts the first load.
 */
package com.melrivan.ui.activity.quiz

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.Ktx
import com.melrivan.databinding.ActivityHealthQuizingBinding
import com.melrivan.network.entity.resp.Question
import com.melrivan.network.entity.resp.QuestionList
import com.melrivan.network.entity.resp.QuizModuleList
import com.melrivan.ui.activity.quiz.fragment.QuizingFragment
import com.melrivan.ui.activity.quiz.viewmodel.HealthQuizingViewModel
import com.melrivan.ui.base.ToolbarActivity
import com.melrivan.ui.dialog.CommonTipDialog
import com.melrivan.util.ext.tripleInnerRecyclerViewField
import app.log.Analytics
import kotlinx.coroutines.Dispatchers
import app.logging.setDebouncedClickListener
import app.common.DrawableRenderer
import ng.PermissionArrayHolder
import app.logging.dpToPx

class HealthQuizingActivity : ToolbarActivity<HealthQuizingViewModel, ActivityHealthQuizingBinding>() {

    companion object Launcher {

        /**
         * Puts the module into the intent under a decoded key; initView reads it back with the
         * same decode call.
         */
        fun launch(context: Context, quizModule: QuizModuleList) {
            context.startActivity(
                Intent(context, HealthQuizingActivity::class.java).apply {
                    putExtra(StringDecoder.decode("", ""), quizModule)
                }
            )
        }
    }

    override fun getToolbarColor(): Int = R.color.c1_1_start

    /**
     * Lazy, so one square 46dp params object with a 10dp right margin is built on first use and
     * shared by the toolbar item.
     */
    private val buttonLayoutParams: LinearLayout.LayoutParams by lazy {
        LinearLayout.LayoutParams(
            dpToPx(46),
            dpToPx(46),
        ).apply {
            setMargins(0, 0, dpToPx(10), 0)
        }
    }

    /**
     * Built once on first access; a click goes through SourceDialogClickAction for this activity
     * rather than a plain close.
     */
    private val closeButton: AppCompatImageView by lazy {
        AppCompatImageView(this).apply {
            val padding = dpToPx(13)
            setPadding(padding, padding, padding, padding)
            setImageResource(R.drawable.svg_quiz_source)
            isClickable = true
            setBackgroundResource(R.drawable.ripple_c4_mask_oval)
            // Tints the drawable with the white60 color so the icon matches the dark toolbar.
            DrawableRenderer.tint(this, ContextCompat.getColor(context, R.color.white60))
            setDebouncedClickListener(SourceDialogClickAction(this@HealthQuizingActivity))
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each new question list hides the retry layout and rebuilds the pager adapter from
        // scratch.
        viewModel.uiState.questionsLive.observe(this) { questionResult: QuestionList ->
            binding.layoutNotNet.root.visibility = View.GONE
            // A null list leaves the pager untouched, so only the retry layout is hidden.
            questionResult.list?.let { questions ->
                binding.progressBar.max = questions.size - 1
                binding.viewPager.apply {
                    tripleInnerRecyclerViewField()
                    // Swiping is off, so the pager moves only through the answer events handled
                    // below.
                    isUserInputEnabled = false
                    // Keeps up to 4 pages on each side of the current one alive, so nearby pages
                    // are not rebuilt when the user steps back and forth.
                    offscreenPageLimit = 4
                    adapter = QuizPagerAdapter(this@HealthQuizingActivity, questions)
                }
            }
        }
        // These values are passed to observeEvent as its dispatcher, minimum lifecycle state and
        // event type key; the key is the event class name.
        val dispatcher = Dispatchers.Main.immediate
        val state = Lifecycle.State.CREATED
        val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
        val name = PermissionArrayHolder::class.java.name
        // Step the pager and progress forward or back on each answer event
        core.observeEvent(this, name, state, dispatcher) { value: Any ->
            val event = value as PermissionArrayHolder
            if (event.isNext) {
                binding.progressBar.progress += 1
                binding.viewPager.currentItem += 1
            } else {
                binding.progressBar.progress -= 1
                binding.viewPager.currentItem -= 1
            }
            // Forces a re-measure after the page change, as pages can have different content
            // heights.
            binding.viewPager.requestLayout()
        }
        viewModel.uiState.completeEvent.observe(this) {
            // The current screen closes first, so back from the result screen does not return to a
            // finished quiz.
            finish()
            // MBTI modules open their own result screen; the others pass the module type to the
            // general result screen.
            if (viewModel.quizModule.isMBTI) {
                HealthQuizResultMBTIActivity.start(this, StringDecoder.decode("", ""))
            } else {
                HealthQuizResultActivity.start(this, StringDecoder.decode("", ""), viewModel.quizModule.type)
            }
        }
        viewModel.uiState.loadingLive.observe(this) {
            // Any emission here shows the retry layout over the quiz; the next question list hides
            // it again.
            binding.layoutNotNet.root.visibility = View.VISIBLE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        Analytics.logEvent(StringDecoder.decode("", ""), false)
        // API 33 added a typed overload of getParcelableExtra; older versions use the generic
        // form.
        val quizModule = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(StringDecoder.decode("", ""), QuizModuleList::class.java)
        } else {
            intent.getParcelableExtra<QuizModuleList>(StringDecoder.decode("", ""))
        }
        // Without a module there is nothing to show, and returning early keeps
        // viewModel.quizModule from ever being read unset.
        if (quizModule == null) {
            finish()
            return
        }
        viewModel.quizModule = quizModule
        supportRequestToolbarTitle(quizModule.healthQuizTitle)
        supportAddToolbarItemView(closeButton, buttonLayoutParams)
        binding.layoutNotNet.apply {
            root.run {
                setBackgroundColor(ContextCompat.getColor(this@HealthQuizingActivity, R.color.c1_1_start))
                tvRetry.run {
                    text = Ktx.app.getString(R.string.blood_pressure_Refresh)
                    // Retry runs the same load as the first attempt, and a successful result hides
                    // this layout through questionsLive.
                    setDebouncedClickListener { viewModel.loadDataFromServer() }
                }
            }
        }
        viewModel.loadDataFromServer()
        binding
    }

    /**
     * If the retry layout is showing, no quiz is in progress, so back leaves at once; otherwise
     * the user must confirm in a dialog.
     */
    override fun onBackPressed() {
        Analytics.logEvent(StringDecoder.decode("", ""), false)
        if (binding.layoutNotNet.root.visibility == View.VISIBLE) {
            super.onBackPressed()
            return
        }
        Analytics.logEvent(StringDecoder.decode("", ""), false)
        val dialog = CommonTipDialog.Builder2(
            R.string.blood_pressure_Test14,
            R.string.blood_pressure_Test19,
            null
        ).apply {
            setPositiveButton(R.string.blood_pressure_Confirm) {
                Analytics.logEvent(StringDecoder.decode("", ""), false)
                // Confirming hands off to leavePage with a FinishActivityAction, which closes this
                // activity when invoked.
                leavePage(
                    this@HealthQuizingActivity,
                    StringDecoder.decode("", ""),
                    true,
                    FinishActivityAction(this@HealthQuizingActivity)
                )
            }
            setNegativeButton(
                R.string.blood_pressure_EditeDialoge_Cancle,
                TrackingCancelAction,
            )
        }
        val fragmentManager = supportFragmentManager
        androidx.appcompat.widget.a_2.e(
            "",
            "",
            fragmentManager,
            dialog,
            fragmentManager
        )
    }

    /**
     * A single stateless instance that only logs the cancel tap; the dialog then closes without
     * leaving the quiz.
     */
    private object TrackingCancelAction : () -> Unit {

        override fun invoke() {
            Analytics.logEvent(StringDecoder.decode("", ""), false)
        }
    }

    /**
     * Builds one QuizingFragment per question, in list order.
     */
    class QuizPagerAdapter(
        activity: HealthQuizingActivity,
        private val questions: List<Question>
    ) : FragmentStateAdapter(activity) {

        override fun getItemCount(): Int = questions.size

        /**
         * Each fragment gets only its page position in its arguments, not the question itself, so
         * FragmentStateAdapter can restore the fragment from its arguments.
         */
        override fun createFragment(position: Int): Fragment {
            val fragment = QuizingFragment()
            val arguments = Bundle()
            arguments.putInt(StringDecoder.decode("", ""), position)
            fragment.arguments = arguments
            return fragment
        }
    }
}
