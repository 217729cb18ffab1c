/*
 * A compound row layout that shows measurement attributes (time, state, gender, age) and opens
 * picker dialogs when they are tapped. Each show or bind method makes its rows visible, fills in
 * their text and attaches a debounced click listener. Gender and age choices are written straight
 * into AppConstants and the row text is rebuilt from there. Every dialog is shown through the
 * context cast to AppCompatActivity, so the view must be inflated in such an activity.
 */
package com.melrivan.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.logging.setDebouncedClickListener
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.databinding.LayoutMeasureAttrBinding
import com.melrivan.ui.dialog.CommonBottomScrollListDialog
import com.melrivan.ui.dialog.DateSelectDialog
import common.BindingDelegate
import config.AppConstants
import settings.AppSettings
import app.common.TimeUtils
import strings.StringDecoder
import java.util.Calendar

class MeasureAttrView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: LayoutMeasureAttrBinding by BindingDelegate(
        LayoutMeasureAttrBinding::class.java, this
    )

    /**
     * The show callback runs before the dialog opens. The dialog always starts at defaultDate, not
     * at the last picked value, because that parameter is captured once. A pick is forwarded to
     * onDateSelected before the row text is reformatted.
     */
    fun showDateSelector(
        defaultDate: Long, onDateSelected: (Long) -> Unit, show: () -> Unit
    ) {
        binding.tvTime.isVisible = true
        binding.tvTimeLabel.isVisible = true
        binding.tvTime.text = TimeUtils.formatDateTime(defaultDate)
        binding.tvTime.setDebouncedClickListener {
            show()
            DateSelectDialog(defaultDate, time = DateSelectDialog.Mode.DATE_TIME, onDateSelected = {
                onDateSelected.invoke(it)
                binding.tvTime.text = TimeUtils.formatDateTime(it)
            }).show((context as AppCompatActivity).supportFragmentManager)
        }
    }

    /**
     * The state parameter is a string resource id. Its text is appended to the label with no
     * separator, and it is also passed to the dialog as the current entry. The dialog reports an
     * index into states, and this method does not change the row text after a selection.
     */
    fun showStateSelector(state: Int, states: List<String>, onStateSelected: (Int) -> Unit) {
        binding.tvState.isVisible = true
        binding.tvStateLabel.isVisible = true
        binding.tvState.text = context.getString(R.string.blood_pressure_State) + context.getString(state)
        binding.tvState.setDebouncedClickListener {
            CommonBottomScrollListDialog(states,
                context.getString(state),
                onIndexChange = {
                    onStateSelected.invoke(it)
                }).show((context as AppCompatActivity).supportFragmentManager)
        }
    }

    /**
     * Fills in the gender and age rows from AppConstants and lets the user change both through
     * dialogs.
     */
    fun bindSelectors() {
        binding.tvGender.text =
            context.getString(R.string.blood_pressure_Gender) + " " + context.getString(AppConstants.genderTextRes())
        binding.tvGender.setDebouncedClickListener {
            CommonBottomScrollListDialog(arrayListOf(
                context.getString(R.string.blood_pressure_Male), context.getString(R.string.blood_pressure_Female)
            ), context.getString(AppConstants.genderTextRes()), onIndexChange = { index ->
                AppConstants.gender = index + 1
                binding.tvGender.text = context.getString(R.string.blood_pressure_Gender) + " " + context.getString(AppConstants.genderTextRes())
            }).show((context as AppCompatActivity).supportFragmentManager)
        }
        binding.tvAge.text =
            context.getString(R.string.blood_pressure_Age1) + StringDecoder.decode("", "") + AppConstants.age()
        binding.tvAge.setDebouncedClickListener {
            // Without a stored birth date, start from the date that matches the current age
            DateSelectDialog((if (AppSettings.birthDate == 0L) {
                Calendar.getInstance().apply {
                    // For example, with an age of 30 the dialog starts today minus 30 years.
                    add(Calendar.YEAR, -1 * AppConstants.age())
                }.timeInMillis
            } else {
                AppSettings.birthDate
            }), time = DateSelectDialog.Mode.BIRTH_DATE, onDateSelected = {
                val num = TimeUtils.format(it, "yyyy").toInt()
                AppConstants.birthDate = Calendar.getInstance().apply {
                    set(Calendar.YEAR, num)
                }.timeInMillis
                binding.tvAge.text =
                    context.getString(R.string.blood_pressure_Age1) + StringDecoder.decode("", "") + AppConstants.age()
            }).show((context as AppCompatActivity).supportFragmentManager)
        }
    }

    /**
     * Shows the time as read-only text, with its compound drawables cleared and no click listener
     * attached here.
     */
    fun setAddTime(time: Long) {
        binding.tvTime.isVisible = true
        binding.tvTimeLabel.isVisible = true
        binding.tvTime.setCompoundDrawables(null, null, null, null)
        binding.tvTime.text = TimeUtils.formatDateTime(time)
    }
}
