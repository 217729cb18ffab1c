/*
 * Reports the ready state found when a position is queried, as a status code tied to the position
 * id. The constructor sets the event to QUERY_READY_RESULT. getReportJsonObject adds scene_name
 * and status to the object from getBaseParam.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

/**
 * query就绪状态上报
 **/
public class AdReportQueryReadyResult extends AdReport{
    private String adPositionId;
    /**
     * Defaults to 0 when setStatus is never called, and that 0 is what is passed for status.
     */
    private int status;

    public AdReportQueryReadyResult(){
        event = AdReportEnum.QUERY_READY_RESULT;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject paramObject = getBaseParam();
        addNoNullProperty(paramObject, "scene_name", adPositionId);
        addNoNullProperty(paramObject, "status", status);
        return paramObject;
    }

    public String getAdPositionId() {
        return adPositionId;
    }

    @Override
    public AdReportEnum getEvent() {
        return event;
    }

    public int getStatus() {
        return status;
    }

    public void setAdPositionId(String adPositionId) {
        this.adPositionId = adPositionId;
    }

    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
