/*
 * Weather detail screen: on creation it sets up system bar margins, click handlers and LiveData
 * observers, then starts a background weather load and shows ad slots through AdManager. The view
 * model's current, hourly and daily streams feed observer classes that render the page. Event-bus
 * subscriptions for location errors, location results and reloads update the shown city and fetch
 * weather again. When a location result carries two different cities, a choice dialog lets the
 * user pick one, which is saved through CityLocator before weather is refetched. Touch dispatch
 * clears chart selections when a tap lands outside a chart.
 */
package com.weather.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import weather.WeatherModule as AdManager
import com.blankj.utilcode.util.BarUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.activity.BaseVmVbActivity
import com.tencent.mmkv.MMKV
import com.weather.databinding.ActivityWeatherDetailBinding
import com.weather.model.City
import com.weather.network.rsp.weather.WeatherInfo
import com.weather.ui.dialog.LocationChooseDialog
import app.common.MmkvStore
import app.common.SystemBarUtils
import weather.detail.BackClickListener
import weather.detail.ForecastListObserver
import weather.detail.LocationPermissionClickListener
import weather.detail.requestLocalWeather
import weather.detail.ScrollColorListener
import weather.detail.TomorrowWeatherCallback
import weather.detail.UnitPopupClickListener
import weather.detail.WeatherInfoObserver
import events.LocationErrorEvent
import event.LocationResultEvent
import event.ReloadEvent
import app.logging.dpToPx
import app.logging.setDebouncedClickListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.location.CityLocator
import app.weather.repository.MmkvWeatherRepository

/**
 * 天气详情页
 */
class WeatherDetailActivity : BaseVmVbActivity<WeatherDetailViewModel, ActivityWeatherDetailBinding>() {

    /**
     * Callers open the screen through start, passing a source tag that initData reads back as the
     * "from" extra; a null activity makes the call do nothing.
     */
    companion object Launcher {
        fun start(activity: Activity?, from: String) {
            activity?.startActivity(Intent(activity, WeatherDetailActivity::class.java).apply {
                putExtra("from", from)
            })
        }
    }

    val repository = MmkvWeatherRepository()
    /**
     * Set in initData, and launched only when the permission prompt is still needed.
     */
    var permissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * Holds the latest choice dialog; each location result dismisses the previous one and builds a
     * new one.
     */
    var locationDialog: LocationChooseDialog? = null

    var cachedWeather: WeatherInfo? = null
    var currentWeather: WeatherInfo? = null

    override fun initData(bundle: Bundle?) {
        // A missing extra becomes an empty string, so AdManager's from is never set to null.
        val from = intent?.getStringExtra("from") ?: ""
        AdManager.getInstance().from = from
        BarUtils.setStatusBarLightMode(this, false)

        // 初始化状态
        SystemBarUtils.applyNavBarMargin(binding.head, dpToPx(this, 20))
        SystemBarUtils.applyStatusBarMargin(binding.toolbar, 0)
        binding.tvCity.text = CityLocator.get()
        binding.tvCurTempUnit.text = WeatherInfo.unit

        // 点击定位
        binding.actionLocation.setDebouncedClickListener(LocationPermissionClickListener(this))
        // 返回
        binding.actionBack.setDebouncedClickListener(BackClickListener(this))

        // Each observer is tied to this activity's lifecycle and receives the values the view
        // model posts from its IO coroutine.
        viewModel.currentWeather.observe(this, Observer(WeatherInfoObserver(this)))
        viewModel.hourlyWeather.observe(this, Observer(ForecastListObserver(this)))
        viewModel.dailyWeather.observe(this, Observer(TomorrowWeatherCallback(this)))
        // 单位
        binding.tvCurTempUnit.setDebouncedClickListener(UnitPopupClickListener(this))

        // 获取天气数据
        val model = viewModel
        // The load runs in the view model's scope rather than the activity's, so it is not
        // cancelled when the activity is recreated for a configuration change.
        model.viewModelScope.launch(Dispatchers.IO) { requestLocalWeather(model) }
        // 显示banner广告
        AdManager.getInstance().showBanner(binding.bannerAd)

        //渐变展示
        val parallaxState = Ref.FloatRef()
        // parallaxState starts at 0 and is set once, just before the first draw, to half the
        // header's height; ScrollColorListener reads the same FloatRef, so it sees 0 until then.
        // Example: a 400 px header gives 200f.
        OneShotPreDrawListener.add(binding.head, HeightUpdaterSource(binding.head, parallaxState))
        AdManager.getInstance().bindScroll(
            this, binding.recyclerNews, binding.scrollView, ScrollColorListener(parallaxState, this)
        )

        //定位权限请求
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {}
        // The stored flag makes this prompt run at most once while the flag stays saved, whatever
        // the user answered; the launcher's result callback does nothing.
        if (!MmkvStore.getBooleanValue("location_permisson_key")) {
            val context = applicationContext
            if (ContextCompat.checkSelfPermission(
                    context, Manifest.permission.ACCESS_COARSE_LOCATION
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                permissionLauncher?.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
                // Called right after launch rather than from the result callback, so the flag is
                // saved even if the user dismisses the prompt.
                saveLocationPermissionSetting()
            }
        }
    }

    /**
     * All three subscriptions are bound to this activity, become active from CREATED, and run
     * immediately on the main thread, so they can touch views directly.
     */
    override fun subscribeEvents() {
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).observeEvent(
            this, LocationErrorEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate
        ) { event: LocationErrorEvent ->
            // Code 0: the locator named the city by the geocoder alone.
            if (event.errorCode == 0) {
                // Only errorCode 0 refreshes the city label and refetches weather; other codes are
                // ignored here.
                binding.tvCity.text = CityLocator.get()
                // 获取天气数据
                viewModel.requestWeather()
            }
        }

        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).observeEvent(
            this, LocationResultEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate
        ) { event: LocationResultEvent ->
            locationDialog?.dismiss()
            locationDialog = LocationChooseDialog(city)
            // Equal cities need no choice, so the city is saved and weather is reloaded without
            // showing the dialog.
            if (event.first == event.second) {
                CityLocator.save(event.first, true)
                binding.tvCity.text = CityLocator.get()
                // 获取天气数据
                viewModel.requestWeather()
            } else {
                locationDialog?.let { dialog ->
                    dialog.firstCity = event.first
                    dialog.secondCity = event.second
                    // Picking a city stores it in city, removes the stored GPS city key, saves the
                    // pick through CityLocator, updates the label and then refetches.
                    dialog.onCitySelected = { selectedCity: City ->
                        city = selectedCity
                        MmkvStore.removeVel("key_gps_location_city", null, false)
                        CityLocator.save(selectedCity, true)
                        binding.tvCity.text = CityLocator.get()
                        viewModel.requestWeather()
                    }
                }
                //加这个判断，防止重复show
                if (locationDialog?.isVisible != true) {
                    locationDialog?.show(supportFragmentManager, "location")
                }
            }
        }

        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).observeEvent(
            this, ReloadEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate
        ) { _: ReloadEvent ->
            // 获取天气数据
            val model = viewModel
            // The same background load as in initData; a ReloadEvent repeats it without changing
            // the city label.
            model.viewModelScope.launch(Dispatchers.IO) { requestLocalWeather(model) }
        }
    }

    private fun saveLocationPermissionSetting() {
        // 更新权限请求状态为已请求
        try {
            // Falls back to the default MMKV instance when MmkvStore has none; a failed write is
            // only printed, so the flag stays unset and the prompt can be launched again on the
            // next creation.
            val kv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
            kv.encode("location_permisson_key", true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The city chosen in the dialog; it is also passed to each new LocationChooseDialog.
     */
    var city: City? = null

    override fun onBackPressed() {
        // Finishing waits for AdManager to invoke this callback, so the screen closes only after
        // the interstitial step runs it.
        AdManager.getInstance().showInterstitial(this) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the window is configured before any base-class setup.
        SystemBarUtils.setupWindow(window)
        super.onCreate(savedInstanceState)
    }

    /**
     * 加载信息流广告
     */
    fun loadNativeAd() {
        val rect = Rect()
        binding.scrollView.getHitRect(rect)
        //条件一：信息流广告已经进入屏幕
        val adListGlobal = binding.nativeAd.getLocalVisibleRect(rect)

        // The tag works as a latch for each stretch of visibility: null means no ad has loaded
        // since the view last came on screen, and true means one has. Scrolling the view off
        // screen resets it, so bringing it back loads a new ad.
        if (!adListGlobal) {
            //不可见时重置tag
            binding.nativeAd.tag = null
            return
        }
        //条件二：view加载后，修改tag
        if (binding.nativeAd.tag != null) {
            return
        }
        binding.nativeAd.tag = true

        //条件三：加载广告
        AdManager.getInstance().loadNative(binding.nativeAd)
    }

    /**
     * 检查点击位置是否在 view 内部
     */
    fun isTouchInside(v: View?, x: Int, y: Int): Boolean {
        // A null view gives false. Bounds are inclusive on both edges and use the measured size,
        // so a view at screen x 100 with width 50 matches x from 100 through 150.
        if (v == null) return false
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        return x >= location[0] && x <= (location[0] + v.measuredWidth) &&
                y >= location[1] && y <= (location[1] + v.measuredHeight)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // A null event is treated as a touch at 0,0.
        val x = (event?.rawX ?: 0f).toInt()
        val y = (event?.rawY ?: 0f).toInt()
        //未点击在某一个上，隐藏折线
        if (!isTouchInside(binding.dayWeatherView, x, y)) {
            // -1 clears the selected point, and postInvalidate redraws the chart. Each chart is
            // checked on its own, so touching one chart clears only the other chart's selection.
            binding.dayWeatherView.selectedIndex = -1
            binding.dayWeatherView.postInvalidate()
        }
        if (!isTouchInside(binding.weekWeatherView, x, y)) {
            binding.weekWeatherView.selectedIndex = -1
            binding.weekWeatherView.postInvalidate()
        }
        // The super call always runs, so child views still receive the touch after any selection
        // is cleared.
        return super.dispatchTouchEvent(event)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Blends two ARGB colors channel by channel; t 0 gives startColor and t 1 gives endColor.
     * Example: t 0.5 from 0xFF000000 to 0xFFFFFFFF gives each RGB channel 0 + (255 * 0.5).toInt()
     * = 127 and keeps alpha at 255, so the result is 0xFF7F7F7F.
     */
    fun blendColor(t: Float, startColor: Int, endColor: Int): Int {
        // 拆分颜色的ARGB分量
        val startA = startColor ushr 24 and 0xFF
        val startR = startColor ushr 16 and 0xFF
        val startG = startColor ushr 8 and 0xFF
        val startB = startColor and 0xFF

        val endA = endColor ushr 24 and 0xFF
        val endR = endColor ushr 16 and 0xFF
        val endG = endColor ushr 8 and 0xFF
        val endB = endColor and 0xFF

        // 线性插值
        val finalA = startA + ((endA - startA) * t).toInt()
        val finalR = startR + ((endR - startR) * t).toInt()
        val finalG = startG + ((endG - startG) * t).toInt()
        val finalB = startB + (t * (endB - startB)).toInt()

        // 合并成最终颜色
        return (finalA shl 24) or (finalR shl 16) or (finalG shl 8) or finalB
    }

    /**
     * 高度刷新
     */
    class HeightUpdaterSource(
        private val view: View,
        private val parallaxState: Ref.FloatRef,
    ) : Runnable {
        /**
         * Called once through OneShotPreDrawListener, when the header's height is known; the value
         * it stores is shared with ScrollColorListener through the FloatRef.
         */
        override fun run() {
            parallaxState.element = view.height / 2f
        }
    }
}
