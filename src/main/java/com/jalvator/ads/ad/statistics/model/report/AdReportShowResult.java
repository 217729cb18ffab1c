/*
 * Holds the result of showing one ad and produces two JSON forms of it. getReportJsonObject starts
 * from the base parameters and adds every field under snake_case keys, including position, show
 * time, status and revenue details. getClickRateReportJsonObject instead starts from an empty
 * object and writes a shorter set under short keys. For that form it takes the timestamp and
 * placement id from the base class and the event id from AdAssistConstant.AD_ASSIST_SHOW. Neither
 * method changes the fields, so they can be called in any order.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdAssistConstant;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportShowResult extends AdReport{
    private long instanceId;       // 实例id
    private int adPlatform;         // adn商id
    private int adType;             // 广告类型
    private int bidType;            // 竞价类型
    private String adPositionId;    // 广告位id
    private long adShowTime;        // 广告展示时间
    private int status;             // 展示状态
    /**
     * revenue, currency and precision are passed unchanged to both outputs; nothing here converts
     * currencies or applies precision to the revenue value.
     */
    private double revenue;         // 广告收入
    private String currency;        // 广告收入币种
    private int precision;          // 广告收入精确度
    private String requestId;
    /**
     * As in the other instance-level reports, unset sub ids stay at -1 and are passed at that
     * value in both outputs.
     */
    private long subAdnId = -1;     // 分包渠道id
    private int subInstanceId = -1;

    public AdReportShowResult() {
        event = AdReportEnum.SHOW_RESULT;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject paramObject = getBaseParam();
        addNoNullProperty(paramObject, "instance_id", instanceId);
        addNoNullProperty(paramObject, "adn_id", adPlatform);
        addNoNullProperty(paramObject, "ad_type", adType);
        addNoNullProperty(paramObject, "bid_type", bidType);
        addNoNullProperty(paramObject, "scene_name", adPositionId);
        addNoNullProperty(paramObject, "show_time", adShowTime);
        addNoNullProperty(paramObject, "status", status);
        addNoNullProperty(paramObject, "revenue", revenue);
        addNoNullProperty(paramObject, "currency", currency);
        addNoNullProperty(paramObject, "precision", precision);
        addNoNullProperty(paramObject, "request_id", requestId);
        addNoNullProperty(paramObject, "sub_instance_id", subInstanceId);
        addNoNullProperty(paramObject, "sub_adn_id", subAdnId);
        return paramObject;
    }

    /**
     * 点击率统计所用的展示数据，不含基础参数
     */
    public JsonObject getClickRateReportJsonObject() {
        // A fresh object is used, so none of the base parameters are included; only the twelve
        // keys below are added.
        JsonObject paramObject = new JsonObject();
        addNoNullProperty(paramObject, "eid", AdAssistConstant.AD_ASSIST_SHOW);
        // timestamp is inherited and never set in this class, so its value is whatever the base
        // class holds when this method runs.
        addNoNullProperty(paramObject, "ts", timestamp);
        // The placement id comes from the base class getter, and adPositionId, bidType, adShowTime
        // and status are left out of this form.
        addNoNullProperty(paramObject, "pid", getPlacementId());
        // Network and instance ids use the short keys adnid and insid here, unlike adn_id and
        // instance_id in getReportJsonObject.
        addNoNullProperty(paramObject, "adnid", adPlatform);
        addNoNullProperty(paramObject, "insid", instanceId);
        addNoNullProperty(paramObject, "ad_type", adType);
        addNoNullProperty(paramObject, "revenue", revenue);
        addNoNullProperty(paramObject, "currency", currency);
        addNoNullProperty(paramObject, "precision", precision);
        addNoNullProperty(paramObject, "request_id", requestId);
        addNoNullProperty(paramObject, "sub_instance_id", subInstanceId);
        addNoNullProperty(paramObject, "sub_adn_id", subAdnId);
        return paramObject;
    }

    public int getAdPlatform() {
        return adPlatform;
    }

    public String getAdPositionId() {
        return adPositionId;
    }

    public long getAdShowTime() {
        return adShowTime;
    }

    public int getAdType() {
        return adType;
    }

    public int getBidType() {
        return bidType;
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

    public int getStatus() {
        return status;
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

    public void setAdShowTime(long adShowTime) {
        this.adShowTime = adShowTime;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setBidType(int bidType) {
        this.bidType = bidType;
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

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setRevenue(double revenue) {
        this.revenue = revenue;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubAdnId(long subAdnId) {
        this.subAdnId = subAdnId;
    }

    public void setSubInstanceId(int subInstanceId) {
        this.subInstanceId = subInstanceId;
    }
}
