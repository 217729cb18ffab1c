package input

import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.melrivan.ui.activity.step.StepSetActivity
import strings.StringDecoder

/*
 * The height and weight fields of StepSetActivity: typing a value keeps it in the activity (height in
 * centimetres, or feet and inches; weight through StepSetActivity.bindField), a field left empty shows
 * the kept value again, and a value above the field's maximum can't be typed.
 */

/** The value typed in [field], or null when it holds no number. */
private fun EditText.typed(): Float? = text.toString().toFloatOrNull()

/** The centimetres: the feet and inches follow. */
class HeightTextWatcher(private val activity: StepSetActivity, private val field: EditText) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        activity.heightCm = field.typed() ?: activity.defaultHeightCm
        val inchesTotal = StringDecoder.convertHeight(activity.heightCm, 0, 1)
        activity.feet = (inchesTotal / 12f).toInt()
        activity.inches = StringDecoder.roundOff(inchesTotal - activity.feet * 12)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

/** The feet: the centimetres follow. */
class FeetTextWatcher(private val activity: StepSetActivity, private val field: EditText) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        activity.feet = field.typed()?.toInt() ?: 0
        activity.heightCm = StringDecoder.roundOff(StringDecoder.convertHeight(activity.feet * 12 + activity.inches, 1, 0))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

/** The inches: the centimetres follow. */
class WeightTextWatcher(private val activity: StepSetActivity, private val field: EditText) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        activity.inches = field.typed() ?: 0f
        activity.heightCm = StringDecoder.roundOff(StringDecoder.convertHeight(activity.feet * 12 + activity.inches, 1, 0))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

/** The centimetres field, left empty: the kept height (at most [max]) again. */
class HeightFocusListener(private val field: EditText, private val activity: StepSetActivity, private val max: Float) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus && field.typed() == null) field.setText(minOf(activity.heightCm, max).toString())
    }
}

/** The feet field, left empty: 0. */
class FeetFocusListener(private val field: EditText) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus && field.typed() == null) field.setText("0")
    }
}

/** The inches field, left empty: the kept inches (at most [max]) again. */
class WeightFocusListener(private val field: EditText, private val activity: StepSetActivity, private val max: Float) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus && field.typed() == null) field.setText(minOf(activity.inches, max).toString())
    }
}

/** A weight field in [unit] (0 kilograms, 1 pounds), left empty: the kept weight, within [min] and [max]. */
class ValueFocusListener(
    private val field: EditText,
    private val activity: StepSetActivity,
    private val unit: Int,
    private val min: Float,
    private val max: Float
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus && field.typed() == null) {
            field.setText(StringDecoder.convertWeight(activity.weight, 0, unit).coerceIn(min, max).toString())
        }
    }
}

/** Refuses an edit whose number would be above [max] ([min] is reached by deleting, so it isn't checked while typing). */
class HeightInputFilter(private val activity: StepSetActivity, private val min: Float, private val max: Float) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        val value = result.toFloatOrNull() ?: return if (result.isEmpty() || result == ".") null else ""
        return if (value > max) "" else null
    }
}
