/*
 * Shows an introduction screen for one breathing exercise type. It reads the type and a boolean
 * flag from the launching Intent, closes at once if no type arrived, and logs an analytics event.
 * A when over the type fills four instruction strings and a list of BloodPressureStep entries
 * built from that type's step enum. Those feed the text views and a row of per-step columns built
 * in code, over the type's image shown center-cropped and blurred. The start button logs a second
 * event, opens BreatheReadyActivity only when the flag is set, and then finishes.
 */
package com.melrivan.ui.activity.breath

import jp.wasabeef.glide.transformations.BlurTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.blankj.utilcode.util.BarUtils

import app.log.Analytics
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.data.BreathConfigStore
import app.logging.setDebouncedClickListener
import com.appsky.melrivan.sleeptracker.R
import com.bumptech.glide.Glide
import com.frame.mvvm.base.Ktx
import com.melrivan.databinding.ActivityBreatheIntroductionDetailBinding
import com.melrivan.ui.base.BaseActivity
import com.melrivan.ui.viewmodel.BreatheViewModel
import display.DisplayUtils
import model.BloodPressureStep
import strings.StringDecoder
import app.common.SystemBarUtils

class BreatheIntroductionDetailActivity : BaseActivity<BreatheViewModel, ActivityBreatheIntroductionDetailBinding>() {

    /**
     * Read from the Intent in initView; when true, pressing the start button opens
     * BreatheReadyActivity before this screen finishes.
     */
    var launchReadyScreen: Boolean = false
    /**
     * Set in initView from the Serializable extra; it stays null only when that extra is missing
     * or of another type, and in that case the activity finishes before any later code reads it
     * with !!.
     */
    var breatheType: BreathConfigStore.BreatheType? = null

    companion object {
        /**
         * Puts the type in as a Serializable extra and the flag as false, so a screen opened
         * through this helper finishes on start without opening the ready screen.
         */
        fun start(context: Context, breatheType: BreathConfigStore.BreatheType) {
            val intent = Intent(context, BreatheIntroductionDetailActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), breatheType)
            intent.putExtra(StringDecoder.decode("", ""), false)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // The safe cast as? turns a missing or wrong-typed extra into null instead of throwing
        // ClassCastException.
        breatheType = (intent.getSerializableExtra(StringDecoder.decode("", "")) as? BreathConfigStore.BreatheType)
        launchReadyScreen = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        val bt0 = breatheType
        // With no type there is nothing to show, so the activity closes and initView returns
        // before any analytics, binding or view building.
        if (bt0 == null) {
            finish()
            return
        }
        Analytics.logEvent(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") to BreathConfigStore.analyticsName(bt0)
        )
        // The !! cannot fail here because the null case returned above and nothing changes the
        // property in between.
        val type = this.breatheType!!
        // The bindings below read indexes 0 to 3, so each type must add exactly four strings here;
        // the else branch adds none.
        val instructions: MutableList<String> = mutableListOf()
        // Steps keep the declaration order of their enum's values(), and that order becomes the
        // left-to-right order of the columns built further down.
        val steps = mutableListOf<BloodPressureStep<Int?, Int?, Int?>>()
        when (type) {
            BreathConfigStore.BreatheType.MEDITATION -> {
                val ids = listOf(
                    R.string.blood_pressure_Meditation_30,
                    R.string.blood_pressure_Meditation_31,
                    R.string.blood_pressure_Meditation_33,
                    R.string.blood_pressure_Meditation_35
                )
                // Entries are added in list order, so the first id in ids ends up in
                // tvInstruction1 and the fourth in tvInstruction4.
                ids.forEach { id -> instructions += StringBuilder().apply {
                    append(android.support.v4.media.c_2.d(Ktx.n, id))
                }.toString() }
                BreathConfigStore.MeditationStep.values().forEach {
                    // Each enum entry supplies, in constructor order, its seconds, its label
                    // resource and its unit's label resource; the column builder below reads only
                    // the first two.
                    steps += BloodPressureStep(it.seconds, it.labelRes, it.unit.labelRes)
                }
            }

            // Same pattern as MEDITATION: four instruction ids, then one step per CircleStep
            // entry.
            BreathConfigStore.BreatheType.CIRCLE -> {
                val ids = listOf(
                    R.string.blood_pressure_Meditation_36,
                    R.string.blood_pressure_Meditation_37,
                    R.string.blood_pressure_Breathe_Type_478_Introduction_Third,
                    R.string.blood_pressure_Meditation_42
                )
                ids.forEach { id -> instructions += StringBuilder().apply {
                    append(android.support.v4.media.c_2.d(Ktx.n, id))
                }.toString() }
                BreathConfigStore.CircleStep.values().forEach {
                    steps += BloodPressureStep(it.seconds, it.labelRes, it.unit.labelRes)
                }
            }

            // Same pattern, with BoxStep supplying the phases; the remaining branches differ only
            // in their ids and step enum.
            BreathConfigStore.BreatheType.BOX -> {
                val ids = listOf(
                    R.string.blood_pressure_Breathe_Type_Box_Introduction_First,
                    R.string.blood_pressure_Breathe_Type_Box_Introdution_Second,
                    R.string.blood_pressure_Breathe_Type_Box_Introduction_Third,
                    R.string.blood_pressure_Breathe_Type_Box_Introduction_Fourth
                )
                ids.forEach { id -> instructions += StringBuilder().apply {
                    append(android.support.v4.media.c_2.d(Ktx.n, id))
                }.toString() }
                BreathConfigStore.BoxStep.values().forEach {
                    steps += BloodPressureStep(it.seconds, it.labelRes, it.unit.labelRes)
                }
            }

            BreathConfigStore.BreatheType.RESONANT -> {
                val ids = listOf(
                    R.string.blood_pressure_Breathe_Type_Resonant_Introduction_First,
                    R.string.blood_pressure_Breathe_Type_Resonant_Introduction_Second,
                    R.string.blood_pressure_Breathe_Type_Resonant_Introduction_Third,
                    R.string.blood_pressure_Breathe_Type_Resonant_Introduction_Fourth
                )
                ids.forEach { id -> instructions += StringBuilder().apply {
                    append(android.support.v4.media.c_2.d(Ktx.n, id))
                }.toString() }
                BreathConfigStore.ResonantStep.values().forEach {
                    steps += BloodPressureStep(it.seconds, it.labelRes, it.unit.labelRes)
                }
            }

            BreathConfigStore.BreatheType.NADI -> {
                val ids = listOf(
                    R.string.blood_pressure_Breathe_Type_Nadi_Introduction_First,
                    R.string.blood_pressure_Breathe_Type_Nadi_Introduction_Second,
                    R.string.blood_pressure_Breathe_Type_Nadi_Introduction_Third,
                    R.string.blood_pressure_Breathe_Type_Nadi_Introduction_Fourth
                )
                ids.forEach { id -> instructions += StringBuilder().apply {
                    append(android.support.v4.media.c_2.d(Ktx.n, id))
                }.toString() }
                BreathConfigStore.NadiStep.values().forEach {
                    steps += BloodPressureStep(it.seconds, it.labelRes, it.unit.labelRes)
                }
            }

            BreathConfigStore.BreatheType.DEEP -> {
                val ids = listOf(
                    R.string.blood_pressure_Breathe_Type_Deep_Introduction_First,
                    R.string.blood_pressure_Breathe_Type_Deep_Introduction_Second,
                    R.string.blood_pressure_Breathe_Type_Deep_Introduction_Third,
                    R.string.blood_pressure_Breathe_Type_Deep_Introduction_Fourth
                )
                ids.forEach { id -> instructions += StringBuilder().apply {
                    append(android.support.v4.media.c_2.d(Ktx.n, id))
                }.toString() }
                BreathConfigStore.DeepStep.values().forEach {
                    steps += BloodPressureStep(it.seconds, it.labelRes, it.unit.labelRes)
                }
            }

            BreathConfigStore.BreatheType.KAHUNA -> {
                val ids = listOf(
                    R.string.blood_pressure_Breathe_Type_Kahuna_Introduction_First,
                    R.string.blood_pressure_Breathe_Type_Kahuna_Introduction_Second,
                    R.string.blood_pressure_Breathe_Type_Kahuna_Introduction_Third,
                    R.string.blood_pressure_Breathe_Type_Kahuna_Introduction_Fourth
                )
                ids.forEach { id -> instructions += StringBuilder().apply {
                    append(android.support.v4.media.c_2.d(Ktx.n, id))
                }.toString() }
                BreathConfigStore.KahunaStep.values().forEach {
                    steps += BloodPressureStep(it.seconds, it.labelRes, it.unit.labelRes)
                }
            }

            BreathConfigStore.BreatheType.PURSED -> {
                val ids = listOf(
                    R.string.blood_pressure_Breathe_Type_Pursed_Introduction_First,
                    R.string.blood_pressure_Breathe_Type_Pursed_Introduction_Second,
                    R.string.blood_pressure_Breathe_Type_Pursed_Introduction_Third,
                    R.string.blood_pressure_Breathe_Type_Pursed_Introduction_Fourth
                )
                ids.forEach { id -> instructions += StringBuilder().apply {
                    append(android.support.v4.media.c_2.d(Ktx.n, id))
                }.toString() }
                BreathConfigStore.PursedStep.values().forEach {
                    steps += BloodPressureStep(it.seconds, it.labelRes, it.unit.labelRes)
                }
            }

            else -> {}
        }

        // 状态栏设置
        BarUtils.setStatusBarLightMode(this, false)
        SystemBarUtils.hideStatusBar(this)
        SystemBarUtils.applyStatusBarMargin(getBinding().toolbar, 0)

        // 绑定数据
        getBinding().tvInstruction1.text = instructions[0]
        getBinding().tvInstruction2.text = instructions[1]
        getBinding().tvInstruction3.text = instructions[2]
        getBinding().tvInstruction4.text = instructions[3]
        // The label's format string takes the step count as its single argument; for example, a
        // step enum with four entries passes 4.
        getBinding().tvStepsLabel.text = StringBuilder().apply {
            append(String.format(android.support.v4.media.c_2.d(Ktx.n, R.string.blood_pressure_Breathe_Type_Circle_Steps_Label), steps.size))
        }.toString()

        // CenterCrop runs first to fill the view, and BlurTransformation(25, 1) then blurs the
        // cropped result with radius 25 and sampling 1.
        Glide.with(this)
            .load(type.imageRes)
            .transform(CenterCrop(), BlurTransformation(25, 1))
            .into(getBinding().ivBackgroundImage)

        // 动态生成各阶段参数指标
        steps.forEach { step ->
            val seconds = (step.seconds as Number).toInt()
            // BloodPressureStep's type arguments are nullable Int, so the values are cast to
            // Number; a null seconds or name id would make this cast throw.
            val nameRes = (step.nameStringResId as Number).toInt()
            val container = LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                // Width 0 with weight 1 splits the row equally among all step columns; with four
                // steps, each column takes a quarter of the width.
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            }

            TextView(this).apply {
                text = android.support.v4.media.c_2.d(Ktx.n, nameRes)
                gravity = Gravity.CENTER
                setTextSize(13f)
                // Fixing the label at two lines gives every column the same label height, so the
                // seconds values line up across columns whether or not a label wraps.
                setLines(2)
                setTextColor(Color.WHITE)
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }.let { container.addView(it) }

            TextView(this).apply {
                // The value is the seconds count followed directly by the short seconds suffix;
                // for example, 4 seconds shows 4 and then the suffix with no space.
                text = "${seconds}${getString(R.string.blood_pressure_Breathe_Time_Simple_Second)}"
                gravity = Gravity.CENTER
                setTextSize(22f)
                setTextColor(Color.WHITE)
                setTypeface(null, Typeface.BOLD)
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    // The 4dp gap is converted to pixels because layout margins are set in pixels.
                    topMargin = DisplayUtils.dpToPx(4f)
                }
            }.let { container.addView(it) }

            // Each column is added after the previous one, so the row follows the order of steps.
            getBinding().llDynamicParamsList.addView(container)
        }

        // 交互绑定
        getBinding().ivCloseX.setDebouncedClickListener { finish() }

        // breatheType!! is safe here because initView returned before reaching this listener
        // whenever the type was null.
        getBinding().btnStartPractice.setDebouncedClickListener {
            Analytics.logEvent(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") to BreathConfigStore.analyticsName(breatheType!!)
            )
            if (launchReadyScreen) {
                BreatheReadyActivity.start(this)
            }
            // The activity finishes in both cases; when the flag is set, the ready screen is
            // started first so that it takes over.
            finish()
        }


    }
}
