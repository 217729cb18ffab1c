/*
 * Builds the banner refresh report: the constructor fixes the event, and getReportJsonObject adds
 * ad identity, placement, platform, source, step, type, refresh interval and revenue fields to the
 * base parameters. Unlike the other banner reports it sends the platform as "ad_platform" and
 * carries no bid type or sub-network values.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

import java.util.UUID;

/**
 * banner刷新上报数据
 */
public class AdReportAdBannerRefresh extends AdReport {

    /**
     * Numeric fields start at 0 and are written unless set negative; string and UUID fields start
     * null and are left out until set.
     */
    private long instanceId;
    private double revenue;
    private int adPlatform;
    private int adType;
    private String adSource;
    private String currency;
    private int precision;
    private String adPlacementId;
    private long bannerRefreshInterval;
    private String adId;
    private UUID uuid;
    private String adStep;

    public AdReportAdBannerRefresh() {
        event = AdReportEnum.AD_BANNER_REFRESH;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject property = getBaseParam();

        addNoNullProperty(property, "ad_id", adId);
        // A UUID matches none of the typed branches in addNoNullProperty, so it is written as its
        // toString() text.
        addNoNullProperty(property, "uuid", uuid);
        addNoNullProperty(property, "instance_id", instanceId);
        addNoNullProperty(property, "ad_placement_id", adPlacementId);
        addNoNullProperty(property, "ad_platform", adPlatform);
        addNoNullProperty(property, "ad_source", adSource);
        addNoNullProperty(property, "ad_step", adStep);
        addNoNullProperty(property, "ad_type", adType);
        addNoNullProperty(property, "banner_refresh_interval", bannerRefreshInterval);

        // An unset revenue is written as 0 rather than left out, because 0 passes the non-negative
        // check; the same holds for precision below.
        addNoNullProperty(property, "revenue", revenue);
        // An empty currency string is left out just like a null one.
        addNoNullProperty(property, "currency", currency);
        addNoNullProperty(property, "precision", precision);
        return property;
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

    public String getAdSource() {
        return adSource;
    }

    public String getAdStep() {
        return adStep;
    }

    public int getAdType() {
        return adType;
    }

    public long getBannerRefreshInterval() {
        return bannerRefreshInterval;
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

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    public void setAdStep(String adStep) {
        this.adStep = adStep;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setBannerRefreshInterval(long bannerRefreshInterval) {
        this.bannerRefreshInterval = bannerRefreshInterval;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * setEvent replaces the event the constructor chose; both overrides act exactly like the
     * inherited accessors.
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

    public void setRevenue(double revenue) {
        this.revenue = revenue;
    }

    /**
     * The UUID reference is stored as given and read only when the JSON is built, so a later
     * setUuid changes the next report.
     */
    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }
}
