package pi

import android.view.View
import com.melrivan.db.entity.AiDoctorFaqEntity
import com.melrivan.ui.adapter.AiDoctorFaqAdapter

/** A FAQ row tapped: hands the question to the adapter's questionClick. */
class FaqClickHandler(
    private val adapter: AiDoctorFaqAdapter,
    private val question: AiDoctorFaqEntity
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.questions.questionClick.value = question
    }
}
