/*
 * The concrete detail screen that the delayed start launches, with unchanged base behavior.
 */
package com.melrivan.ui.activity.recipe

import android.os.Bundle

class RecipeDetailActivity : RecipeBaseDetailActivity() {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }
}
