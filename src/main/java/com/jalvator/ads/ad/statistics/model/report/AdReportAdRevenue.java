/*
 * Holds the details of one ad revenue event and turns them into a JSON report. The constructor
 * tags the object with AD_REVENUE, setters fill the fields, and getReportJsonObject starts from
 * the base parameters inherited from AdReport and appends each field under a snake_case key.
 * Nothing is checked or converted on the way, so callers must set every field they need before
 * asking for the JSON.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

import java.util.UUID;

public class AdReportAdRevenue extends AdReport {

    private String adId;
    private UUID uuid;
    private long instanceId;
    private String adPlacementId;
    private int adPlatform;
    private String adStep;
    private int adType;
    private double revenue;
    private String currency; // 货币类型
    private int precision;
    private String adUsingCacheUnitId;

    /**
     * Fixing the event type here means a newly built report already carries AD_REVENUE; setEvent
     * can still replace it later.
     */
    public AdReportAdRevenue() {
        event = AdReportEnum.AD_REVENUE;
    }

    @Override
    public JsonObject getReportJsonObject() {
        // The keys are appended after the shared base parameters in the order written below, and
        // Gson's JsonObject keeps that insertion order in the output.
        JsonObject jsonObject = getBaseParam();
        addNoNullProperty(jsonObject, "ad_id", adId);
        // The UUID is passed as an object, so how it is rendered is left to addNoNullProperty.
        addNoNullProperty(jsonObject, "uuid", uuid);
        // instanceId, adPlatform, adType, revenue and precision are primitives, so a value is
        // always handed over; if a setter was never called, that value is 0 or 0.0.
        addNoNullProperty(jsonObject, "instance_id", instanceId);
        addNoNullProperty(jsonObject, "ad_placement_id", adPlacementId);
        addNoNullProperty(jsonObject, "ad_platform", adPlatform);
        addNoNullProperty(jsonObject, "ad_step", adStep);
        addNoNullProperty(jsonObject, "ad_type", adType);
        addNoNullProperty(jsonObject, "revenue", revenue);
        addNoNullProperty(jsonObject, "currency", currency);
        addNoNullProperty(jsonObject, "precision", precision);
        addNoNullProperty(jsonObject, "ad_using_cache_unit_id", adUsingCacheUnitId);
        return jsonObject;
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

    public String getAdUsingCacheUnitId() {
        return adUsingCacheUnitId;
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

    public double getRevenue() {
        return revenue;
    }

    public UUID getUuid() {
        return uuid;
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

    public void setAdUsingCacheUnitId(String adUsingCacheUnitId) {
        this.adUsingCacheUnitId = adUsingCacheUnitId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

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

    public void setRevenue(double revenue) {
        this.revenue = revenue;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }
}
