package noiseactions

import android.view.View
import androidx.fragment.app.DialogFragment

/** The name dialog's cancel: closes it and saves nothing. */
class NoiseNameDismissAction(private val dialog: DialogFragment) : (View) -> Unit {
    override fun invoke(view: View) = dialog.dismissAllowingStateLoss()
}

/** My music's name dialog closes the same way. */
typealias MyMusicNameDismissAction = NoiseNameDismissAction
