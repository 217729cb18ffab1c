package consent

import android.view.View
import app.callback.OnPageActionListener
import com.melrivan.databinding.FragmentNoiseBinding

/** A tab title of the noise page: the pager shows the tab's page when the page [listener] takes the tab. */
class TabClickListener(
    private val index: Int,
    private val listener: OnPageActionListener,
    private val binding: FragmentNoiseBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (listener.onTabSelected(index)) binding.noisePager.setCurrentItem(index, true)
    }
}
