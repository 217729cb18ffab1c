/*
 * Shows a recipe's detail screen, which opens after a recipe interstitial closes. start stores the
 * bean in the companion and loads the interstitial. DelayedStartCallback then launches
 * RecipeDetailActivity, whose initView reads that stored bean, fills the header and energy split,
 * and wires three lists. Each list opens as a short preview, and paired binder objects switch it
 * between preview and full form along with its expand or retract footer. After the content is set,
 * a posted runnable asks AdManager for the banner, and AdStateListener passes the native
 * placeholder views on as its ad events arrive.
 */
package com.melrivan.ui.activity.recipe

import adlisteners.AdEventListener
import adlisteners.AdViewListener
import ads.AdManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.d_2
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.logging.floatToString
import app.logging.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.applovin.impl.mediation.j_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.databinding.ActivityRecipeDetailBinding
import com.melrivan.databinding.ItemRecipeExpandBinding
import com.melrivan.databinding.ItemRecipeRetractBinding
import com.melrivan.model.InfoDetailBean
import com.melrivan.network.entity.resp.Food
import com.melrivan.network.entity.resp.NutritionalComposition
import com.melrivan.network.entity.resp.Recipe
import com.melrivan.network.entity.resp.Step
import com.melrivan.ui.activity.SplashActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import strings.StringDecoder
import tracker.ActivityTracker

abstract class RecipeBaseDetailActivity : AppCompatActivity() {
    companion object {
        /**
         * Set by DelayedStartCallback on each launch: true when it starts the screen with an
         * options bundle, false when it starts it without one.
         */
        var launchedWithOptions = false

        /** The recipe that the detail screen shows, handed over by [start]. */
        var recipe: InfoDetailBean<*>? = null

        /** Opens the detail of [bean] once the recipe interstitial closes (at once when none shows). */
        fun start(context: Context, bean: InfoDetailBean<*>) {
            // The bean is stored before the context check, so it stays stored even when the
            // context is not an AppCompatActivity and no screen opens.
            recipe = bean
            val activity = context as? AppCompatActivity ?: return
            // The callback gets null options, so a launch from start always takes the plain
            // startActivity branch.
            AdManager.loadInterstitial(activity, StringDecoder.decode("", ""), DelayedStartCallback(activity, null))
        }

        // Opens the detail screen shortly after the ad closes, unless the splash screen is active.
        class DelayedStartCallback(
            private val activity: AppCompatActivity?,
            private val compat: ActivityOptionsCompat?
        ) : AdEventListener() {
            /**
             * The ad id and price are ignored; only the moment of closing matters here.
             */
            override fun onAdClosed(adId: Long, price: Double) {
                val act = activity ?: return
                // No launch happens if the caller activity is gone or finishing, or if
                // ActivityTracker reports the splash screen as active.
                if (act.isDestroyed || act.isFinishing || ActivityTracker.isActive(SplashActivity::class.java.name)) return
                // MainScope runs on the main dispatcher, so startActivity is called on the UI
                // thread after the 300 ms pause.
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

    /**
     * Posted from initView so that setupAdView runs after the content views are set, in a later
     * pass of the main loop.
     */
    class BindingRunnable(
        private val view: View,
        private val activity: RecipeBaseDetailActivity,
        private val binding: ActivityRecipeDetailBinding,
    ) : Runnable {
        override fun run() = activity.setupAdView(binding)
    }

    class AdStateListener(private val binding: ActivityRecipeDetailBinding) : AdViewListener() {
        override fun onShow(type: ShowType?) {
            // The same placeholder and View.GONE are passed on both when the view shows and when
            // the ad shows.
            d_2.e("", "", binding.viewNative1.placeholderAd, View.GONE)
        }

        override fun onAdShown(platform: Platform, type: ShowType?, value: Double) {
            super.onAdShown(platform, type, value)
            d_2.e("", "", binding.viewNative1.placeholderAd, View.GONE)
        }

        override fun onLoadFailed(errorCode: Int?) {
            d_2.e("", "", binding.viewNative1.placeholderAd, View.GONE)
            // On a failed load, the native root is also passed with View.VISIBLE, and onAdClosed
            // later passes it with View.GONE.
            j_2.e("", "", binding.viewNative1.root, View.VISIBLE)
        }

        override fun onAdClosed() {
            j_2.e("", "", binding.viewNative1.root, View.GONE)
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
            // take(2) on a shorter list keeps all of it. For example, five ingredients show two
            // here, and a click on the expand footer shows all five.
            adapter.setList(recipe.foods.take(2))
            adapter.removeAllFooterView()
            adapter.addFooterView(activity.materialPreviewBinding().root)
        }
    }

    /**
     * Opposite of StepPreviewBinder: shows every step and attaches the step retract footer.
     */
    class StepAllBinder(private val adapter: StepAdapter, private val recipe: Recipe, private val activity: RecipeBaseDetailActivity) : (View) -> Unit {
        override fun invoke(view: View) {
            adapter.setList(recipe.steps)
            adapter.removeAllFooterView()
            adapter.addFooterView(activity.stepRetract.root)
        }
    }

    class StepPreviewBinder(private val adapter: StepAdapter, private val recipe: Recipe, private val activity: RecipeBaseDetailActivity) : (View) -> Unit {
        override fun invoke(view: View) {
            // Preview limit is three steps, against two for ingredients.
            adapter.setList(recipe.steps.take(3))
            adapter.removeAllFooterView()
            adapter.addFooterView(activity.stepPreviewBinding().root)
        }
    }

    /**
     * Gets the list computed once in initView, so the full and preview views show the same
     * nutrients.
     */
    class NutritionAllBinder(private val adapter: NcAdapter, private val list: ArrayList<NutritionalComposition>, private val activity: RecipeBaseDetailActivity) : (View) -> Unit {
        override fun invoke(view: View) {
            adapter.setList(list)
            adapter.removeAllFooterView()
            adapter.addFooterView(activity.nutritionRetract.root)
        }
    }

    class NutritionPreviewBinder(private val adapter: NcAdapter, private val list: ArrayList<NutritionalComposition>, private val activity: RecipeBaseDetailActivity) : (View) -> Unit {
        override fun invoke(view: View) {
            // Shows at most three nutrients, with the expand footer.
            adapter.setList(list.take(3))
            adapter.removeAllFooterView()
            adapter.addFooterView(activity.nutritionPreviewBinding().root)
        }
    }

    /**
     * All of these are assigned in initView; any binder or accessor used before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityRecipeDetailBinding
    lateinit var materialRetract: ItemRecipeRetractBinding
    lateinit var stepRetract: ItemRecipeRetractBinding
    lateinit var nutritionRetract: ItemRecipeRetractBinding
    /**
     * Kept private and reached through the accessor functions below, while the retract bindings
     * are read directly.
     */
    private lateinit var materialPreview: ItemRecipeExpandBinding
    private lateinit var stepPreview: ItemRecipeExpandBinding
    private lateinit var nutritionPreview: ItemRecipeExpandBinding

    fun materialPreviewBinding() = materialPreview
    fun stepPreviewBinding() = stepPreview
    fun nutritionPreviewBinding() = nutritionPreview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecipeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView, because initView writes into the views of binding.
        initView(savedInstanceState)
    }

    /** Shows the recipe handed over by [start]: name, picture, energy split, ingredients, steps and nutrients. */
    open fun initView(savedInstanceState: Bundle?) {
        @Suppress("UNCHECKED_CAST")
        val recipe = (Companion.recipe as? InfoDetailBean<Recipe>)?.info ?: return finish()
        binding.tvName.text = recipe.name
        binding.tvDesc.text = recipe.desc
        Glide.with(this).load(recipe.iconUrl).into(binding.ivBg)
        binding.tvKcalValue.text = floatToString(recipe.calories)
        binding.tvCarbonWaterPro.text = recipe.carbohydratesProp()
        binding.tvCarbonWaterKcal.text = floatToString(recipe.carbohydratesAllValue())
        binding.tvFatPro.text = recipe.fatProp()
        binding.tvFatKcal.text = floatToString(recipe.fatAllValue())
        binding.tvProteinPro.text = recipe.proteinProp()
        binding.tvProteinKcal.text = floatToString(recipe.proteinAllValue())
        // The ratios are cumulative bounds. For example, carbohydrates "40" and fat "25" give 0.4
        // and 0.65, and ratioThree of 1 leaves the rest for protein. Text that does not parse as a
        // number counts as 0.
        binding.scaleView.ratioOne = recipe.carbohydratesProp().toFloatOrNull()?.div(100) ?: 0f
        binding.scaleView.ratioTwo = binding.scaleView.ratioOne + (recipe.fatProp().toFloatOrNull()?.div(100) ?: 0f)
        binding.scaleView.ratioThree = 1f
        binding.tvMaterialCount.text = recipe.foods.size.toString()

        // Each footer is inflated once per screen and reused on every switch, so one footer view
        // is never attached to two lists.
        materialRetract = ItemRecipeRetractBinding.inflate(layoutInflater)
        stepRetract = ItemRecipeRetractBinding.inflate(layoutInflater)
        nutritionRetract = ItemRecipeRetractBinding.inflate(layoutInflater)
        materialPreview = ItemRecipeExpandBinding.inflate(layoutInflater)
        stepPreview = ItemRecipeExpandBinding.inflate(layoutInflater)
        nutritionPreview = ItemRecipeExpandBinding.inflate(layoutInflater)

        val materials = MaterialAdapter()
        binding.recyclerMaterial.layoutManager = LinearLayoutManager(this)
        binding.recyclerMaterial.adapter = materials
        materialPreview.root.setDebouncedClickListener(MaterialAllBinder(materials, recipe, this))
        materialRetract.root.setDebouncedClickListener(MaterialPreviewBinder(materials, recipe, this))
        // Called directly to set the first state; its view argument is unused, so binding.root
        // only fills the parameter.
        MaterialPreviewBinder(materials, recipe, this).invoke(binding.root)

        val steps = StepAdapter()
        binding.recyclerStep.layoutManager = LinearLayoutManager(this)
        binding.recyclerStep.adapter = steps
        stepPreview.root.setDebouncedClickListener(StepAllBinder(steps, recipe, this))
        stepRetract.root.setDebouncedClickListener(StepPreviewBinder(steps, recipe, this))
        StepPreviewBinder(steps, recipe, this).invoke(binding.root)

        // Computed once and shared by both nutrition binders.
        val nutrients = recipe.getNutritionalCompositions()
        val nutrition = NcAdapter()
        binding.recyclerNc.layoutManager = LinearLayoutManager(this)
        binding.recyclerNc.adapter = nutrition
        nutritionPreview.root.setDebouncedClickListener(NutritionAllBinder(nutrition, nutrients, this))
        nutritionRetract.root.setDebouncedClickListener(NutritionPreviewBinder(nutrition, nutrients, this))
        NutritionPreviewBinder(nutrition, nutrients, this).invoke(binding.root)

        binding.root.post(BindingRunnable(binding.root, this, binding))
    }

    /** The banner under the recipe; the native placeholder shows while none is there. */
    fun setupAdView(binding: ActivityRecipeDetailBinding) {
        AdManager.showBannerAd(binding.bannerAd, StringDecoder.decode("", ""), AdStateListener(binding))
    }

    /** An ingredient: its name, amount and energy. */
    class MaterialAdapter : BaseQuickAdapter<Food, BaseViewHolder>(R.layout.item_recipe_material) {
        override fun convert(holder: BaseViewHolder, item: Food) {
            holder.setText(R.id.tv_name, item.foodItems.description)
            holder.setText(R.id.tv_value, floatToString(item.value))
            // Energy is the amount times the food's energy value. For example, 2 and 50 show 100.
            holder.setText(R.id.tv_kcal, floatToString(item.value * item.foodItems.nutritionalContents.energy.value))
        }
    }

    /**
     * Binds each step's describe text into its row.
     */
    class StepAdapter : BaseQuickAdapter<Step, BaseViewHolder>(R.layout.item_recipe_step) {
        override fun convert(holder: BaseViewHolder, item: Step) {
            holder.setText(R.id.tv_step, item.describe)
        }
    }

    /** A nutrient: its name and amount with its unit. */
    class NcAdapter : BaseQuickAdapter<NutritionalComposition, BaseViewHolder>(R.layout.item_recipe_nc) {
        override fun convert(holder: BaseViewHolder, item: NutritionalComposition) {
            holder.setText(R.id.tv_name, item.name)
            // The unit is appended straight after the formatted value, with no separator.
            holder.setText(R.id.tv_kcal, floatToString(item.value) + item.unit)
        }
    }
}
