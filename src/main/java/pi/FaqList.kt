package pi

import androidx.lifecycle.MutableLiveData
import com.melrivan.db.entity.AiDoctorFaqEntity

/** A FAQ list's row events: a question tapped. */
class FaqList {
    val questionClick = MutableLiveData<AiDoctorFaqEntity>()
}
