package noiseactions

import android.view.View
import androidx.fragment.app.DialogFragment
import com.melrivan.databinding.DialogInputNoiseNameBinding
import com.melrivan.repository.MyMusicRepository

/** The name dialog's confirm: saves the playing noise mix to my music under the typed name, then closes. */
class NoiseNameSaveAction(
    private val binding: DialogInputNoiseNameBinding,
    private val dialog: DialogFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        MyMusicRepository.savePlaylistItem(true, binding.etName.text.toString())
        dialog.dismissAllowingStateLoss()
    }
}
