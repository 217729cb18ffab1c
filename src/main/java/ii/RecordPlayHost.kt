package ii

import androidx.recyclerview.widget.RecyclerView
import com.melrivan.model.SleepRecordData

/** The list that a [RecordPlayHelper] plays the recordings of: its rows and its view. */
interface RecordPlayHost {
    val data: List<SleepRecordData>
    fun getRecyclerView(): RecyclerView
}
