/*
 * An interact-launch report has no fields of its own; its JSON is the base parameters from
 * AdReport unchanged, and the constructor presets the event to INTERACT_LAUNCH.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportAdInteractLaunch extends AdReport {
    public AdReportAdInteractLaunch() {
        this.event = AdReportEnum.INTERACT_LAUNCH;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject baseJson = getBaseParam();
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
