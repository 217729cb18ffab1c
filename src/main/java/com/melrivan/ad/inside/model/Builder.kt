/*
 * Holds a place id, an optional show type and an optional ad listener; each setter stores its
 * value and returns the same instance, so calls can be chained.
 */
package com.melrivan.ad.inside.model

import com.ads.base.model.ShowType

import adlisteners.AdListener

class Builder {
    /**
     * Defaults to an empty string until setPlaceId is called, so getPlaceId never returns null.
     */
    private var placeId:String = ""
    private var showType: ShowType? = null
    /**
     * Marks the JVM field transient, so Java serialization skips the listener.
     */
    @Transient
    private var adInterCallBack: AdListener? = null

    public fun getAdInterCallBack():AdListener? {
        return adInterCallBack
    }
    public fun getPlaceId():String {
        return this.placeId
    }
    public fun getShowType():ShowType? {
        return this.showType
    }
    public fun setAdInterCallBack(adInterCallBack: AdListener):Builder {
        this.adInterCallBack = adInterCallBack
        return this
    }
    public fun setPlaceId(placeId: String): Builder {
        this.placeId = placeId
        return this
    }
    public fun setShowType(showType: ShowType): Builder {
        this.showType = showType
        return this
    }
}
