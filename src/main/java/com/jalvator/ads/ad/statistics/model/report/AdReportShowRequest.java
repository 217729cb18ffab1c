/*
 * Reports that a show was requested for one instance at an ad position, with its network, ad type
 * and bid type. The constructor sets the event to SHOW_REQUEST. getReportJsonObject adds five keys
 * to the base parameters, writing adPlatform as adn_id and adPositionId as scene_name. No time or
 * result is carried here; AdReportShowResult carries those and uses the same keys for the shared
 * fields.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

/**
 * 执行广告展示请求
 **/
public class AdReportShowRequest extends AdReport{
    /**
     * All fields default to 0 or null, and nothing checks that the setters ran before
     * getReportJsonObject is called.
     */
    private long instanceId;    // 实例id
    private int adPlatform;     // adn商id
    private int adType;         // 广告类型
    private int bidType;        // 竞价类型
    private String adPositionId;    // 广告位id

    public AdReportShowRequest(){
        event = AdReportEnum.SHOW_REQUEST; //设置事件名称
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject paramObject = getBaseParam();
        addNoNullProperty(paramObject, "instance_id", instanceId);
        addNoNullProperty(paramObject, "adn_id", adPlatform);
        addNoNullProperty(paramObject, "ad_type", adType);
        addNoNullProperty(paramObject, "bid_type", bidType);
        addNoNullProperty(paramObject, "scene_name", adPositionId);
        return paramObject;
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

    @Override
    public AdReportEnum getEvent() {
        return event;
    }

    public long getInstanceId() {
        return instanceId;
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

    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }

    public void setInstanceId(long instanceId) {
        this.instanceId = instanceId;
    }
}
