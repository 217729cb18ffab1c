package mymusic.listeners

import android.view.View
import com.melrivan.databinding.FragmentMyMusicBinding

/**
 * The MyMusicTabClickListener is a View.OnClickListener used to handle tab
 * clicks in MyMusicFragment.
 *
 * It changes the current page of the ViewPager to the corresponding page when a tab is clicked.
 *
 * @param binding The binding of MyMusicFragment.
 * @param index Index of the tab that was clicked.
 */
class MyMusicTabClickListener(val binding: FragmentMyMusicBinding, val index: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        binding.vpNoise.setCurrentItem(index, true)
    }
}
