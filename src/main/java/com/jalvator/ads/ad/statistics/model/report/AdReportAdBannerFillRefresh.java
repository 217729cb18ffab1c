/*
 * Builds the banner fill-refresh report: the constructor fixes the event, and getReportJsonObject
 * adds instance, network, ad type, bid type and sub-instance values to the base parameters.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

/**
 * banner填充刷新上报数据
 */
public class AdReportAdBannerFillRefresh extends AdReport {

    /**
     * These four start at 0, which passes the non-negative filter, so they are written even if
     * never set; the two sub fields below start at -1 and are left out until set.
     */
    private long instanceId;
    private int adPlatform;
    private int adType;
    private int bidType;

    private long subAdnId = -1;
    private int subInstanceId = -1;

    public AdReportAdBannerFillRefresh() {
        event = AdReportEnum.BANNER_FILL_REFRESH;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject property = getBaseParam();
        // 事件相关参数
        addNoNullProperty(property, "instance_id", instanceId);
        // adPlatform goes out under the key "adn_id", not under a key named after the field.
        addNoNullProperty(property, "adn_id", adPlatform);
        addNoNullProperty(property, "ad_type", adType);
        addNoNullProperty(property, "bid_type", bidType);
        addNoNullProperty(property, "sub_instance_id", subInstanceId);
        addNoNullProperty(property, "sub_adn_id", subAdnId);
        return property;
    }

    public int getAdPlatform() {
        return adPlatform;
    }

    public int getAdType() {
        return adType;
    }

    public int getBidType() {
        return bidType;
    }

    /**
     * This override and setEvent act like the inherited methods, reading and writing the base
     * event field, so calling setEvent replaces the event the constructor chose.
     */
    @Override
    public AdReportEnum getEvent() {
        return event;
    }

    public long getInstanceId() {
        return instanceId;
    }

    public long getSubAdnId() {
        return subAdnId;
    }

    public int getSubInstanceId() {
        return subInstanceId;
    }

    public void setAdPlatform(int adPlatform) {
        this.adPlatform = adPlatform;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setBidType(int bidType) {
        this.bidType = bidType;
    }

    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }

    public void setInstanceId(long instanceId) {
        this.instanceId = instanceId;
    }

    public void setSubAdnId(long subAdnId) {
        this.subAdnId = subAdnId;
    }

    public void setSubInstanceId(int subInstanceId) {
        this.subInstanceId = subInstanceId;
    }
}
