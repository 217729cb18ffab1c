/*
 * A heartbeat report carries no fields of its own: its JSON is exactly the base parameters from
 * AdReport, and the constructor tags it HEARTBEAT.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportAdHeartbeat extends AdReport {
    public AdReportAdHeartbeat() {
        this.event = AdReportEnum.HEARTBEAT;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject baseJson = this.getBaseParam();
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
}
