/*
 * Reports the outcome of a price enquiry, tagged ENQUIRY_PRICE_RESULT. It extends the four enquiry
 * keys with a request time, a status code and an ecpm value, all of which getReportJsonObject
 * appends to the shared base parameters after the setters have filled them.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportEnquiryPriceResult extends AdReport {

    private long instanceId;
    private int adPlatform;
    private int adType;
    private int bidType;
    /**
     * requestTime is a raw long, copied without any unit conversion, so the caller decides what
     * unit it is in.
     */
    private long requestTime;
    /**
     * The ecpm is stored as a double and reaches the JSON only through getReportJsonObject, where
     * an unset value is 0.0.
     */
    private double ecpm;
    private int status;

    public AdReportEnquiryPriceResult() {
        event = AdReportEnum.ENQUIRY_PRICE_RESULT;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject jsonObject = getBaseParam();
        addNoNullProperty(jsonObject, "instance_id", instanceId);
        addNoNullProperty(jsonObject, "adn_id", adPlatform);
        addNoNullProperty(jsonObject, "ad_type", adType);
        addNoNullProperty(jsonObject, "bid_type", bidType);
        // The key order is request_time, then status, then ecpm, as added here; the numeric status
        // code is passed through without interpretation.
        addNoNullProperty(jsonObject, "request_time", requestTime);
        addNoNullProperty(jsonObject, "status", status);
        addNoNullProperty(jsonObject, "ecpm", ecpm);
        return jsonObject;
    }

    public int getAdPlatform() {
        return adPlatform;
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

    public long getRequestTime() {
        return requestTime;
    }

    public int getStatus() {
        return status;
    }

    public void setAdPlatform(int adPlatform) {
        this.adPlatform = adPlatform;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setBidType(int bidType) {
        this.bidType = bidType;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }

    public void setInstanceId(long instanceId) {
        this.instanceId = instanceId;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
