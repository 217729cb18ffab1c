/*
 * Reports a version update as a bare event with no fields of its own. The constructor sets
 * UPDATE_VERSION, and getReportJsonObject returns only what getBaseParam builds.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

/**
 * 版本号更新上报
 **/
public class AdReportUpdateVersion extends AdReport {
    public AdReportUpdateVersion() {
        event = AdReportEnum.UPDATE_VERSION; //设置事件名称
    }

    @Override
    public AdReportEnum getEvent() {
        return event;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject paramObject = getBaseParam();
        return paramObject;
    }

    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }
}
