/*
 * Runs a heart-rate measurement through the camera. initView reads the launch mode and asks for
 * the camera permission, and onPermissionGranted starts startHeartRateCoroutine in the lifecycle
 * scope. startMeasuring opens the camera and attaches a fresh preview view, which reports back to
 * this activity as the CameraResultListener. Progress and results are posted to the main-looper
 * handler before they touch views. A positive rate opens the record details and closes the screen;
 * any other rate starts a new measurement.
 */
package com.melrivan.ui.activity.heartrate

import android.Manifest
import android.content.Context
import android.content.Intent
import android.hardware.Camera
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import app.camera.CameraPreviewView
import app.heartrate.ui.startHeartRateCoroutine
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityHeartRateBinding
import com.melrivan.ui.base.ToolbarActivity
import kotlinx.coroutines.launch
import permission.PermissionDialogBuilder
import xj.CameraResultListener

/**
 * Measures the heart rate through the camera: once the camera permission is granted, the preview
 * ([CameraPreviewView]) hands its frames to the vendor library, which reports its progress and, at
 * the end, the rate; the rate then opens [HeartRateRecordDetailsActivity] as a new record.
 */
class HeartRateActivity : ToolbarActivity<BaseViewModel, ActivityHeartRateBinding>(), CameraResultListener {

    /** Where the measurement was opened from. */
    enum class LaunchMode { DEFAULT, ADD, MANUAL, FROM_RESULT, BREATHE, NOTIFICATION, GUIDE }

    enum class LaunchSource(val mode: LaunchMode) { GUIDE(LaunchMode.GUIDE) }

    companion object {
        const val EXTRA_MODE = "launch_mode"

        fun start(context: Context, mode: LaunchMode) {
            val intent = Intent(context, HeartRateActivity::class.java).putExtra(EXTRA_MODE, mode.name)
            // A start from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, since there is no
            // calling task to join.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun start(context: Context, source: LaunchSource) = start(context, source.mode)

        @JvmStatic
        fun onPermissionGranted(activity: HeartRateActivity) = activity.onPermissionGranted()
    }

    val handler = Handler(Looper.getMainLooper())
    var launchMode = LaunchMode.DEFAULT
    var camera: Camera? = null
        private set
    private var preview: CameraPreviewView? = null
    private var measuring = false

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.blood_pressure_HeartRateTracker))
        launchMode = intent.getStringExtra(EXTRA_MODE)
            ?.let { name -> LaunchMode.values().firstOrNull { it.name == name } } ?: LaunchMode.DEFAULT
        requestCameraPermission()
    }

    fun requestCameraPermission() {
        // Checked before the request, so the callback learns whether the permission was already
        // held.
        val granted = PermissionDialogBuilder.isGranted(this, Manifest.permission.CAMERA)
        PermissionDialogBuilder(this)
            .addPermission(Manifest.permission.CAMERA)
            .request(HeartRatePermissionCallback(granted, this))
    }

    fun onPermissionGranted() {
        lifecycleScope.launch { startHeartRateCoroutine(this@HeartRateActivity) }
    }

    fun isMeasuring() = measuring

    /** Opens the camera with its torch and starts handing the preview frames to the library. */
    fun startMeasuring() {
        // When Camera.open throws a RuntimeException, and when it returns null, the method returns
        // without measuring.
        val opened = try {
            Camera.open()
        } catch (e: RuntimeException) {
            null
        } ?: return
        camera = opened
        // Any earlier preview is removed first, so a retry never stacks two preview views.
        preview?.let { binding.rlCamera.removeView(it) }
        val view = CameraPreviewView(this, this, true, binding.viewTarget)
        // Index 0 places the preview beneath the other children of rlCamera.
        binding.rlCamera.addView(view, 0)
        // The camera is set and the torch switched on before the preview starts.
        view.setCamera(opened)
        view.setEnableTorch(true)
        view.startPreview()
        preview = view
        measuring = true
        // Progress restarts at 0 for every measurement, including retries.
        binding.roundProgress.progress = 0
    }

    override fun onProgress(progress: Int) {
        handler.post { binding.roundProgress.progress = progress }
    }

    override fun onResult(heartRate: Int, hrv: Double) {
        handler.post {
            stopMeasuring()
            binding.tvBpm.text = heartRate.toString()
            // A rate of 0 or below is not kept: the camera that stopMeasuring just released is
            // opened again.
            if (heartRate > 0) {
                HeartRateRecordDetailsActivity.start(this, heartRate, hrv)
                finish()
            } else {
                startMeasuring()
            }
        }
    }

    private fun stopMeasuring() {
        measuring = false
        // The preview's frame handling stops before the camera is released.
        preview?.setRunning(false)
        camera?.let {
            // The buffer callback is cleared before stopPreview and release, so no further frame
            // is delivered to this camera.
            it.setPreviewCallbackWithBuffer(null)
            it.stopPreview()
            it.release()
        }
        // Nulled so a second call, such as onDestroy after a result, leaves the camera alone.
        camera = null
    }

    override fun onDestroy() {
        // Pending progress and result posts are dropped first, so none of them can update views or
        // restart the camera after destruction.
        handler.removeCallbacksAndMessages(null)
        stopMeasuring()
        super.onDestroy()
    }
}
