/*
 * Carries the fields of one delayed ad report and writes them into the JSON object built by
 * AdReport's getBaseParam. A caller fills the fields through the setters, then calls
 * getReportJsonObject, which appends each field under a snake_case key after the base parameters.
 * The constructor tags the event AD_DELAY_SHOW, and setEvent can replace it. Unset numeric fields
 * are handed over as 0 and unset object fields as null.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

import java.util.UUID;

public class AdReportAdDelayFilled extends AdReport {
    private String adStep;
    private String adId ;
    private int adPlatform ;
    private String adPositionId ;
    private String adPlacementId ;
    private double revenue ;
    private String currency ;
    private int precision ;
    private UUID uuid ;
    private int adType;
    private long instanceId;
    private long adFilledTime ;// 广告填充的时间

    public AdReportAdDelayFilled(){
        // The event is set here rather than passed in, so a report built with the no-argument
        // constructor already returns AD_DELAY_SHOW from getEvent before any setter runs.
        this.event = AdReportEnum.AD_DELAY_SHOW;
    }



    @Override
    public JsonObject getReportJsonObject() {
        // Starts from the shared base parameters so every key added below sits beside them in one
        // object; the object returned is that same base object, now extended.
        JsonObject baseJson = getBaseParam();
        addNoNullProperty(baseJson,"ad_id",adId);
        addNoNullProperty(baseJson,"ad_platform",adPlatform);
        // The UUID object itself is passed, not its string form, so how uuid is written depends on
        // the addNoNullProperty overload that accepts it.
        addNoNullProperty(baseJson,"uuid",uuid);
        addNoNullProperty(baseJson,"instance_id",instanceId);
        addNoNullProperty(baseJson,"ad_position_id",adPositionId);
        addNoNullProperty(baseJson,"ad_placement_id",adPlacementId);
        addNoNullProperty(baseJson,"ad_step",adStep);
        addNoNullProperty(baseJson,"ad_type",adType);
        addNoNullProperty(baseJson,"ad_filled_time",adFilledTime);
        // Revenue, currency and precision go out as three separate keys; a revenue left unset is
        // handed over as 0.0, which nothing here tells apart from a real zero.
        addNoNullProperty(baseJson,"revenue",revenue);
        addNoNullProperty(baseJson,"currency",currency);
        addNoNullProperty(baseJson,"precision",precision);
        return baseJson;
    }

    public long getAdFilledTime() {
        return adFilledTime;
    }

    public void setAdFilledTime(long adFilledTime) {
        this.adFilledTime = adFilledTime;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public int getAdPlatform() {
        return adPlatform;
    }

    public void setAdPlatform(int adPlatform) {
        this.adPlatform = adPlatform;
    }

    public String getAdPositionId() {
        return adPositionId;
    }

    public void setAdPositionId(String adPositionId) {
        this.adPositionId = adPositionId;
    }

    public String getAdPlacementId() {
        return adPlacementId;
    }

    public void setAdPlacementId(String adPlacementId) {
        this.adPlacementId = adPlacementId;
    }

    public double getRevenue() {
        return revenue;
    }

    public void setRevenue(double revenue) {
        this.revenue = revenue;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getPrecision() {
        return precision;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public String getAdStep() {
        return adStep;
    }

    public void setAdStep(String adStep) {
        this.adStep = adStep;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(long instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * Both event accessors only read and write the inherited event field, so a later setEvent
     * changes what getEvent returns for this report.
     */
    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }

    @Override
    public AdReportEnum getEvent() {
        return this.event ;
    }
}
