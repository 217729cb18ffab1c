/*
 * A ConstraintLayout that inflates a layout holding one constellation image and reads a `source`
 * mode from its XML attributes. It does nothing visible unless the remote settings flag is
 * enabled. In mode 1 it restores a stored image index during construction. In mode 0 it plays an
 * entrance animation when attached, at most once per formatted date, and follows it with a short
 * shake. Stored values go through `MmkvStore.mmkv`, falling back to the default MMKV instance.
 * Storage work runs in a coroutine, all view changes are made on the main dispatcher, and
 * detaching cancels and drops both animator sets.
 */
package com.melrivan.ui.view.constellation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.databinding.LayoutConstellationImageBinding
import com.melrivan.model.ConstellationBean
import com.tencent.mmkv.MMKV
import strings.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.common.MmkvStore
import app.logging.dpToPx
import app.sync.RemoteConfig

class ConstellationImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding =
        LayoutConstellationImageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The value -1 means no image has been chosen. The constructor and `setImageWithIndex` both
     * overwrite it.
     */
    var currentIndex = -1
    /**
     * This is cancelled before being replaced and again on detach, so two fade sets never drive
     * the image at once.
     */
    private var fadeAnimator: AnimatorSet? = null
    /**
     * This is created only inside the fade's end listener, which exists only for source 0.
     */
    private var shakeAnimator: AnimatorSet? = null

    /**
     * In mode 0 the view animates on attach, and in mode 1 it restores a stored index in `init`.
     * It stays 0 when `attrs` is null or the attribute is absent.
     */
    var source = 0

    init {
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.ConstellationImageView)
            // Index 0 is the first attribute of the styleable array, with a default of 0.
            source = typedArray.getInt(0, 0)
            typedArray.recycle()
        }

        // When the flag is off the whole view is hidden. `onAttachedToWindow` checks the same
        // flag, so no animation runs either.
        if (RemoteConfig.SettingsProvider.isEnabled()) {
            if (source == 1) {
                val key = StringDecoder.decode("", "")
                // A missing key yields the default -1, and any exception also maps to -1, so the
                // image stays GONE.
                currentIndex = try {
                    (MmkvStore.mmkv ?: MMKV.defaultMMKV()).decodeInt(key, -1)
                } catch (e: Exception) {
                    e.printStackTrace()
                    -1
                }
                if (currentIndex == -1) {
                    binding.ivConstellation.visibility = GONE
                } else {
                    binding.ivConstellation.visibility = VISIBLE
                    setImageWithIndex(currentIndex)
                }
            }
        } else {
            visibility = GONE
        }
    }

    fun playAnimation() {
        // This checks the container's own visibility, so a view hidden in `init` never animates.
        if (visibility != VISIBLE) return

        // Reading and writing storage here keeps that work off the main thread. Every view change
        // below switches to `Dispatchers.Main`.
        GlobalScope.launch {
            val lastKey = StringDecoder.decode("", "")
            // A missing key yields 0, which the check below treats as never played.
            val lastTime = try {
                (MmkvStore.mmkv ?: MMKV.defaultMMKV()).decodeLong(lastKey)
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }
            val format = SimpleDateFormat(StringDecoder.decode("", ""))
            val lastDate = Date(lastTime)
            val currentDate = Date(System.currentTimeMillis())

            // Already played today: just show the image without animating
            if (lastTime != 0L && format.format(currentDate) == format.format(lastDate)) {
                withContext(Dispatchers.Main) {
                    binding.ivConstellation.visibility = VISIBLE
                }
                return@launch
            }

            // The timestamp write and the animation both wait 400 ms.
            delay(400)

            val saveKey = StringDecoder.decode("", "")
            val now = System.currentTimeMillis()
            try {
                (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode(saveKey, now)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            withContext(Dispatchers.Main) {
                fadeAnimator?.cancel()
                val imageView = binding.ivConstellation

                fadeAnimator = AnimatorSet().apply {
                    // For 1500 ms the first animator moves from 86 dp, converted to pixels, down
                    // to 0, while the second runs from 0 to 1.
                    playTogether(
                        ObjectAnimator.ofFloat(
                            imageView,
                            StringDecoder.decode("", ""),
                            imageView.dpToPx(86).toFloat(),
                            0f
                        ),
                        ObjectAnimator.ofFloat(imageView, StringDecoder.decode("", ""), 0f, 1f)
                    )
                    duration = 1500
                    if (source == 0) {
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}

                            override fun onAnimationEnd(animation: Animator) {
                                // The shake targets the whole view, not the image. The set's 150
                                // ms duration applies to each of the four steps (0, -5, 5, -5, 0),
                                // about 600 ms in total.
                                shakeAnimator = AnimatorSet().apply {
                                    duration = 150
                                    playSequentially(
                                        ObjectAnimator.ofFloat(
                                            this@ConstellationImageView,
                                            StringDecoder.decode("", ""),
                                            0f,
                                            -5f
                                        ),
                                        ObjectAnimator.ofFloat(
                                            this@ConstellationImageView,
                                            StringDecoder.decode("", ""),
                                            -5f,
                                            5f
                                        ),
                                        ObjectAnimator.ofFloat(
                                            this@ConstellationImageView,
                                            StringDecoder.decode("", ""),
                                            5f,
                                            -5f
                                        ),
                                        ObjectAnimator.ofFloat(
                                            this@ConstellationImageView,
                                            StringDecoder.decode("", ""),
                                            -5f,
                                            0f
                                        )
                                    )
                                }
                                shakeAnimator?.start()
                            }

                            override fun onAnimationCancel(animation: Animator) {}

                            override fun onAnimationRepeat(animation: Animator) {}
                        })
                    }
                }
                fadeAnimator?.start()
                // The fade has already started, so the image first appears at its starting values.
                imageView.visibility = VISIBLE
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (!RemoteConfig.SettingsProvider.isEnabled()) {
            return
        }

        if (source == 0) {
            playAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling an AnimatorSet also calls `onAnimationEnd`, which for source 0 builds and
        // starts a shake. Cancelling the shake after this line stops that one as well.
        fadeAnimator?.cancel()
        fadeAnimator?.removeAllListeners()
        fadeAnimator = null

        shakeAnimator?.cancel()
        shakeAnimator?.removeAllListeners()
        shakeAnimator = null
    }

    /**
     * This only sets the field and the drawable, through `getConstellationBigIcon`. It neither
     * stores the index nor changes visibility.
     */
    fun setImageWithIndex(index: Int) {
        currentIndex = index
        binding.ivConstellation.setImageResource(ConstellationBean(index).getConstellationBigIcon())
    }
}
