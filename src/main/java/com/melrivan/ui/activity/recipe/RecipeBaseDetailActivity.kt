package com.melrivan.ui.activity.recipe

import adlisteners.AdEventListener
import adlistener.AdShowListener
import android.content.Intent
import android.view.View
import androidx.activity.d_2
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.applovin.impl.mediation.j_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melrivan.databinding.ActivityRecipeDetailBinding
import com.melrivan.network.entity.resp.NutritionalComposition
import com.melrivan.network.entity.resp.Recipe
import com.melrivan.ui.activity.SplashActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tracker.ActivityTracker

abstract class RecipeBaseDetailActivity : AppCompatActivity() {
    companion object {
        var launchedWithOptions = false

        // Opens the detail screen shortly after the ad closes, unless the splash screen is active.
        class DelayedStartCallback(
            private val activity: AppCompatActivity?,
            private val compat: ActivityOptionsCompat?
        ) : AdEventListener() {
            override fun onAdClosed(adId: Long, price: Double) {
                val act = activity ?: return
                if (act.isDestroyed || act.isFinishing || ActivityTracker.isActive(SplashActivity::class.java.name)) return
                MainScope().launch {
                    delay(300L)
                    if (compat != null) {
                        launchedWithOptions = true
                        act.startActivity(
                            Intent(act, RecipeDetailActivity::class.java),
                            compat.toBundle()
                        )
                    } else {
                        launchedWithOptions = false
                        act.startActivity(Intent(act, RecipeDetailActivity::class.java))
                    }
                }
            }
        }
    }

    class BindingRunnable(
        private val view: View,
        private val activity: RecipeBaseDetailActivity,
        private val binding: ActivityRecipeDetailBinding,
    ) : Runnable {
        override fun run() = activity.setupAdView(binding)
    }

    class AdStateListener(private val binding: ActivityRecipeDetailBinding) : AdShowListener() {
        override fun onAdDisplayed(type: ShowType?) {
            d_2.e("", "", binding.adView.bannerAd, View.GONE)
        }

        override fun onShowSuccess(platform: Platform, type: ShowType?, value: Double) {
            super.onShowSuccess(platform, type, value)
            d_2.e("", "", binding.adView.bannerAd, View.GONE)
        }

        override fun onAdFailed(errorCode: Int?) {
            d_2.e("", "", binding.adView.bannerAd, View.GONE)
            j_2.e("", "", binding.adView.root, View.VISIBLE)
        }

        override fun onAdDismissed() {
            j_2.e("", "", binding.adView.root, View.GONE)
        }
    }

    // Shows the full ingredient list with the collapse footer.
    class MaterialAllBinder(private val adapter: MaterialAdapter, private val recipe: Recipe, private val activity: RecipeBaseDetailActivity) : (View) -> Unit {
        override fun invoke(view: View) {
            adapter.setList(recipe.foods)
            adapter.removeAllFooterView()
            adapter.addFooterView(activity.materialRetract.root)
        }
    }

    // Shows the first two ingredients with the expand footer.
    class MaterialPreviewBinder(private val adapter: MaterialAdapter, private val recipe: Recipe, private val activity: RecipeBaseDetailActivity) : (View) -> Unit {
        override fun invoke(view: View) {
            adapter.setList(recipe.foods.take(2))
            adapter.removeAllFooterView()
            adapter.addFooterView(activity.materialPreviewBinding().root)
        }
    }

    class StepAllBinder(private val adapter: StepAdapter, private val recipe: Recipe, private val activity: RecipeBaseDetailActivity) : (View) -> Unit {
        override fun invoke(view: View) {
            adapter.setList(recipe.steps)
            adapter.removeAllFooterView()
            adapter.addFooterView(activity.stepRetract.root)
        }
    }

    class StepPreviewBinder(private val adapter: StepAdapter, private val recipe: Recipe, private val activity: RecipeBaseDetailActivity) : (View) -> Unit {
        override fun invoke(view: View) {
            adapter.setList(recipe.steps.take(3))
            adapter.removeAllFooterView()
            adapter.addFooterView(activity.stepPreviewBinding().root)
        }
    }

    class NutritionAllBinder(private val adapter: NcAdapter, private val list: ArrayList<NutritionalComposition>, private val activity: RecipeBaseDetailActivity) : (View) -> Unit {
        override fun invoke(view: View) {
            adapter.setList(list)
            adapter.removeAllFooterView()
            adapter.addFooterView(activity.nutritionRetract.root)
        }
    }

    class NutritionPreviewBinder(private val adapter: NcAdapter, private val list: ArrayList<NutritionalComposition>, private val activity: RecipeBaseDetailActivity) : (View) -> Unit {
        override fun invoke(view: View) {
            adapter.setList(list.take(3))
            adapter.removeAllFooterView()
            adapter.addFooterView(activity.nutritionPreviewBinding().root)
        }
    }
}
