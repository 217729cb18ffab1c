package listeners

import android.widget.SeekBar
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.melrivan.model.VoiceBean
import events.VoiceEvent

/** The news voice's seek bar: where the user lets go, the player (NewsDetailsActivity) seeks to, in seconds. */
class SeekBarListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        ApplicationScopeViewModelProvider.eventBusCore.post(
            VoiceEvent::class.java.name, VoiceEvent(VoiceBean(seekBar.progress))
        )
    }
}
