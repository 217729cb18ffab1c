/*
 * Builds the ad close report: the constructor fixes the event, and getReportJsonObject adds
 * instance, network, type, bid, close time, scene and sub-network values to the base parameters.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

/**
 * 广告关闭上报数据
 */
public class AdReportAdClose extends AdReport {

    /**
     * adPositionId starts null and is left out until set; the numeric fields from adPlatform to
     * instanceId start at 0 and are always written unless negative.
     */
    private String adPositionId;
    private int adPlatform;
    private int adType;
    private int bidType;
    private long closeTime;
    private long instanceId;

    /**
     * -1 keeps the sub values out of the JSON until a setter gives them a value of 0 or more.
     */
    private long subAdnId = -1;
    private int subInstanceId = -1;

    public AdReportAdClose() {
        event = AdReportEnum.AD_CLOSE;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject property = getBaseParam();
        // 事件相关参数
        addNoNullProperty(property, "instance_id", instanceId);
        addNoNullProperty(property, "adn_id", adPlatform);
        addNoNullProperty(property, "ad_type", adType);
        addNoNullProperty(property, "bid_type", bidType);
        // closeTime is sent as stored, with no conversion; a negative value is dropped by the
        // filter.
        addNoNullProperty(property, "close_time", closeTime);
        // The position goes out under "scene_name", the same key the show-refresh report uses.
        addNoNullProperty(property, "scene_name", adPositionId);
        addNoNullProperty(property, "sub_instance_id", subInstanceId);
        addNoNullProperty(property, "sub_adn_id", subAdnId);
        return property;
    }

    public int getAdPlatform() {
        return adPlatform;
    }

    public String getAdPositionId() {
        return adPositionId;
    }

    public int getAdType() {
        return adType;
    }

    public int getBidType() {
        return bidType;
    }

    public long getCloseTime() {
        return closeTime;
    }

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

    public void setAdPositionId(String adPositionId) {
        this.adPositionId = adPositionId;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setBidType(int bidType) {
        this.bidType = bidType;
    }

    public void setCloseTime(long closeTime) {
        this.closeTime = closeTime;
    }

    /**
     * setEvent replaces the event set in the constructor; both overrides act exactly like the
     * inherited ones.
     */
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
