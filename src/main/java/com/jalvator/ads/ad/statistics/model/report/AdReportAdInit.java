/*
 * Reports an ad platform's initialization outcome. The platform number and an initialize status
 * are added to AdReport's base parameters under ad_platform and initialize_status, and the event
 * is preset to AD_INITIALIZE.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportAdInit extends AdReport {
    private int adPlatform;
    private int initializeStatus;

    public AdReportAdInit() {
        this.event = AdReportEnum.AD_INITIALIZE;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject baseJson = getBaseParam();
        addNoNullProperty(baseJson, "ad_platform", adPlatform);
        // initializeStatus is an int with no range check here; an unset status is handed over as
        // 0, which cannot be told apart from a status of 0 that was set.
        addNoNullProperty(baseJson, "initialize_status", initializeStatus);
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

    public int getInitializeStatus() {
        return this.initializeStatus;
    }

    public void setInitializeStatus(int initializeStatus) {
        this.initializeStatus = initializeStatus;
    }
}
