package com.applovin.exoplayer2.a

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.applovin.exoplayer2.c.h_2
import com.applovin.impl.mediation.debugger.ui.d.c_2
import com.applovin.impl.mediation.debugger.ui.d.d_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melrivan.model.LockType
import com.melrivan.network.entity.resp.MeditationEntity
import com.melrivan.ui.activity.subscribe.SCSubscribeActivity
import com.melrivan.ui.dialog.CommonAdUnlockDialog
import com.melrivan.ui.meditation.MeditationDetailsActivity
import com.melrivan.ui.widget.meditation.MeditationUnlockAction
import com.melrivan.ui.widget.meditation.MeditationView
import com.yandex.mobile.ads.impl.au
import com.yandex.mobile.ads.impl.ja_2
import com.yandex.mobile.ads.impl.ku
import com.yandex.mobile.ads.impl.n50
import com.yandex.mobile.ads.impl.o1_2
import com.yandex.mobile.ads.impl.q1_2
import com.yandex.mobile.ads.impl.v80
import com.yandex.mobile.ads.impl.wj0
import com.yandex.mobile.ads.impl.y80
import notice.NoticeKeys
import listeners.ItemSelectCallback
import strings.StringDecoder

class o_2(
    @JvmField val u: Any,
    @JvmField val v: Any,
    @JvmField val w: Any,
    @JvmField val n: Int
) : com.applovin.exoplayer2.l.p_2.a_2<Any>, d_2.a_2, ItemSelectCallback, wj0.a_2, y80<Any> {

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
        v80.b(u as v80, v as q1_2, w as o1_2, value)
    }

    override fun onMeditationClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val meditationAdapter = u as MeditationView.MeditationAdapter
        val _context = v as Context
        val _meditationView = w as MeditationView
        val dataBean: MeditationEntity = meditationAdapter.b[position].entity ?: return
        if (dataBean.lock() == LockType.AD) {
            CommonAdUnlockDialog.Factory.create(
                CommonAdUnlockDialog.FACTORY,
                StringDecoder.decode("", ""),
                MeditationUnlockAction(
                    dataBean,
                    meditationAdapter,
                    position,
                    _context,
                    _meditationView,
                    dataBean
                ), NoticeKeys.MEDITATION, 8
            ).showDialog((_context as AppCompatActivity).supportFragmentManager)
        } else if (dataBean.lock() == LockType.VIP) {
            SCSubscribeActivity.LAUNCHER.start(_context, NoticeKeys.MEDITATION)
        } else {
            MeditationDetailsActivity.LAUNCHER.start(
                _context,
                _meditationView.meditationCategory,
                dataBean.id
            )
        }
    }

}
