/*
 * Wraps a single waterfall message string in a report tagged AD_WATER_FALL, and
 * getReportJsonObject adds it to the shared base parameters under waterfall_msg.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportAdWaterfall extends AdReport {

    /**
     * The message is carried as one opaque string, with no parsing, trimming or length check in
     * this class.
     */
    private String waterfallMsg;

    public AdReportAdWaterfall() {
        event = AdReportEnum.AD_WATER_FALL;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject jsonObject = getBaseParam();
        addNoNullProperty(jsonObject, "waterfall_msg", waterfallMsg);
        return jsonObject;
    }

    @Override
    public AdReportEnum getEvent() {
        return event;
    }

    public String getWaterfallMsg() {
        return waterfallMsg;
    }

    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }

    public void setWaterfallMsg(String waterfallMsg) {
        this.waterfallMsg = waterfallMsg;
    }
}
