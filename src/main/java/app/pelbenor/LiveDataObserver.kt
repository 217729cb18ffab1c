/*
 * Routes each LiveData emission by markerId: ids 0 through 4 pass owner, cast to a one-argument
 * function, with the value to b_2.e, while any other id casts owner to BaseVmActivity.
 */
package app.pelbenor

import androidx.lifecycle.Observer
import com.frame.mvvm.base.activity.BaseVmActivity
import java.util.Objects

class LiveDataObserver(private val owner: Any, private val markerId: Int): Observer<Any?> {
    override fun onChanged(it: Any?) {
        when(markerId){
            0, 1, 2, 3, 4 -> {
                androidx.concurrent.futures.b_2.e("", "", owner as Function1<Any?, Any?>, it)
            }
            else -> {
                val activity = owner as BaseVmActivity<*>
                // The emitted state is only null-checked here
                it!!
                Objects.requireNonNull(activity)
            }
        }
    }
}
