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
            Glide.with(Ktx.context()).`as`(File::class.java).apply(RequestManager.E)
                .load(category.iconUrl)
                .e(d3.l_2.b)
            Glide.with(Ktx.context()).`as`(File::class.java).apply(RequestManager.E)
                .load(category.iconUrl2)
                .e(d3.l_2.b)

        }
        viewModel.holder().categories.postValue(categories)
    }

}
