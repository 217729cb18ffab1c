/*
 * Describes one ad request that hit a limit: the ad, placement, platform, instance and type, plus
 * the limit type as text and a limit status number. getReportJsonObject adds these seven values to
 * AdReport's base parameters, and the constructor presets the event to AD_REQUEST_LIMIT.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportAdRequestLimit extends AdReport {
    private String adId;
    private String adPlacementId;
    private int adPlatform;
    private long instanceId;
    private int adType;
    /**
     * The limit type is free text with no validation here; a null type is handed to
     * addNoNullProperty as null.
     */
    private String requestLimitType;
    /**
     * The limit status is an int; an unset status is handed over as 0.
     */
    private int limitStatus;

    public AdReportAdRequestLimit(){
        this.event = AdReportEnum.AD_REQUEST_LIMIT;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject baseJson = getBaseParam();
        addNoNullProperty(baseJson,"ad_id" , adId);
        // instanceId is a long that defaults to 0 when never set, the same value a caller would
        // pass for an instance numbered 0.
        addNoNullProperty(baseJson,"instance_id",instanceId);
        addNoNullProperty(baseJson,"ad_placement_id",adPlacementId);
        addNoNullProperty(baseJson,"ad_platform",adPlatform);
        addNoNullProperty(baseJson,"ad_type",adType);
        addNoNullProperty(baseJson,"request_limit_type" , requestLimitType);
        addNoNullProperty(baseJson,"limit_status" , limitStatus);
        return baseJson;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdPlacementId() {
        return adPlacementId;
    }

    public void setAdPlacementId(String adPlacementId) {
        this.adPlacementId = adPlacementId;
    }

    public int getAdPlatform() {
        return adPlatform;
    }

    public void setAdPlatform(int adPlatform) {
        this.adPlatform = adPlatform;
    }

    public long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(long instanceId) {
        this.instanceId = instanceId;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public String getRequestLimitType() {
        return requestLimitType;
    }

    public void setRequestLimitType(String requestLimitType) {
        this.requestLimitType = requestLimitType;
    }

    public int getLimitStatus() {
        return limitStatus;
    }

    public void setLimitStatus(int limitStatus) {
        this.limitStatus = limitStatus;
    }

    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }

    @Override
    public AdReportEnum getEvent() {
        return this.event;
    }

}
