/*
 * Shows a bottom-sheet dialog that cannot be cancelled, with two city rows labelled "city, state",
 * and registers separate listener objects, each built with this dialog, for the close action and
 * each row through setDebouncedClickListener.
 */
package com.weather.ui.dialog

import android.view.View
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.weather.databinding.DialogLocationChooseBinding
import com.weather.model.City
import fk.ActionCloseListener
import fk.FirstCityClickListener
import fk.SecondCityClickListener
import app.logging.setDebouncedClickListener

class LocationChooseDialog : BaseVbBottomSheetDialogFragment<DialogLocationChooseBinding> {

    var firstCity: City? = null
    var secondCity: City? = null

    var onCitySelected: ((selectCity: City) -> Unit)? = null

    constructor()

    constructor(city: City?) : this() {

    }

    override fun onViewCreated(view: View) {
        // Labels are filled only here, so firstCity and secondCity must be set before the view is
        // created; a null city leaves that row's text as the layout defines it.
        firstCity?.let { first ->
            binding?.textCity1?.text = "${first.cityName}, ${first.stateName}"
        }

        secondCity?.let { second ->
            binding?.textCity2?.text = "${second.cityName}, ${second.stateName}"
        }

        this.isCancelable = false
        binding?.apply {
            actionClose.setDebouncedClickListener(ActionCloseListener(this@LocationChooseDialog))
            itemCity1.setDebouncedClickListener(FirstCityClickListener(this@LocationChooseDialog))
            itemCity2.setDebouncedClickListener(SecondCityClickListener(this@LocationChooseDialog))
        }
    }

}
