/*
 * Builds the price-comparison report: getReportJsonObject turns each cached adapter in adCacheList
 * into a JSON entry with id, instance, platform, eCPM and load time, collects them in an
 * "ad_info_list" array, and adds uuid, instance, load time, placement and ad type to the base
 * parameters.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

import java.util.List;
import java.util.UUID;

import adapter.AdAdapter;

/**
 * 比价上报数据
 */
public class AdReportAdComparativePrice<T extends AdAdapter<?>> extends AdReport {

    private UUID uuid;
    private long instanceId;
    private long loadAdSuccessTime;
    private int adType;

    private String adPlacementId;

    private List<T> adCacheList;

    public AdReportAdComparativePrice() {
        event = AdReportEnum.AD_COMPARATIVE_PRICE;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject property = getBaseParam();
        JsonArray adInfoList = new JsonArray();
        // uuid and adCacheList must both be set first: the loop dereferences the list and the
        // uuid.toString() call below dereferences uuid, so if either is null a
        // NullPointerException is thrown.
        for (T ad : adCacheList) {
            // Null entries and entries whose ad is null are skipped, so the array may hold fewer
            // items than the list, or none.
            if (ad == null || ad.ad == null) {
                continue;
            }
            JsonObject jsonObject = new JsonObject();

            // Entries use addProperty directly rather than addNoNullProperty, so negative values
            // are kept and null values become JsonNull.
            jsonObject.addProperty("ad_id", ad.ad.getAdId());
            jsonObject.addProperty("instance_id", ad.ad.getInstanceId());
            jsonObject.addProperty("ad_platform", ad.ad.getPlatformId());
            jsonObject.addProperty("ad_ecpm", ad.ad.getRealEcpm());
            jsonObject.addProperty("ad_load_success_time", ad.loadSuccessTime);
            adInfoList.add(jsonObject);
        }

        addNoNullProperty(property, "uuid", uuid.toString());
        addNoNullProperty(property, "instance_id", instanceId);
        addNoNullProperty(property, "ad_load_success_time", loadAdSuccessTime);
        addNoNullProperty(property, "ad_placement_id", adPlacementId);
        // The array is added even when empty, because addNoNullProperty writes any JsonElement
        // without checking its size.
        addNoNullProperty(property, "ad_info_list", adInfoList);
        addNoNullProperty(property, "ad_type", adType);
        return property;
    }

    public List<T> getAdCacheList() {
        return adCacheList;
    }

    public String getAdPlacementId() {
        return adPlacementId;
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

    public long getLoadAdSuccessTime() {
        return loadAdSuccessTime;
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setAdCacheList(List<T> adCacheList) {
        this.adCacheList = adCacheList;
    }

    public void setAdPlacementId(String adPlacementId) {
        this.adPlacementId = adPlacementId;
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

    public void setLoadAdSuccessTime(long loadAdSuccessTime) {
        this.loadAdSuccessTime = loadAdSuccessTime;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }
}
