/*
 * Builds the pingback report for an ad show, carrying the instance, network, ad type, position,
 * revenue, request id and sub-channel ids. The constructor fixes the event to PING_BACK, and
 * setters fill the fields. getReportJsonObject then adds nine keys to the object getBaseParam
 * returns. adPositionId is written under scene_name and adPlatform under adn_id, the same keys
 * AdReportShowRequest and AdReportShowResult use for those fields.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

/**
 * 广告展示PingBack
 **/
public class AdReportPingBack extends AdReport{
    private long instanceId;   // 实例id
    private int adPlatform;     // adn商id
    private int adType;         // 广告类型
    private String adPositionId;    // 广告位id
    /**
     * Revenue is passed to the revenue key as the double it holds, with no rounding here; if
     * setRevenue was never called, 0.0 is passed.
     */
    private double revenue;         // 广告收益
    private String requestId;
    /**
     * Unset sub ids stay at -1 and dynamicFloorPrice at 0, and those are the values passed for
     * their keys.
     */
    private long subAdnId = -1;     // 分包渠道id
    private int subInstanceId = -1;
    private int dynamicFloorPrice = 0;

    public AdReportPingBack() {
        event = AdReportEnum.PING_BACK; //设置事件名称
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject paramObject = getBaseParam();
        addNoNullProperty(paramObject, "instance_id", instanceId);
        addNoNullProperty(paramObject, "adn_id", adPlatform);
        addNoNullProperty(paramObject, "ad_type", adType);
        addNoNullProperty(paramObject, "scene_name", adPositionId);
        addNoNullProperty(paramObject, "revenue", revenue);
        // requestId is only set by its setter and read here, so the report gets whatever was last
        // set, or null if it was never set.
        addNoNullProperty(paramObject, "request_id", requestId);
        addNoNullProperty(paramObject, "sub_instance_id", subInstanceId);
        addNoNullProperty(paramObject, "sub_adn_id", subAdnId);
        addNoNullProperty(paramObject, "dynamic_floor_price", dynamicFloorPrice);
        return paramObject;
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

    public int getDynamicFloorPrice() {
        return dynamicFloorPrice;
    }

    @Override
    public AdReportEnum getEvent() {
        return event;
    }

    public long getInstanceId() {
        return instanceId;
    }

    public double getRevenue() {
        return revenue;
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

    public void setDynamicFloorPrice(int dynamicFloorPrice) {
        this.dynamicFloorPrice = dynamicFloorPrice;
    }

    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }

    public void setInstanceId(long instanceId) {
        this.instanceId = instanceId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setRevenue(double revenue) {
        this.revenue = revenue;
    }

    public void setSubAdnId(long subAdnId) {
        this.subAdnId = subAdnId;
    }

    public void setSubInstanceId(int subInstanceId) {
        this.subInstanceId = subInstanceId;
    }
}
