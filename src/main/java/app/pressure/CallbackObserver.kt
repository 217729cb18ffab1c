/*
 * Adapts a stored callback or fragment into a LiveData Observer, choosing how each value is
 * handled by the integer kind fixed at construction. Kind 0 calls target directly as a function,
 * kinds 1 through 8 pass target and value to b_2.e along with a pair of string arguments specific
 * to each kind, and any other kind shows value as a message on the target fragment for 1000 ms.
 */
package app.pressure

import androidx.lifecycle.Observer
import com.frame.mvvm.base.fragment.BaseVmFragment
import uitools.showMessage

class CallbackObserver(private val target: Any, private val kind: Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (kind) {
            // The casts are unchecked, so a target or value of the wrong type fails with
            // ClassCastException when a value arrives, not at construction.
            0 -> (target as (Any) -> Any?)(value)
            1 -> androidx.concurrent.futures.b_2.e("aQ+SGiU=\n", "TXv/ahUlVL8=\n", target as Function1<Any?, Any?>, value)
            2 -> androidx.concurrent.futures.b_2.e("CLBr3II=\n", "LMQGrLK5moo=\n", target as Function1<Any?, Any?>, value)
            3 -> androidx.concurrent.futures.b_2.e("SdKdn0A=\n", "babw73AEolY=\n", target as Function1<Any?, Any?>, value)
            4 -> androidx.concurrent.futures.b_2.e("i25YEG8=\n", "rxo1YF/Yla0=\n", target as Function1<Any?, Any?>, value)
            5 -> androidx.concurrent.futures.b_2.e("HOzwBAo=\n", "OJiddDpHOf8=\n", target as Function1<Any?, Any?>, value)
            6 -> androidx.concurrent.futures.b_2.e("GLm9sQE=\n", "PM3QwTEz+JY=\n", target as Function1<Any?, Any?>, value)
            7 -> androidx.concurrent.futures.b_2.e("22nWqPg=\n", "/x272Mh+fcU=\n", target as Function1<Any?, Any?>, value)
            8 -> androidx.concurrent.futures.b_2.e("9K7FbhY=\n", "0NqoHiaGppE=\n", target as Function1<Any?, Any?>, value)
            else -> showMessage(target as BaseVmFragment<*>, value as String, 1000L)
        }
    }
}
