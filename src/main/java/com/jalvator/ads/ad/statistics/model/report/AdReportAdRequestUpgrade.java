/*
 * Records an ad request upgrade: the requesting ad, placement, platform, instance, uuid and type,
 * an upgrade number, and a second ad id, instance and platform under level_ keys. Callers set the
 * fields, then getReportJsonObject appends all ten values to AdReport's base parameters. The
 * constructor presets the event to AD_REQUEST_UPGRADE.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

import java.util.UUID;

public class AdReportAdRequestUpgrade extends AdReport {
    private String adId;
    private String adPlacementId;
    private int adPlatform;
    private long instanceId;
    private UUID uuid;
    private int adType;
    /**
     * The upgrade value is an int sent as is; the code puts no range on it, and an unset value is
     * handed over as 0.
     */
    private int upgrade;
    /**
     * The three level fields form a second set of ad id, instance and platform, each set on its
     * own; leaving them unset hands over null, 0 and 0.
     */
    private String levelAdId;
    private long levelInstanceId;
    private int levelAdPlatform;


    public AdReportAdRequestUpgrade(){
        this.event = AdReportEnum.AD_REQUEST_UPGRADE;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject baseJson = getBaseParam();
        addNoNullProperty(baseJson,"ad_id" , adId);
        // The uuid is converted with toString when present and passed as null otherwise, so a
        // missing uuid cannot throw here.
        addNoNullProperty(baseJson, "uuid", uuid == null ? null : uuid.toString());
        addNoNullProperty(baseJson,"instance_id",instanceId);
        addNoNullProperty(baseJson,"ad_placement_id" , adPlacementId);
        addNoNullProperty(baseJson,"ad_platform" , adPlatform);
        addNoNullProperty(baseJson,"ad_type" , adType);
        addNoNullProperty(baseJson,"upgrade" , upgrade);
        addNoNullProperty(baseJson,"level_ad_id",levelAdId);
        // level_instance_id and level_ad_platform come from primitives, so they are passed even
        // when no level ad was set, as 0.
        addNoNullProperty(baseJson,"level_instance_id",levelInstanceId);
        addNoNullProperty(baseJson,"level_ad_platform",levelAdPlatform);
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

    public int getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(int upgrade) {
        this.upgrade = upgrade;
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public String getLevelAdId() {
        return levelAdId;
    }

    public void setLevelAdId(String levelAdId) {
        this.levelAdId = levelAdId;
    }

    public long getLevelInstanceId() {
        return levelInstanceId;
    }

    public void setLevelInstanceId(long levelInstanceId) {
        this.levelInstanceId = levelInstanceId;
    }

    public int getLevelAdPlatform() {
        return levelAdPlatform;
    }

    public void setLevelAdPlatform(int levelAdPlatform) {
        this.levelAdPlatform = levelAdPlatform;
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
