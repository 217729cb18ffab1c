/*
 * Bundles three captured values u, v and w for callbacks that forward them, cast to fixed types,
 * together with the callback's own arguments to a static helper. Only invoke reads n: 0 takes the
 * a_2.F path and any other value the ku.x path, each with its own casts, so the three values must
 * match the types of the chosen path.
 */
package com.applovin.exoplayer2.a

import com.applovin.exoplayer2.c.h_2
import com.applovin.impl.mediation.debugger.ui.d.c_2
import com.applovin.impl.mediation.debugger.ui.d.d_2
import com.yandex.mobile.ads.impl.au
import com.yandex.mobile.ads.impl.ja_2
import com.yandex.mobile.ads.impl.ku
import com.yandex.mobile.ads.impl.n50
import com.yandex.mobile.ads.impl.o1_2
import com.yandex.mobile.ads.impl.q1_2
import com.yandex.mobile.ads.impl.v80
import com.yandex.mobile.ads.impl.wj0
import com.yandex.mobile.ads.impl.y80

class o_2(
    @JvmField val u: Any,
    @JvmField val v: Any,
    @JvmField val w: Any,
    @JvmField val n: Int
) : com.applovin.exoplayer2.l.p_2.a_2<Any>, d_2.a_2, wj0.a_2, y80<Any> {

    override fun invoke(listener: Any) {
        when (n) {
            0 -> a_2.F(
                u as b_2.a_2,
                v as com.applovin.exoplayer2.v,
                w as h_2,
                listener as b_2
            )
            else -> ku.x(
                u as ja_2.a_2,
                v as n50,
                w as au,
                listener as ja_2
            )
        }

    }

    override fun onClick(item: com.applovin.impl.mediation.debugger.ui.d.a_2, cell: c_2) {
        com.applovin.impl.mediation.debugger.ui.a.d_2.c(
            u as com.applovin.impl.mediation.debugger.ui.a.d_2,
            v as List<*>,
            w as com.applovin.impl.sdk.o_2,
            item,
            cell
        )
    }

    override fun a(value: Boolean?) {
        // The nullable Boolean passes through unchanged, so null reaches v80.b as is.
        v80.b(u as v80, v as q1_2, w as o1_2, value)
    }

}
