/*
 * Carries the outcome of one ad request made for a single instance and turns it into a JSON
 * report. The constructor fixes the event to INSTANCE_REQUEST_STATUS, and callers fill the fields
 * through setters. getReportJsonObject then starts from the object getBaseParam returns and adds
 * one key per field. Field names and report keys differ: adPlatform goes out as adn_id,
 * adRequestTime as request_time and requestStatus as status.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

/**
 * 实例请求的状态
 **/
public class AdReportInstanceRequestStatus extends AdReport{
    private long instanceId;       // 实例id
    private int adPlatform;         // adn商id
    private int adType;             // 广告类型
    private int bidType;            // 竞价类型
    private long adRequestTime;     // 广告请求时间
    private int requestStatus;      // 请求状态
    /**
     * Both sub ids start at -1, so a report built without calling their setters still passes -1
     * for sub_adn_id and sub_instance_id rather than 0.
     */
    private long subAdnId = -1;
    private int subInstanceId = -1;

    public AdReportInstanceRequestStatus(){
        event = AdReportEnum.INSTANCE_REQUEST_STATUS; //设置事件名称
    }

    @Override
    public JsonObject getReportJsonObject() {
        // Every call below adds to this same object, so the result is whatever getBaseParam put in
        // plus the eight keys for this event.
        JsonObject paramObject = getBaseParam();
        addNoNullProperty(paramObject, "instance_id", instanceId);
        addNoNullProperty(paramObject, "adn_id", adPlatform);
        addNoNullProperty(paramObject, "ad_type", adType);
        addNoNullProperty(paramObject, "bid_type", bidType);
        addNoNullProperty(paramObject, "request_time", adRequestTime);
        addNoNullProperty(paramObject, "status", requestStatus);
        addNoNullProperty(paramObject, "sub_instance_id", subInstanceId);
        addNoNullProperty(paramObject, "sub_adn_id", subAdnId);
        return paramObject;
    }

    public int getAdPlatform() {
        return adPlatform;
    }

    public long getAdRequestTime() {
        return adRequestTime;
    }

    public int getAdType() {
        return adType;
    }

    public int getBidType() {
        return bidType;
    }

    @Override
    public AdReportEnum getEvent() {
        return event;
    }

    public long getInstanceId() {
        return instanceId;
    }

    public int getRequestStatus() {
        return requestStatus;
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

    public void setAdRequestTime(long adRequestTime) {
        this.adRequestTime = adRequestTime;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setBidType(int bidType) {
        this.bidType = bidType;
    }

    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }

    public void setInstanceId(long instanceId) {
        this.instanceId = instanceId;
    }

    public void setRequestStatus(int requestStatus) {
        this.requestStatus = requestStatus;
    }

    public void setSubAdnId(long subAdnId) {
        this.subAdnId = subAdnId;
    }

    public void setSubInstanceId(int subInstanceId) {
        this.subInstanceId = subInstanceId;
    }
}
