/*
 * Click listener that smoothly scrolls the binding's view pager to the fixed page index it was
 * built with.
 */
package meditation

import android.view.View
import com.melrivan.databinding.FragmentMeditationBinding

class PageTabClickListener(private val binding: FragmentMeditationBinding, private val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        binding.vp.setCurrentItem(index, true)
    }
}
