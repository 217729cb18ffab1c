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

    private val stepAdapter: StepSelectAdapter by lazy {
        val element = StepSelectAdapter()
        getViewBinding().rvStep.adapter = element
        element
    }

    @JvmField
    var maxFeet = 9
    @JvmField
    var maxInches = 12f
    @JvmField
    var maxHeight = 304.8f


    @JvmField
    var heightStep = 1


    @JvmField
    var heightCm = AppSettings.loadHeight()
    @JvmField
    var feet = (StringDecoder.convertHeight(heightCm, 0, 1) / 12f).toInt() //轉換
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
    @JvmField
    val defaultWeight = AppSettings.loadWeight()

    override fun initView(savedInstanceState: Bundle?) {

        Analytics.logEvent(StringDecoder.decode("", ""), false)

        val binding = getViewBinding()

        setToolbarTitle(getString(R.string.blood_pressure_Step16))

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

        if (items.indexOf(AppSettings.targetStep) == -1) {
            binding.tvCustomStep.setText(AppSettings.targetStep.toString())
        }

        // 攔截做
        binding.llIntercept.setDebouncedClickListener { }


        refreshUi()

        binding.tvMetric.setDebouncedClickListener {
            AppSettings.setStepMode(0)
            refreshUi()
        }
        binding.tvImperial.setDebouncedClickListener {
            AppSettings.setStepMode(1)
            refreshUi()
        }

        // 設定點擊事件，彈出鍵盤
        binding.llWeightKg.setDebouncedClickListener {
            binding.etWeightKg.run {
                requestFocus()
                val view: View? = window.peekDecorView()
                if (view != null && view.windowToken != null) {
                    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                    inputManager.showSoftInput(view, 2)
                }
            }
        }


        binding.llWeightLb.setDebouncedClickListener {
            binding.etWeightLb.run {
                requestFocus()
                val view: View? = window.peekDecorView()
                if (view != null && view.windowToken != null) {
                    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                    inputManager.showSoftInput(view, 2)
                }
            }
        }

        binding.ivWeightKgAdd.setDebouncedClickListener {
            incrementField(
                this@StepSetActivity, binding.etWeightKg, weight, maxWeight, weightStep
            )
        }

        binding.ivWeightKgSub.setDebouncedClickListener {
            decrementField(
                this@StepSetActivity, binding.etWeightKg, weight, weightStep
            )
        }

        binding.ivWeightLbAdd.setDebouncedClickListener {
            if (weight < maxWeight) {
                var newWeight = weight + weightStep
                if (newWeight > maxWeight) newWeight = maxWeight
                binding.etWeightLb.setText(StringDecoder.convertWeight(newWeight, 0, 1).toString())
            }
        }

        binding.ivWeightLbSub.setDebouncedClickListener {
            if (weight > 0) {
                var newWeight = weight - weightStep
                if (newWeight < 0) newWeight = 0f
                binding.etWeightLb.setText(StringDecoder.convertWeight(newWeight, 0, 1).toString())
            }

        }


        bindField(binding.etWeightKg, maxWeight, (0f), 0)
        bindField(
            binding.etWeightLb,
            StringDecoder.convertWeight(maxWeight, 0, 1),
            StringDecoder.convertWeight(0f, 0, 1),
            1
        )


        binding.llHeightCm.setDebouncedClickListener {
            binding.etHeightCm.run {
                requestFocus()
                val view: View? = window.peekDecorView()
                if (view != null && view.windowToken != null) {
                    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                    inputManager.showSoftInput(view, 2)
                }
            }
        }


        binding.llHeightFt.setDebouncedClickListener {
            binding.etFeet.run {
                requestFocus()
                val view: View? = window.peekDecorView()
                if (view != null && view.windowToken != null) {
                    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                    inputManager.showSoftInput(view, 2)
                }
            }
        }

        binding.llHeightIn.setDebouncedClickListener {
            binding.etInches.run {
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
        binding.ivHeightCmAdd.setDebouncedClickListener {
            incrementField(
                this@StepSetActivity, binding.etHeightCm, heightCm, maxHeight, heightStep
            )
        }

        // 設置身高減少按鈕邏輯
        binding.ivHeightCmSub.setDebouncedClickListener {
            decrementField(
                this@StepSetActivity, binding.etHeightCm, heightCm, heightStep
            )
        }


        // 設置英尺增加按鈕邏輯
        binding.ivFeetAdd.setDebouncedClickListener {
            if (feet < maxFeet) {
                var newFeet = feet + heightStep
                if (newFeet > maxFeet) newFeet = maxFeet
                binding.etFeet.setText(newFeet.toString())
            }
        }

        // 設置英尺減少按鈕邏輯
        binding.ivFeetSub.setDebouncedClickListener {
            if (feet > 0) {
                var newFeet = feet - heightStep
                if (newFeet < 0) newFeet = 0
                binding.etFeet.setText(newFeet.toString())
            }
        }

        // 設置英寸增加按鈕邏輯
        binding.ivInchesAdd.setDebouncedClickListener {
            incrementField(
                this@StepSetActivity, binding.etInches, inches, maxInches, heightStep
            )
        }

        // 設置英寸減少按鈕邏輯
        binding.ivInchesSub.setDebouncedClickListener {
            decrementField(
                this@StepSetActivity, binding.etInches, inches, heightStep
            )
        }


        setFilter(binding.etHeightCm, maxHeight, 0f)
        binding.etHeightCm.addTextChangedListener(HeightTextWatcher(this, binding.etHeightCm))
        binding.etHeightCm.onFocusChangeListener =
            HeightFocusListener(binding.etHeightCm, this, maxHeight)

        setFilter(binding.etFeet, maxFeet.toFloat(), 0f)
        binding.etFeet.addTextChangedListener(FeetTextWatcher(this, binding.etFeet))
        binding.etFeet.onFocusChangeListener =
            FeetFocusListener(binding.etFeet)

        setFilter(binding.etInches, maxInches, 0f)
        binding.etInches.addTextChangedListener(WeightTextWatcher(this, binding.etInches))
        binding.etInches.onFocusChangeListener =
            WeightFocusListener(binding.etInches, this, maxInches)

    }

    fun refreshUi() {

        val binding = getViewBinding()

        if (AppSettings.stepMode == 0) {

            binding.tvMetric.run {
                setBackgroundResource(R.drawable.shape_c1_7)
                elevation = SizeUtils.dp2px(1f).toFloat()
                setTextColor(getColor(R.color.c5))
            }
            c_2.l("", "", binding.llHeightCm, 0)
            c_2.l("", "", binding.llWeightKg, 0)


            binding.tvImperial.run {
                setBackgroundResource(R.color.transparent)
                elevation = 0f
                setTextColor(getColor(R.color.t1))
            }

            c_2.l("", "", binding.llHeightFt, 8)
            c_2.l("", "", binding.llHeightIn, 8)
            c_2.l("", "", binding.llWeightLb, 8)

            binding.etWeightKg.setText(weight.toString())
            binding.etHeightCm.setText(heightCm.toString())

        } else {

            binding.tvMetric.run {
                setBackgroundResource(R.color.transparent)
                elevation = 0f
                setTextColor(getColor(R.color.t1))
            }
            c_2.l("", "", binding.llHeightCm, 8)
            c_2.l("", "", binding.llWeightKg, 8)

            binding.tvImperial.run {
                setBackgroundResource(R.drawable.shape_c1_7)
                elevation = SizeUtils.dp2px(1f).toFloat()
                setTextColor(getColor(R.color.c5))
            }

            c_2.l("", "", binding.llHeightFt, 0)
            c_2.l("", "", binding.llHeightIn, 0)
            c_2.l("", "", binding.llWeightLb, 0)

            binding.etWeightLb.setText(StringDecoder.convertWeight(weight, 0, 1).toString())
            binding.etHeightCm.setText(heightCm.toString())

            if (feet == 10) {
                feet = 9
                inches = 12f
            }

            binding.etFeet.setText(feet.toString())
            binding.etInches.setText(inches.toString())

        }
    }

    companion object {
        const val DEFAULT_ARG = 0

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
            if (currentValue > 0) {
                var newValue = currentValue - step
                if (newValue < 0) newValue = 0f
                field.setText(StringDecoder.roundOff(newValue).toString())
            }
        }
    }

    inner class StepSelectAdapter() : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_set_step, null) {


        override fun convert(holder: BaseViewHolder, data: Int) {
            val step = data
            holder.setText(R.id.tv_step, step.toString())
            holder.setVisible(R.id.iv_check, AppSettings.targetStep == step)

            holder.itemView.setDebouncedClickListener(ItemClickListener(step, this))

            holder.setVisible(R.id.iv_line, getItemPosition(step) != itemCount)
        }

    }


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


    fun bindField(field: EditText, max: Float, min: Float, unit: Int) {

        setFilter(field, max, min)
        field.addTextChangedListener(
            object : TextWatcher {

                override fun afterTextChanged(s: Editable?) {

                    if (s.toString().isEmpty()) {
                        weight = defaultWeight
                    } else {

                        var str = s.toString()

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
                        field.setSelection(field.text.length)
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            }
        )

        field.onFocusChangeListener =
            ValueFocusListener(field, this@StepSetActivity, unit, min, max)
    }


    fun setFilter(field: EditText, max: Float, min: Float) {
        field.filters = arrayOf<InputFilter>(HeightInputFilter(this@StepSetActivity, min, max))
    }


}
