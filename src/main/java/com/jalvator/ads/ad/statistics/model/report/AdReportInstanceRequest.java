/*
 * Reports a request made to one ad instance, tagged INSTANCE_REQUEST. Setters fill the instance,
 * platform, ad type and bid type, and getReportJsonObject appends them to the shared base
 * parameters. It sends the same four keys as AdReportEnquiryPrice, so only the event type
 * distinguishes the two reports.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportInstanceRequest extends AdReport {

    private long instanceId;
    private int adPlatform;
    private int adType;
    private int bidType;

    public AdReportInstanceRequest() {
        event = AdReportEnum.INSTANCE_REQUEST;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject jsonObject = getBaseParam();
        addNoNullProperty(jsonObject, "instance_id", instanceId);
        // adPlatform goes out under adn_id. As with the other primitive fields, a value that was
        // never set is sent as 0.
        addNoNullProperty(jsonObject, "adn_id", adPlatform);
        addNoNullProperty(jsonObject, "ad_type", adType);
        addNoNullProperty(jsonObject, "bid_type", bidType);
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

    public void setAdPlatform(int adPlatform) {
        this.adPlatform = adPlatform;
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
