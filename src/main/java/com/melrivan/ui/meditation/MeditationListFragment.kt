/*
 * A pager page that shows the meditations of one category. newInstance stores the pager position
 * and the category's ordinal in the arguments. positionLazy and categoryLazy read them back once,
 * and loadCategory hands them, the lifecycleScope and a ListVisibilityToggle to the viewMeditation
 * view. checkRefresh runs that load while the view is not ready, and the AccountEvent handler
 * given to the bus core's c runs it again.
 */
package com.melrivan.ui.meditation

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.callback.OnPageActionListener
import strings.StringDecoder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.FragmentMeditationListBinding
import com.melrivan.repository.MeditationRepository
import com.melrivan.ui.base.BaseFragment
import events.AccountEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import meditation.ListVisibilityToggle

class MeditationListFragment :
    BaseFragment<BaseViewModel, FragmentMeditationListBinding>(),
    OnPageActionListener {

    companion object {
        //The bundle key of the position of pager
        private val LITE_MEDITATION_DEF_POSITION = StringDecoder.decode("", "")
        //The bundle key of the meditation category
        private val APP_SCENE_TAG = StringDecoder.decode("", "")

        /**
         * Load category of scene
         */
        fun loadCategory(fragment: MeditationListFragment) {
            // Does nothing when the binding or its viewMeditation is null, so a call made before
            // the view exists is lost.
            fragment._binding?.viewMeditation?.apply {
                val position = fragment.positionLazy.value
                val coroutineScope = fragment.lifecycleScope
                val category = fragment.categoryLazy.value

                setLoadCallback(position, coroutineScope, category, ListVisibilityToggle(fragment))
            }
        }

        /** The list of [category]'s meditations, at [position] of its pager. */
        fun newInstance(position: Int, category: MeditationRepository.MeditationCategory) = MeditationListFragment().apply {
            arguments = Bundle().apply {
                putInt(LITE_MEDITATION_DEF_POSITION, position)
                // The category is stored as an ordinal, so categoryLazy maps it back correctly
                // only while the enum keeps its order.
                putInt(APP_SCENE_TAG, category.ordinal)
            }
        }

    }


    override fun checkRefresh() {
        // A null binding also counts as not ready, since null != true.
        if (_binding?.viewMeditation?.isReady() != true) {
            lifecycleScope.launch {
                if (_binding?.viewMeditation == null) {
                    //Wait for the view to be initialized
                    delay(300)
                }
                // Runs after the optional 300 ms wait. If the view is still missing, loadCategory
                // does nothing, and only a later checkRefresh or AccountEvent tries again.
                loadCategory(this@MeditationListFragment)
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {

    }



    override fun registerEventListeners() {
        val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
        core.c(
            this,
            AccountEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { _: AccountEvent ->
            loadCategory(this@MeditationListFragment)
        }

    }

    override fun onTabSelected(position: Int): Boolean {

        return true
    }

    override fun onDismiss() {}

    val positionLazy = lazy {
        // A missing key reads as 0 from getInt, and null arguments also give 0.
        arguments?.getInt(LITE_MEDITATION_DEF_POSITION) ?: 0
    }
    //The meditation category passed in the arguments
    val categoryLazy = lazy {
        // Falls back to GUIDE_MEDITATION when the key or the arguments are missing. A stored
        // ordinal past the enum's size would throw.
        MeditationRepository.MeditationCategory.values()[arguments?.getInt(APP_SCENE_TAG, MeditationRepository.MeditationCategory.GUIDE_MEDITATION.ordinal) ?: MeditationRepository.MeditationCategory.GUIDE_MEDITATION.ordinal]
    }

}
