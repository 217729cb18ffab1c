package com.melrivan.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutine.SubscribeGoodsLoadCoroutine
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.network.entity.resp.ProductGoods
import kotlinx.coroutines.launch
import pay.PayHelper

/** The goods the server sells, with the store's prices filled in once the store gives them. */
class SubscribeViewModel : BaseViewModel() {

    val productList = MutableLiveData<List<ProductGoods>>()

    /** The yearly goods that carry an original price (the sale offer). */
    val saleYearGoods = MutableLiveData<ArrayList<ProductGoods>?>()

    fun loadProductList() {
        viewModelScope.launch { SubscribeGoodsLoadCoroutine(this@SubscribeViewModel).invoke() }
    }

    fun fetchProducts() = loadProductList()

    fun updateGoods(goods: List<ProductGoods>) {
        productList.value = goods
        PayHelper.querySkuDetails(goods, Runnable { productList.postValue(goods) })
    }
}
