/*
 * Carries the identity of one ad, along with an error message, in a report tagged
 * CACHE_EXPIRE_EXCLUDE. Setters fill the fields, and getReportJsonObject appends them to the
 * shared base parameters. It uses the same identity keys as AdReportAdRevenue (ad_id, uuid,
 * instance_id, ad_placement_id, ad_platform, ad_step, ad_type), but sends ad_err_msg in place of
 * the revenue values.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

import java.util.UUID;

public class AdReportCacheExpireExclude extends AdReport {

    private String adId;
    private UUID uuid;
    private long instanceId;
    private String adPlacementId;
    private int adPlatform;
    private String adStep;
    private int adType;
    /**
     * Unlike AdReportAdShowErr, the message is sent only as given; no lower-cased copy and no
     * error_position value are derived from it.
     */
    private String adErrMsg;

    public AdReportCacheExpireExclude() {
        event = AdReportEnum.CACHE_EXPIRE_EXCLUDE;
    }

    @Override
    public JsonObject getReportJsonObject() {
        // The key order follows the statements below, with the message added last. The three int
        // and long fields always produce a value, which is 0 if they were never set.
        JsonObject jsonObject = getBaseParam();
        addNoNullProperty(jsonObject, "ad_id", adId);
        addNoNullProperty(jsonObject, "uuid", uuid);
        addNoNullProperty(jsonObject, "instance_id", instanceId);
        addNoNullProperty(jsonObject, "ad_placement_id", adPlacementId);
        addNoNullProperty(jsonObject, "ad_platform", adPlatform);
        addNoNullProperty(jsonObject, "ad_step", adStep);
        addNoNullProperty(jsonObject, "ad_type", adType);
        addNoNullProperty(jsonObject, "ad_err_msg", adErrMsg);
        return jsonObject;
    }

    public String getAdErrMsg() {
        return adErrMsg;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdPlacementId() {
        return adPlacementId;
    }

    public int getAdPlatform() {
        return adPlatform;
    }

    public String getAdStep() {
        return adStep;
    }

    public int getAdType() {
        return adType;
    }

    @Override
    public AdReportEnum getEvent() {
        return event;
    }

    public long getInstanceId() {
        return instanceId;
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setAdErrMsg(String adErrMsg) {
        this.adErrMsg = adErrMsg;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdPlacementId(String adPlacementId) {
        this.adPlacementId = adPlacementId;
    }

    public void setAdPlatform(int adPlatform) {
        this.adPlatform = adPlatform;
    }

    public void setAdStep(String adStep) {
        this.adStep = adStep;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }

    public void setInstanceId(long instanceId) {
        this.instanceId = instanceId;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }
}
