/*
 * A register report whose JSON is exactly AdReport's base parameters, with the event preset to
 * REGISTER in the constructor and replaceable through setEvent.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportAdRegister extends AdReport {

    public AdReportAdRegister() {
        this.event = AdReportEnum.REGISTER;
    }



    @Override
    public JsonObject getReportJsonObject() {
        return getBaseParam();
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
