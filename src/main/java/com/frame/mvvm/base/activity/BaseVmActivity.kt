package com.frame.mvvm.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.frame.mvvm.base.typeArgument
import com.frame.mvvm.base.viewmodel.BaseViewModel

/**
 * Activity with a view model of its generic type. onCreate sets the content, then runs the screens'
 * hooks, whichever names they use: first the view hooks, then the data hooks, then the observers.
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    val viewModel: VM by lazy { createViewModel() }
    val mViewModel: VM get() = viewModel
    val vm: VM get() = viewModel
    fun viewModel(): VM = viewModel
    @JvmName("viewModel2") fun getViewModel(): VM = viewModel

    open fun createViewModel(): VM = ViewModelProvider(this)[typeArgument(BaseViewModel::class.java)] as VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContentView()
        initView(savedInstanceState)
        initViews(savedInstanceState)
        setupViews(savedInstanceState)
        setupView(savedInstanceState)
        setupContent(savedInstanceState)
        initFragment(savedInstanceState)
        initData(savedInstanceState)
        initData()
        restoreState()
        loadData()
        createObserver()
        initObserver()
        initObservers()
        observeViewModel()
        observeData()
        observeEvents()
        observeResult()
        subscribeEvents()
    }

    /** Sets the content view; the binding bases put their binding's root here. */
    protected open fun initContentView() {}

    open fun initView(savedInstanceState: Bundle?) {}
    open fun initViews(savedInstanceState: Bundle?) {}
    open fun setupViews(savedInstanceState: Bundle?) {}
    open fun setupView(savedInstanceState: Bundle?) {}
    open fun setupContent(savedInstanceState: Bundle?) {}
    open fun initFragment(savedInstanceState: Bundle?) {}
    open fun initData(savedInstanceState: Bundle?) {}
    open fun initData() {}
    open fun restoreState() {}
    open fun loadData() {}
    open fun createObserver() {}
    open fun initObserver() {}
    open fun initObservers() {}
    open fun observeViewModel() {}
    open fun observeData() {}
    open fun observeEvents() {}
    open fun observeResult() {}
    open fun subscribeEvents() {}
}
