/*
 * Shows one quiz question, chosen by a position argument, with its options in a list and a
 * progress label such as 03/12. The ViewModel is scoped to the activity, so every question page
 * shares the question list and the isLoading flag. When the adapter's selection holder emits, the
 * bottom bar slides up once. initObserver only attaches if initView has already created the
 * adapter.
 */
package com.melrivan.ui.activity.quiz.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.lifecycle.ViewModelProvider
import app.logging.setDebouncedClickListener
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.Ktx
import com.melrivan.databinding.FragmentHealthQuizingBinding
import com.melrivan.network.entity.resp.Option
import com.melrivan.ui.activity.quiz.viewmodel.HealthQuizingViewModel
import com.melrivan.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.melrivan.ui.base.BaseFragment
import display.DisplayUtils
import events.EventHolder
import events.EventPostClickLambda
import events.QuizStartClickLambda

class QuizingFragment : BaseFragment<HealthQuizingViewModel, FragmentHealthQuizingBinding>() {
    /**
     * Using requireActivity() as the owner gives every page of this activity the same ViewModel
     * instance.
     */
    override fun createViewModel(): HealthQuizingViewModel = ViewModelProvider(requireActivity())[HealthQuizingViewModel::class.java]
    var position = 0
    var adapter: RvQuizAdapter? = null

    /**
     * Kept so onDestroy can detach its listener and drop it.
     */
    var revealAnimation: TranslateAnimation? = null
    var resumed = false
    override fun initObserver() {
        // Reading value creates the lazy EventHolder if it does not exist yet.
        adapter?.selectionState?.value?.liveData?.observe(this){
            // onResume reads this flag to show the bar again on the last question.
            viewModel.isLoading = true
            binding?.apply {
                // Only a hidden bar is animated, so later selections do not replay the slide.
                if(bottomLayout.visibility != View.VISIBLE){
                    // Moves from one full own height below its place up to its place, so the bar
                    // slides in from below over 500 ms.
                    revealAnimation = TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
                    ).apply {
                        duration = 500
                    }.also {
                        bottomLayout.visibility = View.VISIBLE
                        bottomLayout.startAnimation(it)
                    }
                }

            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With no arguments the page shows the first question.
        position = arguments?.getInt(POSITION_ARG, 0) ?: 0
        // position must lie inside the list. A null list gives a null question and empty-looking
        // text.
        val question = viewModel.questionList.list?.get(position)
        binding?.apply {
            questionText.text = question?.content
            // The adapter's last-page flag is fixed when the adapter is built.
            adapter = RvQuizAdapter(isLastQuestion())
            optionRecycler.adapter = adapter
            adapter?.setList(question?.list?.toMutableList())
            optionRecycler.addItemDecoration(
                VerticalDivideLineItemDecoration(
                    requireContext(),
                    DisplayUtils.dp2px(requireContext(), 12),
                    null,
                    1
                )
            )
            // Zero-padded, one-based number: position 2 gives "03", and position 11 gives "12".
            val tempPosition: String =
                if (position + 1 < 10) {
                    "0${position + 1}"
                } else {
                    "${position + 1}"
                }


            viewModel.questionList.list?.run {
                // The total is padded the same way. With 12 questions and position 2, the pair is
                // ("03/12", "03").
                size.run { if (this < 10) "0$this" else "$this" }.let { total ->
                    "$tempPosition/$total" to tempPosition
                }.run {
                    // The colour span covers only second.length characters, so just the current
                    // number is tinted.
                    progressText.text = SpannableStringBuilder(first).apply {
                        setSpan(
                            ForegroundColorSpan(android.support.v4.media.a_2.d(Ktx.appContext, R.color.c5)),
                            0, second.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                }
            }
            // The first question has no previous page.
            previousLayout.visibility = if (position == 0) View.GONE else View.VISIBLE

        }
        binding?.apply {
            previousLayout.setDebouncedClickListener(EventPostClickLambda)
            actionText.setDebouncedClickListener(QuizStartClickLambda(this@QuizingFragment))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.bottomLayout?.apply {
            clearAnimation()
        }
        // Removing the listener and the reference keeps the animation from holding on to this
        // fragment after destruction.
        revealAnimation?.setAnimationListener(null)
        revealAnimation = null
    }


    override fun onResume() {
        super.onResume()
        binding?.optionRecycler?.requestLayout()
        binding?.let {
            // Returning to the last question after a selection shows the bar directly, without
            // animating it.
            if (isLastQuestion() && viewModel.isLoading) {
                it.bottomLayout.visibility = View.VISIBLE
            }
        }
        if (!resumed) {
            resumed = true
        }

    }

    /**
     * For 5 questions, position 4 is last. A null list gives -1, which never matches a position of
     * 0 or more.
     */
    fun isLastQuestion() = position == (viewModel.questionList.list?.size ?: 0) - 1

    class RvQuizAdapter(val isLast: Boolean) :
        BaseQuickAdapter<Option, BaseViewHolder>(R.layout.item_quiz_option) {
        /**
         * Created on first access, which happens in initObserver.
         */
        val selectionState = lazy { EventHolder() }
        override fun convert(holder: BaseViewHolder, option: Option) {
            holder.setText(R.id.tvOption, option.content ?: "")
            // isSelected drives the row's selected drawable state, and the check icon is visible
            // only for the selected option.
            holder.setVisible(R.id.ivOption, option.isSelect)
            holder.getView<View>(R.id.clyOption).isSelected = option.isSelect
            // Each bind installs a new handler that captures this holder and option, so recycled
            // rows act on their current data.
            holder.getView<View>(R.id.clyOption)
                .setDebouncedClickListener(OptionClickHandler(holder, this, option))
        }

    }

    companion object {
        /**
         * Key under which the page's question index is passed in arguments.
         */
        val POSITION_ARG = StringDecoder.decode("", "")
    }

}
