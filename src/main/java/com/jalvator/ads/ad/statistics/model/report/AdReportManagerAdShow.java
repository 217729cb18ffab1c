/*
 * Records one ad-show event at the ad manager level and serializes it to JSON. It carries the
 * placement, position, platform, step, a UUID and the shown ad's ids. The constructor sets the
 * event to MANAGER_AD_SHOW, and the fields are filled with setters. getReportJsonObject then
 * writes them on top of the object getBaseParam returns. Unlike the instance-level reports, the
 * platform goes out under ad_platform and the position under ad_position_id.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

import java.util.UUID;

/**
 * 广告管理器广告展示
 **/
public class AdReportManagerAdShow extends AdReport {
    private int adShow;
    private String adPlacementId;
    private int adPlatform;
    private String adPositionId;
    private int adType;
    private String adStep;
    /**
     * The reference fields here (placement, position, step, uuid and ad id) stay null until their
     * setters run, while the int and long fields default to 0.
     */
    private UUID uuid;
    private String adId;
    private long instanceId;

    public AdReportManagerAdShow() {
        event = AdReportEnum.MANAGER_AD_SHOW; //设置事件名称
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject paramObject = getBaseParam();
        addNoNullProperty(paramObject, "ad_show", adShow);
        addNoNullProperty(paramObject, "ad_placement_id", adPlacementId);
        addNoNullProperty(paramObject, "ad_platform", adPlatform);
        addNoNullProperty(paramObject, "ad_position_id", adPositionId);
        addNoNullProperty(paramObject, "ad_type", adType);
        addNoNullProperty(paramObject, "ad_step", adStep);
        // uuid is handed over as the UUID object rather than a string, so the form it takes in the
        // JSON is decided by the addNoNullProperty overload that accepts it.
        addNoNullProperty(paramObject, "uuid", uuid);
        addNoNullProperty(paramObject, "ad_id", adId);
        addNoNullProperty(paramObject, "instance_id", instanceId);

        return paramObject;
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

    public String getAdPositionId() {
        return adPositionId;
    }

    public int getAdShow() {
        return adShow;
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

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdPlacementId(String adPlacementId) {
        this.adPlacementId = adPlacementId;
    }

    public void setAdPlatform(int adPlatform) {
        this.adPlatform = adPlatform;
    }

    public void setAdPositionId(String adPositionId) {
        this.adPositionId = adPositionId;
    }

    public void setAdShow(int adShow) {
        this.adShow = adShow;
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
