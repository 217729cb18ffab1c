package listeners

import android.widget.CompoundButton
import com.melrivan.model.NoticeTime
import com.melrivan.ui.adapter.NoticeTimeAdapter

/** A reminder time's switch: keeps the new state in the item and tells the adapter's listener. */
class SwitchListener(
    private val item: NoticeTime,
    private val adapter: NoticeTimeAdapter,
    private val position: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        item.switch = isChecked
        adapter.timeListener?.onSwitchChanged(position, isChecked)
    }
}
