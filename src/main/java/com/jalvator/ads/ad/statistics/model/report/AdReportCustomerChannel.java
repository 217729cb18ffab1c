/*
 * Carries the source data for acquiring a user, as a media source string and a campaign string, in
 * a report tagged CUSTOMER_CHANNEL. getReportJsonObject appends both strings to the shared base
 * parameters.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportCustomerChannel extends AdReport {

    private String mediaSource;
    private String campaign;

    public AdReportCustomerChannel() {
        event = AdReportEnum.CUSTOMER_CHANNEL;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject jsonObject = getBaseParam();
        addNoNullProperty(jsonObject, "media_source", mediaSource);
        // The campaign value is written under the key "return", not "campaign", so anything
        // reading the JSON must look for "return".
        addNoNullProperty(jsonObject, "return", campaign);
        return jsonObject;
    }

    public String getCampaign() {
        return campaign;
    }

    @Override
    public AdReportEnum getEvent() {
        return event;
    }

    public String getMediaSource() {
        return mediaSource;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }

    public void setMediaSource(String mediaSource) {
        this.mediaSource = mediaSource;
    }
}
