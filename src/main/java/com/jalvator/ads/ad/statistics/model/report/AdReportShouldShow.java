/*
 * Reports a should-show check for one ad position, along with the cache size seen at that moment.
 * The constructor fixes the event to SHOULD_SHOW. getReportJsonObject writes the position as
 * scene_name and the count as cache_size on top of the base parameters.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

public class AdReportShouldShow extends AdReport{
    private String adPositionId;
    /**
     * 0 is also the default, so a report whose setter was never called looks the same as one for
     * an empty cache.
     */
    private int cacheSize;

    public AdReportShouldShow(){
        event = AdReportEnum.SHOULD_SHOW;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject paramObject = getBaseParam();
        addNoNullProperty(paramObject, "scene_name", adPositionId);
        addNoNullProperty(paramObject, "cache_size", cacheSize);

        return paramObject;
    }


    public String getAdPositionId() {
        return adPositionId;
    }

    public int getCacheSize() {
        return cacheSize;
    }

    @Override
    public AdReportEnum getEvent() {
        return event;
    }

    public void setAdPositionId(String adPositionId) {
        this.adPositionId = adPositionId;
    }

    public void setCacheSize(int cacheSize) {
        this.cacheSize = cacheSize;
    }

    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }
}
