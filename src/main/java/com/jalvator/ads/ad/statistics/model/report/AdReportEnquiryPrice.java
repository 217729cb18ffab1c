/*
 * Reports a price enquiry made to one ad instance, tagged ENQUIRY_PRICE. Setters fill the
 * instance, platform, ad type and bid type, and getReportJsonObject appends them to the shared
 * base parameters. AdReportEnquiryPriceWin and AdReportInstanceRequest send the same four keys, so
 * only the event type tells these reports apart.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportEnquiryPrice extends AdReport {

    private long instanceId;
    private int adPlatform;
    private int adType;
    private int bidType;

    public AdReportEnquiryPrice() {
        event = AdReportEnum.ENQUIRY_PRICE;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject jsonObject = getBaseParam();
        addNoNullProperty(jsonObject, "instance_id", instanceId);
        // adPlatform is written under adn_id, matching the show/click and enquiry reports rather
        // than the ad_platform key used by the revenue and error reports.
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
