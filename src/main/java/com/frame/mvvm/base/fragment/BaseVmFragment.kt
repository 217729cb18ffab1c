/*
 * The view model comes from a ViewModelProvider scoped to this fragment, using the first
 * BaseViewModel type argument found up the class chain. The loaded flag decides whether onResume
 * runs the lazy-load group. It is reset in onViewCreated, so a view recreated from the back stack
 * loads again on its next resume. Order: view hooks, then observer hooks; on resume, the lazy-load
 * hooks first, then checkRefresh and onReload.
 */
package com.frame.mvvm.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.frame.mvvm.base.typeArgument
import com.frame.mvvm.base.viewmodel.BaseViewModel

/**
 * Fragment with a view model of its generic type. Once the view exists it runs the screens' view hooks
 * and then their observers, whichever names they use; the first resume runs the lazy-load hooks, every
 * resume the refresh hooks.
 */
abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {

    val viewModel: VM by lazy { createViewModel() }
    @JvmName("viewModel2") fun getViewModel(): VM = viewModel

    /**
     * Scoped to the fragment, not the activity, so it is not shared with the host or sibling
     * fragments. typeArgument throws if no BaseViewModel type argument exists.
     */
    open fun createViewModel(): VM = ViewModelProvider(this)[typeArgument(BaseViewModel::class.java)] as VM

    /**
     * requireActivity throws while the fragment is detached, and the cast fails if the host is not
     * an AppCompatActivity.
     */
    val hostActivity: AppCompatActivity get() = requireActivity() as AppCompatActivity
    fun hostActivity(): AppCompatActivity = hostActivity
    @JvmName("hostActivity2") fun getHostActivity(): AppCompatActivity = hostActivity
    val mContext: Context get() = requireContext()
    fun requireActivityContext(): Context = requireActivity()

    private var loaded = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for each new view. Returning from the back stack creates a new view, so
        // lazyLoadData runs again on the next resume.
        loaded = false
        initView(savedInstanceState)
        initViews(savedInstanceState)
        setupViews(savedInstanceState)
        onInitView(savedInstanceState)
        onViewCreated(savedInstanceState)
        createObserver()
        initObserver()
        initObservers()
        setupObservers()
        observeViewModel()
        observeViewModels()
        observeData()
        observeEvents()
        subscribeEvents()
        registerEvents()
        registerEventBus()
        registerEventListeners()
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume after the view is created enters here; later resumes go straight
        // to the refresh hooks.
        if (!loaded) {
            loaded = true
            lazyLoadData()
            onLazyLoad()
            onReady()
            reload()
        }
        // Runs on every resume, including the first, after the lazy-load group.
        checkRefresh()
        onReload()
    }

    open fun initView(savedInstanceState: Bundle?) {}
    open fun initViews(savedInstanceState: Bundle?) {}
    open fun setupViews(savedInstanceState: Bundle?) {}
    open fun onInitView(savedInstanceState: Bundle?) {}
    open fun onViewCreated(savedInstanceState: Bundle?) {}
    open fun createObserver() {}
    open fun initObserver() {}
    open fun initObservers() {}
    open fun setupObservers() {}
    open fun observeViewModel() {}
    open fun observeViewModels() {}
    open fun observeData() {}
    open fun observeEvents() {}
    open fun subscribeEvents() {}
    open fun registerEvents() {}
    open fun registerEventBus() {}
    open fun registerEventListeners() {}
    open fun lazyLoadData() {}
    open fun onLazyLoad() {}
    open fun onReady() {}
    open fun reload() {}
    open fun checkRefresh() {}
    open fun onReload() {}
}
