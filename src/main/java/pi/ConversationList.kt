package pi

import androidx.lifecycle.MutableLiveData
import com.melrivan.db.entity.AIDoctorConversationEntity

/** A conversation list's row events: a row opened, a row's delete tapped. */
class ConversationList {
    val itemClick = MutableLiveData<AIDoctorConversationEntity>()
    val deleteClick = MutableLiveData<AIDoctorConversationEntity>()
}
