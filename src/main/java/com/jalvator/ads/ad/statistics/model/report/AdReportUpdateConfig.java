/*
 * Reports a config update as a bare event with nothing to set. The constructor sets UPDATE_CONFIG,
 * and getReportJsonObject returns the base parameters with no event-specific keys added.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

/**
 * 更新配置的数据上传
 **/
public class AdReportUpdateConfig extends AdReport{
    public AdReportUpdateConfig(){
        event = AdReportEnum.UPDATE_CONFIG; //设置事件名称
    }

    @Override
    public AdReportEnum getEvent() {
        return event;
    }

    @Override
    public JsonObject getReportJsonObject() {
        // 不带参数
        JsonObject paramObject = getBaseParam();
        return paramObject;
    }

    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }
}
