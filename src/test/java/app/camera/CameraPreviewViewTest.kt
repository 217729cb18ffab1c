/*
 * Feeds synthetic YUV preview frames into CameraPreviewView through the shadow camera. It advances
 * the main looper 33 ms per frame so the view's clock sees about 30 frames a second, and stops
 * once a heart rate arrives or 600 frames (20 seconds) have passed. A second test draws
 * FaceRectView into a white bitmap with native graphics and checks which pixels it paints.
 */
package app.camera

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.hardware.Camera
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.TimeUnit
import kotlin.math.PI
import kotlin.math.sin

/**
 * The camera heart-rate path: preview frames of a pulsing fingertip, 30 a second, give its rate. The
 * view times the frames with the clock, which Robolectric runs only in the packages it instruments.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.camera"])
class CameraPreviewViewTest {

    @Test
    fun previewFramesOfAPulseGiveItsRate() {
        val context = RuntimeEnvironment.getApplication()
        val target = View(context)
        RelativeLayout(context).addView(target, RelativeLayout.LayoutParams(10, 10))
        var rate = -1
        var lastProgress = 0
        val view = CameraPreviewView(context, object : xj.CameraResultListener {
            override fun onProgress(progress: Int) { lastProgress = progress }
            override fun onResult(heartRate: Int, hrv: Double) { rate = heartRate }
        }, true, target)
        val camera = Camera.open()
        camera.parameters = camera.parameters.apply {
            set("preview-fps-range-values", "(15000,30000)")
            set("preview-format", "yuv420sp")
        }
        view.setCamera(camera)
        view.startPreview()

        val bpm = 72
        var frame = 0
        while (rate < 0 && frame < 30 * 20) {
            // The luma swings 12 either side of 128 at 72/60 = 1.2 cycles a second, so at 30
            // frames a second one beat spans 25 frames.
            val luma = (128 + 12 * sin(2 * PI * bpm / 60.0 * frame / 30.0)).toInt()
            // A 640x480 yuv420sp frame: the first 307200 luma bytes carry the pulse, and the
            // remaining 153600 chroma bytes stay at 120.
            val data = ByteArray(640 * 480 * 3 / 2) { i -> if (i < 640 * 480) luma.toByte() else 120.toByte() }
            shadowOf(camera).invokePreviewCallback(data)
            shadowOf(Looper.getMainLooper()).idleFor(33, TimeUnit.MILLISECONDS)
            frame++
        }
        assertEquals(100, lastProgress)
        // Any rate within 3 of 72, from 69 to 75, passes.
        assertTrue("rate $rate", rate in bpm - 3..bpm + 3)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun faceRectIsOutlinedOverWhatLiesBelow() {
        val view = FaceRectView(RuntimeEnvironment.getApplication())
        view.layout(0, 0, 300, 300)
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        view.draw(Canvas(bitmap))
        // Pixel (50, 50) stays white, while pixel (150, 100) is painted over.
        assertEquals(Color.WHITE, bitmap.getPixel(50, 50))
        assertNotEquals(Color.WHITE, bitmap.getPixel(150, 100))
    }
}
