package measureresult

import android.view.View
import com.melrivan.databinding.ActivityMeasureResultBinding

/** A tap on the shortened explanation shows all of it. */
class Explain2ClickAction(private val binding: ActivityMeasureResultBinding) : (View) -> Unit {
    override fun invoke(v: View) {
        binding.tvExplain2.maxLines = 100
        binding.tvViewExplain.visibility = View.GONE
    }
}
