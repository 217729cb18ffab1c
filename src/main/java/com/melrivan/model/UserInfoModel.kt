/*
 * Holds login state, the returned AuthResp, third-party account data and when user info was last
 * requested; every property is var, and model and thirdLogin may be null.
 */
package com.melrivan.model

import android.support.v4.media.b_2
import com.melrivan.network.entity.resp.AuthResp
import strings.StringDecoder

data class UserInfoModel(
    //true:登陆，false:退出登录
    var isLogin: Boolean,
    // 返回用户信息
    var model: AuthResp?,
    // 第三方账号信息
    var thirdLogin: ThirdLogin?,
    /**
     * 上次请求用户信息的时间
     * */
    var lastReqTime: Long,

    ) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("", ""))
        b_2.g(builder, isLogin, "", "")
        // A null model or thirdLogin goes to StringBuilder.append, which writes the text null
        // rather than failing.
        return b_2.a(builder.append(model)
                .append(StringDecoder.decode("", "")).append(thirdLogin)
                .append(StringDecoder.decode("", "")), lastReqTime, ')')
    }

}
