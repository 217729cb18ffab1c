/*
 * Shows a settings screen where the user picks a daily step target from a preset list and edits
 * body weight and height in metric or imperial units. initView fills the target list, wires the
 * plus/minus buttons, tap-to-focus rows, input filters, text watchers and focus listeners, then
 * calls refreshUi, which restyles the unit tabs, switches which rows are shown and writes the
 * current values into the edit texts. Typed weight is read back into the weight field by the
 * watcher from bindField. onPause clamps weight and heightCm into range and saves them to
 * AppSettings and MMKV.
 */
package com.melrivan.ui.activity.step

import app.log.Analytics
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.c_2
import androidx.exifinterface.media.a_2
import app.logging.setDebouncedClickListener
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityStepSetBinding
import com.melrivan.ui.base.ToolbarActivity
import com.tencent.mmkv.MMKV
import input.FeetFocusListener
import input.FeetTextWatcher
import input.HeightFocusListener
import input.HeightInputFilter
import input.HeightTextWatcher
import input.ValueFocusListener
import input.WeightFocusListener
import input.WeightTextWatcher
import settings.AppSettings
import app.common.MmkvStore
import strings.StringDecoder

class StepSetActivity : ToolbarActivity<BaseViewModel, ActivityStepSetBinding>() {

    /**
     * Built on first access, and that first access also attaches it to targetRecycler, so the
     * setList call in initView is what installs the adapter.
     */
    private val stepAdapter: StepSelectAdapter by lazy {
        val element = StepSelectAdapter()
        getViewBinding().targetRecycler.adapter = element
        element
    }

    /**
     * Feet and inch caps: together they allow 9 ft 12 in, the form refreshUi uses for a 10 ft
     * value. maxHeight matches it in centimetres, since 120 in at 2.54 cm per inch is 304.8.
     */
    @JvmField
    var maxFeet = 9
    @JvmField
    var maxInches = 12f
    @JvmField
    var maxHeight = 304.8f


    /**
     * Amount each plus or minus tap adds to or takes from the centimetre, feet and inch fields.
     */
    @JvmField
    var heightStep = 1


    @JvmField
    var heightCm = AppSettings.loadHeight()
    /**
     * The convertHeight result is divided by 12 and truncated. A result of 70 gives 70 / 12 =
     * 5.83, so feet is 5.
     */
    @JvmField
    var feet = (StringDecoder.convertHeight(heightCm, 0, 1) / 12f).toInt() //轉換
    /**
     * Remainder after the whole twelves, passed through roundOff. A result of 70 gives 70 − 5 × 12
     * = 10.
     */
    @JvmField
    var inches =
        StringDecoder.convertHeight(heightCm, 0, 1)
            .let { StringDecoder.roundOff(it - (it / 12f).toInt() * 12) }


    @JvmField
    val defaultHeightCm = AppSettings.loadHeight()


    @JvmField
    var maxWeight = 500f
    @JvmField
    var weightStep = 10
    @JvmField
    var weight = AppSettings.loadWeight()
    /**
     * Value the weight field falls back to when the user clears a weight box in bindField.
     */
    @JvmField
    val defaultWeight = AppSettings.loadWeight()

    override fun initView(savedInstanceState: Bundle?) {

        Analytics.logEvent(StringDecoder.decode("", ""), false)

        val binding = getViewBinding()

        setToolbarTitle(getString(R.string.blood_pressure_Step16))

        // Both lists hold the presets from 2000 to 18000, and the first also starts with 200. The
        // list is chosen by comparing the two decoded strings.
        val items = if (StringDecoder.decode("", "").endsWith(StringDecoder.decode("", ""))) {
            arrayListOf(
                200, 2000, 4000, 6000, 8000, 10000, 12000, 15000, 18000
            )
        } else {
            arrayListOf(
                2000, 4000, 6000, 8000, 10000, 12000, 15000, 18000
            )
        }

        stepAdapter.setList(items)

        // indexOf returns −1 when the saved target is not a preset. In that case it is shown in
        // the custom box, because no list row would carry a check mark.
        if (items.indexOf(AppSettings.targetStep) == -1) {
            binding.customStepText.setText(AppSettings.targetStep.toString())
        }

        // 攔截做
        binding.customStepLayout.setDebouncedClickListener { }


        // Draws the saved unit mode once before any tab is tapped.
        refreshUi()

        // stepMode 0 is the metric tab and 1 the imperial tab. Each tap saves the mode, then
        // redraws.
        binding.metricText.setDebouncedClickListener {
            AppSettings.setStepMode(0)
            refreshUi()
        }
        binding.imperialText.setDebouncedClickListener {
            AppSettings.setStepMode(1)
            refreshUi()
        }

        // 設定點擊事件，彈出鍵盤
        binding.weightLayout.setDebouncedClickListener {
            // Focuses the weight box and opens the keyboard. The decor view and its window token
            // are checked first, so nothing is requested while the window is not attached.
            binding.etWeight.run {
                requestFocus()
                val view: View? = window.peekDecorView()
                if (view != null && view.windowToken != null) {
                    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                    inputManager.showSoftInput(view, 2)
                }
            }
        }


        binding.lbsLayout.setDebouncedClickListener {
            binding.etLbs.run {
                requestFocus()
                val view: View? = window.peekDecorView()
                if (view != null && view.windowToken != null) {
                    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                    inputManager.showSoftInput(view, 2)
                }
            }
        }

        // With maxWeight 500 and step 10, a weight of 495 becomes 505, which is capped to 500.
        binding.ivWeightAdd.setDebouncedClickListener {
            incrementField(
                this@StepSetActivity, binding.etWeight, weight, maxWeight, weightStep
            )
        }

        // With a weight of 5, the step gives −5, which is clamped to 0.
        binding.ivWeightReduce.setDebouncedClickListener {
            decrementField(
                this@StepSetActivity, binding.etWeight, weight, weightStep
            )
        }

        // The new value is computed and capped in the same unit as weight, then converted with
        // convertWeight(…, 0, 1) only for display. The etLbs watcher converts the typed text back.
        binding.ivLbsAdd.setDebouncedClickListener {
            if (weight < maxWeight) {
                var newWeight = weight + weightStep
                if (newWeight > maxWeight) newWeight = maxWeight
                binding.etLbs.setText(StringDecoder.convertWeight(newWeight, 0, 1).toString())
            }
        }

        // The value is clamped at 0 before conversion, so the lbs box never shows a negative
        // amount.
        binding.ivLbsReduce.setDebouncedClickListener {
            if (weight > 0) {
                var newWeight = weight - weightStep
                if (newWeight < 0) newWeight = 0f
                binding.etLbs.setText(StringDecoder.convertWeight(newWeight, 0, 1).toString())
            }

        }


        // The kg box takes 0 to 500 as typed (unit 0). The lbs box gets the same bounds converted
        // for display, and unit 1 makes its watcher convert back with convertWeight(…, 1, 0).
        bindField(binding.etWeight, maxWeight, (0f), 0)
        bindField(
            binding.etLbs,
            StringDecoder.convertWeight(maxWeight, 0, 1),
            StringDecoder.convertWeight(0f, 0, 1),
            1
        )


        binding.heightLayout.setDebouncedClickListener {
            binding.etHeight.run {
                requestFocus()
                val view: View? = window.peekDecorView()
                if (view != null && view.windowToken != null) {
                    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                    inputManager.showSoftInput(view, 2)
                }
            }
        }


        binding.ftLayout.setDebouncedClickListener {
            binding.etFt.run {
                requestFocus()
                val view: View? = window.peekDecorView()
                if (view != null && view.windowToken != null) {
                    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                    inputManager.showSoftInput(view, 2)
                }
            }
        }

        binding.inLayout.setDebouncedClickListener {
            binding.etIn.run {
                requestFocus()
                val view: View? = window.peekDecorView()
                if (view != null && view.windowToken != null) {
                    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                    inputManager.showSoftInput(view, 2)
                }
            }
        }


        // 設置身高增加按鈕邏輯
        binding.ivHeightAdd.setDebouncedClickListener {
            // Steps heightCm by 1 and caps it at maxHeight, so 304.5 becomes 304.8.
            incrementField(
                this@StepSetActivity, binding.etHeight, heightCm, maxHeight, heightStep
            )
        }

        // 設置身高減少按鈕邏輯
        binding.ivHeightReduce.setDebouncedClickListener {
            decrementField(
                this@StepSetActivity, binding.etHeight, heightCm, heightStep
            )
        }


        // 設置英尺增加按鈕邏輯
        binding.ivFtAdd.setDebouncedClickListener {
            // feet is an Int, so this is done inline rather than through the Float helper. At 9,
            // no text is written.
            if (feet < maxFeet) {
                var newFeet = feet + heightStep
                if (newFeet > maxFeet) newFeet = maxFeet
                binding.etFt.setText(newFeet.toString())
            }
        }

        // 設置英尺減少按鈕邏輯
        binding.ivFtReduce.setDebouncedClickListener {
            if (feet > 0) {
                var newFeet = feet - heightStep
                if (newFeet < 0) newFeet = 0
                binding.etFt.setText(newFeet.toString())
            }
        }

        // 設置英寸增加按鈕邏輯
        binding.ivInAdd.setDebouncedClickListener {
            // Inches step by 1 and are capped at maxInches, so 11.5 becomes 12.
            incrementField(
                this@StepSetActivity, binding.etIn, inches, maxInches, heightStep
            )
        }

        // 設置英寸減少按鈕邏輯
        binding.ivInReduce.setDebouncedClickListener {
            decrementField(
                this@StepSetActivity, binding.etIn, inches, heightStep
            )
        }


        // Each height box gets its range filter plus its own watcher and focus listener. The
        // centimetre and inch focus listeners also receive the upper bound.
        setFilter(binding.etHeight, maxHeight, 0f)
        binding.etHeight.addTextChangedListener(HeightTextWatcher(this, binding.etHeight))
        binding.etHeight.onFocusChangeListener =
            HeightFocusListener(binding.etHeight, this, maxHeight)

        setFilter(binding.etFt, maxFeet.toFloat(), 0f)
        binding.etFt.addTextChangedListener(FeetTextWatcher(this, binding.etFt))
        binding.etFt.onFocusChangeListener =
            FeetFocusListener(binding.etFt)

        setFilter(binding.etIn, maxInches, 0f)
        binding.etIn.addTextChangedListener(WeightTextWatcher(this, binding.etIn))
        binding.etIn.onFocusChangeListener =
            WeightFocusListener(binding.etIn, this, maxInches)

    }

    fun refreshUi() {

        val binding = getViewBinding()

        // The selected tab gets the shape background, 1 dp elevation and color c5, and the other
        // tab goes transparent with no elevation. The metric and imperial rows receive 0 and 8 in
        // opposite branches.
        if (AppSettings.stepMode == 0) {

            binding.metricText.run {
                setBackgroundResource(R.drawable.shape_c1_7)
                elevation = SizeUtils.dp2px(1f).toFloat()
                setTextColor(getColor(R.color.c5))
            }
            c_2.l("", "", binding.heightLayout, 0)
            c_2.l("", "", binding.weightLayout, 0)


            binding.imperialText.run {
                setBackgroundResource(R.color.transparent)
                elevation = 0f
                setTextColor(getColor(R.color.t1))
            }

            c_2.l("", "", binding.ftLayout, 8)
            c_2.l("", "", binding.inLayout, 8)
            c_2.l("", "", binding.lbsLayout, 8)

            // setText here also fires the watchers attached in initView.
            binding.etWeight.setText(weight.toString())
            binding.etHeight.setText(heightCm.toString())

        } else {

            binding.metricText.run {
                setBackgroundResource(R.color.transparent)
                elevation = 0f
                setTextColor(getColor(R.color.t1))
            }
            c_2.l("", "", binding.heightLayout, 8)
            c_2.l("", "", binding.weightLayout, 8)

            binding.imperialText.run {
                setBackgroundResource(R.drawable.shape_c1_7)
                elevation = SizeUtils.dp2px(1f).toFloat()
                setTextColor(getColor(R.color.c5))
            }

            c_2.l("", "", binding.ftLayout, 0)
            c_2.l("", "", binding.inLayout, 0)
            c_2.l("", "", binding.lbsLayout, 0)

            binding.etLbs.setText(StringDecoder.convertWeight(weight, 0, 1).toString())
            binding.etHeight.setText(heightCm.toString())

            // A 10 ft value is rewritten as 9 ft 12 in, the same 120 inches, so it stays within
            // the feet filter's maximum of 9.
            if (feet == 10) {
                feet = 9
                inches = 12f
            }

            binding.etFt.setText(feet.toString())
            binding.etIn.setText(inches.toString())

        }
    }

    companion object {
        const val DEFAULT_ARG = 0

        /**
         * Writes a rounded, capped value into the field only when currentValue is below maxValue.
         * The field's own watchers and filter handle what follows.
         */
        @JvmStatic
        fun incrementField(
            activity: StepSetActivity,
            field: EditText,
            currentValue: Float,
            maxValue: Float,
            step: Int
        ) {
            if (currentValue < maxValue) {
                val newValue = currentValue + step
                field.setText(StringDecoder.roundOff(if (newValue > maxValue) maxValue else newValue).toString())
            }
        }


        @JvmStatic
        fun decrementField(
            activity: StepSetActivity,
            field: EditText,
            currentValue: Float,
            step: Int
        ) {
            // Does nothing at 0 or below. Otherwise it subtracts step, floors the result at 0 and
            // writes it rounded, so 0.5 − 1 gives 0.
            if (currentValue > 0) {
                var newValue = currentValue - step
                if (newValue < 0) newValue = 0f
                field.setText(StringDecoder.roundOff(newValue).toString())
            }
        }
    }

    /**
     * Each row shows one preset target. Its check icon is visible only when the preset equals
     * AppSettings.targetStep.
     */
    inner class StepSelectAdapter() : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_set_step, null) {


        override fun convert(holder: BaseViewHolder, data: Int) {
            val step = data
            holder.setText(R.id.tv_step, step.toString())
            holder.setVisible(R.id.iv_check, AppSettings.targetStep == step)

            // Clicks go to ItemClickListener, which receives the row's value and this adapter.
            holder.itemView.setDebouncedClickListener(ItemClickListener(step, this))

            holder.setVisible(R.id.iv_line, getItemPosition(step) != itemCount)
        }

    }


    /**
     * Both values are clamped before saving: a weight of 520 is saved as 500, and −3 as 0. Each is
     * written to AppSettings and then encoded in MMKV, falling back to the default instance when
     * MmkvStore.mmkv is null.
     */
    override fun onPause() {

        super.onPause()

        // check weight
        if (weight < 0) {
            weight = 0f
        } else if (weight > maxWeight) {
            weight = maxWeight
        }

        AppSettings.weight = weight
        val weightKey = StringDecoder.decode("", "")
        // Weight and height are saved in separate try blocks, so a failed weight write still lets
        // the height write run.
        try {
            val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode(weightKey, weight)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // check height

        if (heightCm < 0) {
            heightCm = 0f
        } else if (heightCm > maxHeight) {
            heightCm = maxHeight
        }

        AppSettings.height = heightCm
        val heightKey = StringDecoder.decode("", "")
        try {
            val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode(heightKey, heightCm)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Clearing the box resets weight to defaultWeight. Other text is normalised, parsed and stored
     * in weight, converted first when unit is not 0.
     */
    fun bindField(field: EditText, max: Float, min: Float, unit: Int) {

        setFilter(field, max, min)
        field.addTextChangedListener(
            object : TextWatcher {

                override fun afterTextChanged(s: Editable?) {

                    if (s.toString().isEmpty()) {
                        weight = defaultWeight
                    } else {

                        var str = s.toString()

                        // Text starting with the decoded prefix gets a "0" placed in front before
                        // it is parsed.
                        if (str.startsWith(StringDecoder.decode("", ""), false)) {
                            str = "0$str"
                        }

                        if (str.endsWith(StringDecoder.decode("", ""))) {
                            str = a_2.g(str, '0')
                        }

                        if (unit == 0) {
                            weight = str.toFloat()
                        } else {
                            weight = StringDecoder.convertWeight(str.toFloat(), 1, 0)
                        }
                        // Keeps the cursor at the end of the text after each edit.
                        field.setSelection(field.text.length)
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            }
        )

        // The focus listener gets the same unit and bounds as the filter.
        field.onFocusChangeListener =
            ValueFocusListener(field, this@StepSetActivity, unit, min, max)
    }


    fun setFilter(field: EditText, max: Float, min: Float) {
        // Assigning a new array replaces every filter already on the field, including any set in
        // the layout.
        field.filters = arrayOf<InputFilter>(HeightInputFilter(this@StepSetActivity, min, max))
    }


}
