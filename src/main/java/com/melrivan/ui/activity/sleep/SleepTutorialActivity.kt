package com.melrivan.ui.activity.sleep

import app.log.Analytics
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.Ktx
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivitySleepTutorialBinding
import com.melrivan.ui.base.ToolbarActivity
import com.melrivan.ui.dialog.ContactUsDialog
import app.logging.setDebouncedClickListener
import feedback.FeedbackInfo
import app.pressure.ActivityRouter
import app.common.DeviceInfo
import vip.VipManager

class SleepTutorialActivity : ToolbarActivity<BaseViewModel, ActivitySleepTutorialBinding>() {

    /**
     * 设置带高亮的文本，将方括号内的内容设置为颜色值为c6的文字
     */
    fun setHighlightedText(textView: TextView, templateRes: String, highlightText: String) {
        try {
            val fullText = String.format(templateRes, highlightText)
            val spannableString = SpannableString(fullText)
            val startIndex = "[$highlightText]".let { fullText.indexOf(it) }
            val endIndex = startIndex + "[$highlightText]".length
            
            val color = ContextCompat.getColor(
                Ktx.app.applicationContext, 
                R.color.c6
            )
            
            spannableString.setSpan(
                ForegroundColorSpan(color),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            
            textView.text = spannableString
        } catch (e: Exception) {
            // 如果处理失败，回退到普通文本
            textView.text = String.format(templateRes, highlightText)
        }
    }
    companion object {
        @JvmField
        val defaultSource: String = StringDecoder.decode("", "")

        init {
            // 返回值未使用
            StringDecoder.decode("", "")
        }

        /**
         * 启动 Sleep 教程
         * @param context Context 上下文
         * @param source 来源
         */
        fun start(context: Context, source: String) {
            val intent = Intent(context, SleepTutorialActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), source)
            context.startActivity(intent)
        }
    }

    override fun getThemeColorRes(): Int {
        return R.color.c1_1_start
    }

    override fun initView(savedInstanceState: Bundle?) {
        val title = getString(R.string.blood_pressure_Sleep_Tutorial)
        setToolbarTitle(title)

        // 获取来源参数，为空时使用默认来源
        val source = intent.getStringExtra(StringDecoder.decode("", "")) ?: defaultSource

        // 埋点，附带来源
        Analytics.instance.trackEvent(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") to source,
        )

        vb.apply {
            // 我知道了按钮点击事件
            viewIKonw.setDebouncedClickListener {
                // toggle 埋点：关闭时发送
                Analytics.instance.trackSwitch(StringDecoder.decode("", ""), false)
                finish()
            }

            // 联系我们点击事件
            tvContactUs.setDebouncedClickListener {
                // toggle 埋点：点击 Contact us
                Analytics.instance.trackSwitch(StringDecoder.decode("", ""), false)
                val subject = getString(R.string.blood_pressure_Suggestion, getString(R.string.pressure_app_name))
                val sb = StringBuilder()
                val vip = VipManager
                if (vip.isVip()) {
                    sb.append(StringDecoder.decode("", "")).append(vip.getUserEmail()).append('\n')
                } else {
                    sb.append(StringDecoder.decode("", "")).append(DeviceInfo.getDeviceInfo(this@SleepTutorialActivity)).append('\n')
                }

                sb.append(StringDecoder.decode("", "")).append(FeedbackInfo.appInfo(this@SleepTutorialActivity)).append('\n')
                val body = sb.toString()
                val intent = Intent(StringDecoder.decode("", "")).apply {
                    data = Uri.parse("${StringDecoder.decode("", "")}${ActivityRouter.instance.getRouteBase()}${StringDecoder.decode("", "")}${Uri.encode(subject)}${StringDecoder.decode("", "")}${Uri.encode(body)}")
                }
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    ContactUsDialog().show(supportFragmentManager)
                }
            }

            // 设置动态文本
            // Step Num 的 format 模板
            tvStep1Title.text = String.format(
                Ktx.app.applicationContext.getString(R.string.blood_pressure_Sleep_Tutorial_Step_Num),
                StringDecoder.decode("", "")
            )
            tvStep2Title.text = String.format(
                Ktx.app.applicationContext.getString(R.string.blood_pressure_Sleep_Tutorial_Step_Num),
                StringDecoder.decode("", "")
            )
            tvStep3Title.text = String.format(
                Ktx.app.applicationContext.getString(R.string.blood_pressure_Sleep_Tutorial_Step_Num),
                StringDecoder.decode("", "")
            )
            tvStep4Title.text = String.format(
                Ktx.app.applicationContext.getString(R.string.blood_pressure_Sleep_Tutorial_Step_Num),
                StringDecoder.decode("", "")
            )
            tvStep5Title.text = String.format(
                Ktx.app.applicationContext.getString(R.string.blood_pressure_Sleep_Tutorial_Step_Num),
                StringDecoder.decode("", "")
            )
            tvStep6Title.text = String.format(
                Ktx.app.applicationContext.getString(R.string.blood_pressure_Sleep_Tutorial_Step_Num),
                StringDecoder.decode("", "")
            )
            tvStep4FirstContent.text = String.format(
                Ktx.app.applicationContext.getString(R.string.blood_pressure_Sleep_Tutorial_Step4_First_Content),
                Ktx.app.applicationContext.getString(R.string.pressure_app_name)
            )
            tvStep1Content.apply {
                val template = Ktx.app.applicationContext.getString(R.string.blood_pressure_Sleep_Tutorial_Step1_Content)
                val appName = Ktx.app.applicationContext.getString(R.string.pressure_app_name)
                val sleepStr = Ktx.app.applicationContext.getString(R.string.blood_pressure_Sleep)
                try {
                    val fullText = String.format(template, appName, sleepStr)
                    val spannableString = SpannableString(fullText)
                    val highlightText = "[$sleepStr]"
                    val startIndex = fullText.indexOf(highlightText)
                    val endIndex = startIndex + highlightText.length
                    
                    spannableString.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                Ktx.app.applicationContext, 
                                R.color.c6
                            )
                        ),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    text = spannableString
                } catch (e: Exception) {
                    text = String.format(template, appName, sleepStr)
                }
            }

            setHighlightedText(tvStep2Content, Ktx.app.applicationContext.getString(R.string.blood_pressure_Sleep_Tutorial_Step2_Content), Ktx.app.applicationContext.getString(R.string.blood_pressure_HomeSleep_GoToSleep))
            setHighlightedText(tvStep3ThirdContent, Ktx.app.applicationContext.getString(R.string.blood_pressure_Sleep_Tutorial_Step3_Third_Content), Ktx.app.applicationContext.getString(R.string.blood_pressure_Sleep_Tutorial_Step3_Third_Content_HighLight))
            setHighlightedText(tvStep4SecondContent, Ktx.app.applicationContext.getString(R.string.blood_pressure_Sleep_Tutorial_Step4_Second_Content), Ktx.app.applicationContext.getString(R.string.blood_pressure_Sleep_Tutorial_Step4_Second_Content_HighLight))
            setHighlightedText(tvStep5Content, Ktx.app.applicationContext.getString(R.string.blood_pressure_Sleep_Tutorial_Step5_Content), Ktx.app.applicationContext.getString(R.string.blood_pressure_Action))
            setHighlightedText(tvStep6Content, Ktx.app.applicationContext.getString(R.string.blood_pressure_Sleep_Tutorial_Step6_Content), Ktx.app.applicationContext.getString(R.string.blood_pressure_Sleep_Over))
        }
    }
}
