/*
 * Carries one ad show/click event and serializes it as JSON on top of the shared base parameters.
 * The constructor tags it AD_SHOW_CLICK, callers fill the fields through the setters, and
 * getReportJsonObject copies them out. Some JSON keys differ from the field names, so the wire
 * format cannot be read off the getters alone.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportAdShowClick extends AdReport {

    private long instanceId;
    private int adPlatform;
    private int adType;
    private int bidType;
    private long breakTime;
    private String adPositionId;
    /**
     * The two sub fields start at -1 rather than the usual 0, so a report whose sub values were
     * never set still sends -1 under both sub keys.
     */
    private long subAdnId = -1;
    private int subInstanceId = -1;

    public AdReportAdShowClick() {
        event = AdReportEnum.AD_SHOW_CLICK;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject jsonObject = getBaseParam();
        addNoNullProperty(jsonObject, "instance_id", instanceId);
        // Here adPlatform is written as adn_id, and below adPositionId is written as scene_name;
        // renaming a field does not change these keys, but editing a string literal does change
        // the report format.
        addNoNullProperty(jsonObject, "adn_id", adPlatform);
        addNoNullProperty(jsonObject, "ad_type", adType);
        addNoNullProperty(jsonObject, "bid_type", bidType);
        // breakTime is copied as a raw long with no unit conversion, so whatever unit the caller
        // used goes straight into break_time.
        addNoNullProperty(jsonObject, "break_time", breakTime);
        addNoNullProperty(jsonObject, "scene_name", adPositionId);
        addNoNullProperty(jsonObject, "sub_instance_id", subInstanceId);
        addNoNullProperty(jsonObject, "sub_adn_id", subAdnId);
        return jsonObject;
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

    public long getBreakTime() {
        return breakTime;
    }

    @Override
    public AdReportEnum getEvent() {
        return event;
    }

    public long getInstanceId() {
        return instanceId;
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

    public void setBreakTime(long breakTime) {
        this.breakTime = breakTime;
    }

    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }

    public void setInstanceId(long instanceId) {
        this.instanceId = instanceId;
    }

    public void setSubAdnId(long subAdnId) {
        this.subAdnId = subAdnId;
    }

    public void setSubInstanceId(int subInstanceId) {
        this.subInstanceId = subInstanceId;
    }
}
