/*
 * Warms the Glide cache with both icon URLs of every noise category, then posts the category list
 * to the view model's holder. Glide preloads run asynchronously, so the list is posted without
 * waiting for any download to finish.
 */
package com.melrivan.ui.viewmodel

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.frame.mvvm.base.Ktx
import com.melrivan.network.entity.resp.NoiseData
import java.io.File

class NoiseIconPreloader(private val viewModel: NoiseViewModel) {
    operator fun invoke(
        categories: List<NoiseData>,
    ) {
        categories.forEach { category ->
            Glide.with(Ktx.context()).downloadOnly()
                .load(category.iconUrl)
                .preload()
            Glide.with(Ktx.context()).downloadOnly()
                .load(category.iconUrl2)
                .preload()

        }
        viewModel.holder().categories.postValue(categories)
    }

}
