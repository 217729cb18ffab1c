/*
 * Marks that a waterfall request was made. The constructor sets WATERFALL_REQUEST, and
 * getReportJsonObject returns the base parameters unchanged, since this class holds no fields.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

/**
 * 瀑布流请求
 **/
public class AdReportWaterfallRequest extends AdReport{

    public AdReportWaterfallRequest(){
        event = AdReportEnum.WATERFALL_REQUEST; //设置事件名称
    }

    @Override
    public AdReportEnum getEvent(){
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
