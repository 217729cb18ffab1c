/*
 * Shows a daily horoscope for the constellation index stored in MMKV, with a native ad, and lets
 * the user pick another sign from a chooser dialog. initView reads the stored index and closes the
 * screen if none is stored; otherwise it asks the view model to load that index. observeData
 * reacts to the view model's state holder: it shows the empty page on an error signal or on a
 * response with no info, and otherwise fills in the icon, names, content and a clickable source
 * line. Each load, whether the first or one from the dialog, follows the same pair of analytics
 * events.
 */
package com.melrivan.ui.activity.constellation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import strings.StringDecoder
import ads.AdManager
import app.common.MmkvStore
import app.common.SystemBarUtils
import app.log.Analytics
import app.logging.setDebouncedClickListener
import com.ads.base.model.NativeViewType
import com.ads.base.model.ShowType
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.Ktx
import com.melrivan.databinding.ActivityConstellationHoroscopeBinding
import com.melrivan.model.ConstellationBean
import com.melrivan.ui.base.BaseActivity
import com.melrivan.ui.dialog.constellation.ConstellationChooseDialog
import com.melrivan.ui.viewmodel.ConstellationHoroscopeViewModel
import com.tencent.mmkv.MMKV
import callbacks.AdLoadListener
import callbacks.BackPressedHandler

class ConstellationHoroscopeActivity :
    BaseActivity<ConstellationHoroscopeViewModel, ActivityConstellationHoroscopeBinding>() {
    companion object{
        /**
         * Intent extra key read in initView; it is also the parameter name sent with the second
         * analytics event.
         */
        @JvmField
        val extraKey = StringDecoder.decode("", "")
        @JvmField
        val defaultConstellation = StringDecoder.decode("", "")

        private val MMKV_KEY_BIRTHDAY = StringDecoder.decode("", "")
        private val AdSlot_NativeInfoFlow_Id = StringDecoder.decode("", "")
        private val appFlyEventName = StringDecoder.decode("", "")
        private val fbEventName = StringDecoder.decode("", "")

        /**
         * Puts the constellation into the intent under a decoded key and starts this activity from
         * the given context.
         */
        fun start(activity: Context, constellation: String = StringDecoder.decode("", "")) {
            val intent = Intent(activity, ConstellationHoroscopeActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""),constellation)
            activity.startActivity(intent)
        }
    }

    override fun observeData() {
        viewModel().stateHolder.apply {
            // An error only reveals the empty page; the page is hidden again only by a later
            // response that carries info.
            errorSignal.observe(this@ConstellationHoroscopeActivity){
                binding().emptyPageBinding.root.visibility = View.VISIBLE
            }
            horoscopeData.observe(this@ConstellationHoroscopeActivity){ dataResp ->
                val oneDayHoroscopeInfo = dataResp.info ?: run {
                    binding().emptyPageBinding.root.visibility = View.VISIBLE
                    return@observe
                }
                // Hidden on success, so the empty page from an earlier failure does not cover the
                // new data.
                binding().emptyPageBinding.root.visibility = View.GONE
                // Icon and names come from the constellation in the response, not from the index
                // or name that was requested.
                val constellationBean = ConstellationBean(oneDayHoroscopeInfo.constellation)
                binding().apply {
                    ivConstellation.setImageResource(constellationBean.getConstellationBigIcon())
                    tvHoroscopeName.text = constellationBean.getConstellationName()
                    tvConstellation.text = constellationBean.getConstellationName()
                    tvTip.text = StringDecoder.decode("", "")+ Ktx.app.getString(R.string.blood_pressure_Horoscope15)+ StringDecoder.decode("", "")
                   // Content is replaced only when both content and dayText are non-blank;
                   // otherwise tvHoroscopeContent keeps its previous text.
                   if (!oneDayHoroscopeInfo.content.isNullOrBlank()&&!oneDayHoroscopeInfo.dayText.isNullOrBlank()){
                       // The size is 16sp converted to pixels with the current display metrics;
                       // with a scaled density of 2.0 this gives 32px. The false argument means
                       // the value is already in pixels.
                       val sizeSpan = AbsoluteSizeSpan(
                           TypedValue.applyDimension(
                               TypedValue.COMPLEX_UNIT_SP,
                               16f,
                               resources.displayMetrics
                           ).toInt(),
                           false
                       )
                       val spannableString = SpannableStringBuilder(oneDayHoroscopeInfo.content)
                       // The span covers the whole content, from 0 to its length; the !! cannot
                       // fail because the check above ruled out null.
                       spannableString.setSpan(
                           sizeSpan,
                           0,
                           oneDayHoroscopeInfo.content!!.length,
                           Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                       )
                       tvHoroscopeContent.text = spannableString
                   }

                    if (!oneDayHoroscopeInfo.source.isNullOrBlank()){
                        var clickSpan = HoroscopeSourceSpan(oneDayHoroscopeInfo,this@ConstellationHoroscopeActivity)
                        val sourceStr = Ktx.app.getString(R.string.blood_pressure_Test13) + ":"
                        val sourceText = SpannableString(sourceStr+oneDayHoroscopeInfo.source)
                        // Only the part after the label is clickable. For example, a 5-character
                        // label plus ":" gives a start of 6, so the span runs from 6 to the end of
                        // the source text.
                        sourceText.setSpan(clickSpan, sourceStr.length, sourceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                        tvHoroscopeSource.text = sourceText
                        // Without LinkMovementMethod, taps on the text never reach the
                        // ClickableSpan.
                        tvHoroscopeSource.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        SystemBarUtils.applyStatusBarMargin(binding().toolbar, 0)
        // The index falls back to -1 when the key is absent, and any exception while getting or
        // reading the store also yields -1.
        val theConstellationIndex = try {
            val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
            mmkv.decodeInt(MMKV_KEY_BIRTHDAY, -1)
        }catch (ex:Exception){
            ex.printStackTrace()
            -1
        }
        // -1 means no index is stored, so the screen closes before any analytics, load or ad is
        // started.
        if (theConstellationIndex==-1){
            finish()
            return
        }
        // The extra, or the default when it is missing, is sent only with the analytics event; the
        // load below uses the stored index.
        val constellation = intent.getStringExtra(extraKey)?:defaultConstellation

        Analytics.logAppsFlyerEvent(appFlyEventName)
        Analytics.logFacebookEvent(fbEventName, extraKey to constellation)

        binding().emptyPageBinding.root.setBackgroundColor(ContextCompat.getColor(this,R.color.c1))
        viewModel().loadOneDayHoroscope(theConstellationIndex)

        AdManager.showNativeAdInternal(
            binding().adBinding.adLayout,
            NativeViewType.Native1,
            AdSlot_NativeInfoFlow_Id,
            ShowType.Mix,
            AdLoadListener(this)
        )

        binding().apply {
            // The toolbar back button calls the same registered callback, so both back paths go
            // through BackPressedHandler.
            val onBackPressedCallback =
                onBackPressedDispatcher.addCallback(onBackPressed = BackPressedHandler(this@ConstellationHoroscopeActivity))
            ivToolbarBack.setDebouncedClickListener{
                onBackPressedCallback.handleOnBackPressed()
            }

            llyConstellationChoose.setDebouncedClickListener{
                // A chosen name logs the same two events and loads by name; the result arrives
                // through the horoscopeData observer above.
                ConstellationChooseDialog.getInstance(false,0L)
                    .setITop(0)
                    .show(supportFragmentManager, StringDecoder.decode("NDQ8H7JhcWPj\u002FYlFeXFer","3i909NAGVTKe8rk")) { name ->
                        Analytics.logAppsFlyerEvent(appFlyEventName)
                        Analytics.logFacebookEvent(fbEventName, extraKey to name)
                        viewModel().loadOneDayHoroscope(name)
                    }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        SystemBarUtils.setup(window)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }
}
