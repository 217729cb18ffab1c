/*
 * Builds the banner show-refresh report: the constructor fixes the event, and getReportJsonObject
 * adds instance, network, type, bid, scene, revenue, currency, precision, request and sub-network
 * values to the base parameters.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

/**
 * banner展示刷新上报数据
 */
public class AdReportAdBannerShowRefresh extends AdReport {

    /**
     * The int, long and double fields start at 0 and so are written even when never set; strings
     * start null and are left out; only the two sub fields start at -1, which keeps them out until
     * set.
     */
    private long instanceId;
    private int adPlatform;
    private int adType;
    private int bidType;
    private String adPositionId;
    private double revenue;
    private String requestId;
    private String currency;
    private int precision;

    private long subAdnId = -1;
    private int subInstanceId = -1;

    public AdReportAdBannerShowRefresh() {
        event = AdReportEnum.BANNER_SHOW_REFRESH;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject property = getBaseParam();
        // 事件相关参数
        addNoNullProperty(property, "instance_id", instanceId);
        addNoNullProperty(property, "adn_id", adPlatform);
        addNoNullProperty(property, "ad_type", adType);
        addNoNullProperty(property, "bid_type", bidType);
        // adPositionId is sent under "scene_name" and adPlatform above under "adn_id", so the JSON
        // keys differ from the field names.
        addNoNullProperty(property, "scene_name", adPositionId);


        // Revenue is written as the double held in the field, with no rounding or scaling here.
        addNoNullProperty(property, "revenue", revenue);
        addNoNullProperty(property, "currency", currency);
        addNoNullProperty(property, "precision", precision);

        addNoNullProperty(property, "request_id", requestId);
        // A sub value set back to -1 is dropped again, so setting -1 clears it from the next
        // report.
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

    public String getCurrency() {
        return currency;
    }

    @Override
    public AdReportEnum getEvent() {
        return event;
    }

    public long getInstanceId() {
        return instanceId;
    }

    public int getPrecision() {
        return precision;
    }

    public String getRequestId() {
        return requestId;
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

    public void setBidType(int bidType) {
        this.bidType = bidType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Both overrides repeat the base accessors; calling setEvent replaces the event set in the
     * constructor.
     */
    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }

    public void setInstanceId(long instanceId) {
        this.instanceId = instanceId;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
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
