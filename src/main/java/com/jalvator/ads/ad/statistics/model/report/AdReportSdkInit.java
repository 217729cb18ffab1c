/*
 * Reports the outcome of SDK initialization as a single status code. The constructor sets the
 * event to INITIALIZE, and getReportJsonObject adds initialize_status to the object from
 * getBaseParam.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportSdkInit extends AdReport{
    /**
     * Defaults to 0, so a report built before setInitializeStatus is called passes 0.
     */
    private int initializeStatus;

    public AdReportSdkInit(){
        event = AdReportEnum.INITIALIZE;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject paramObject = getBaseParam();
        addNoNullProperty(paramObject, "initialize_status", initializeStatus);
        return paramObject;
    }

    @Override
    public AdReportEnum getEvent() {
        return event;
    }

    public int getInitializeStatus() {
        return initializeStatus;
    }

    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }

    public void setInitializeStatus(int initializeStatus) {
        this.initializeStatus = initializeStatus;
    }
}
