/*
 * Reports one server-to-server bid round for a placement: the request string, the request time,
 * and one response entry per bidding instance. Callers set a LongSparseArray keyed by instance id
 * with AdExtraInfo values. getReportJsonObject turns each entry into an object with instance_id,
 * ecpm, currency and payLoad. It puts these in response_array beside the base parameters.
 */
package com.jalvator.ads.ad.statistics.model.report;

import android.util.LongSparseArray;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

import bidding.AdExtraInfo;

/**
 * S2S竞价上报
 **/
public class AdReportS2SBid extends AdReport{
    private String requestString;
    private String adPlacementId;
    /**
     * Keys are instance ids, and the map is kept by reference, so changes the caller makes to it
     * after setBidInfoMap show up in the next report built.
     */
    private LongSparseArray<AdExtraInfo> bidInfoMap;
    private long time;

    public AdReportS2SBid(){
        event = AdReportEnum.S2S_BID;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject paramObject = getBaseParam();
        addNoNullProperty(paramObject, "request_string", requestString);
        addNoNullProperty(paramObject, "ad_placement_id", adPlacementId);
        addNoNullProperty(paramObject, "request_time", time);
        // The array is created even when bidInfoMap is null, so a null map leads to an empty array
        // being passed for response_array.
        JsonArray responseArray = new JsonArray();
        if(null != bidInfoMap){
            // LongSparseArray keeps its keys sorted, so index order is ascending instance id;
            // entries for ids 9 and 4 come out as 4 then 9.
            for(int i=0;i<bidInfoMap.size();++i) {
                JsonObject tmpObject = new JsonObject();
                AdExtraInfo adExtraInfo = bidInfoMap.valueAt(i);
                tmpObject.addProperty("instance_id", bidInfoMap.keyAt(i));
                tmpObject.addProperty("ecpm", adExtraInfo.ecpm);
                tmpObject.addProperty("currency", adExtraInfo.currency);
                tmpObject.addProperty("payLoad", adExtraInfo.payLoad);
                responseArray.add(tmpObject);
            }
        }
        addNoNullProperty(paramObject, "response_array", responseArray);
        return paramObject;
    }

    public String getAdPlacementId() {
        return adPlacementId;
    }

    public LongSparseArray<AdExtraInfo> getBidInfoMap() {
        return bidInfoMap;
    }

    @Override
    public AdReportEnum getEvent() {
        return event;
    }

    public String getRequestString() {
        return requestString;
    }

    public long getTime() {
        return time;
    }

    public void setAdPlacementId(String adPlacementId) {
        this.adPlacementId = adPlacementId;
    }

    public void setBidInfoMap(LongSparseArray<AdExtraInfo> bidInfoMap) {
        this.bidInfoMap = bidInfoMap;
    }

    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }

    public void setRequestString(String requestString) {
        this.requestString = requestString;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
