/*
 * Holds the data for an ad error-click report and turns it into JSON on top of AdReport's base
 * parameters. Callers set the fields, then getReportJsonObject copies them under their keys, and
 * the constructor tags the event AD_ERROR_CLICK. The two sub ids start at -1 rather than 0, so a
 * report whose sub ids were never set carries -1 for both.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportAdErrorClick extends AdReport {
    private int adPlatform;
    private String adPositionId;
    private int adType;
    private long instanceId;
    private long breakTime;
    private int bidType;
    /**
     * Starts at -1 to mark that no sub id was set; a caller that never calls setSubAdnId sends
     * sub_adn_id as -1, and likewise sub_instance_id below.
     */
    private long subAdnId = -1;
    private int subInstanceId = -1;

    public AdReportAdErrorClick() {
        this.event = AdReportEnum.AD_ERROR_CLICK;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject baseJson = this.getBaseParam();
        addNoNullProperty(baseJson, "instance_id", instanceId);
        // Keys here differ from field names: adPlatform goes out as adn_id and adPositionId as
        // scene_name, so renaming a field leaves the key unchanged and changing a key needs an
        // edit here.
        addNoNullProperty(baseJson, "adn_id", adPlatform);
        addNoNullProperty(baseJson, "ad_type", adType);
        addNoNullProperty(baseJson, "bid_type", bidType);
        // breakTime is sent as the raw long the caller set, with no unit conversion, and as 0 when
        // never set.
        addNoNullProperty(baseJson, "break_time", breakTime);
        addNoNullProperty(baseJson, "scene_name", adPositionId);
        addNoNullProperty(baseJson, "sub_instance_id", subInstanceId);
        addNoNullProperty(baseJson, "sub_adn_id", subAdnId);
        return baseJson;
    }

    @Override
    public AdReportEnum getEvent() {
        return this.event;
    }

    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }

    public int getAdPlatform() {
        return this.adPlatform;
    }

    public void setAdPlatform(int adPlatform) {
        this.adPlatform = adPlatform;
    }

    public String getAdPositionId() {
        return this.adPositionId;
    }

    public void setAdPositionId(String adPositionId) {
        this.adPositionId = adPositionId;
    }

    public int getAdType() {
        return this.adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public long getInstanceId() {
        return this.instanceId;
    }

    public void setInstanceId(long instanceId) {
        this.instanceId = instanceId;
    }

    public long getBreakTime() {
        return this.breakTime;
    }

    public void setBreakTime(long breakTime) {
        this.breakTime = breakTime;
    }


    public int getBidType() {
        return bidType;
    }

    public void setBidType(int bidType) {
        this.bidType = bidType;
    }

    public long getSubAdnId() {
        return subAdnId;
    }

    public void setSubAdnId(long subAdnId) {
        this.subAdnId = subAdnId;
    }

    public int getSubInstanceId() {
        return subInstanceId;
    }

    public void setSubInstanceId(int subInstanceId) {
        this.subInstanceId = subInstanceId;
    }
}
