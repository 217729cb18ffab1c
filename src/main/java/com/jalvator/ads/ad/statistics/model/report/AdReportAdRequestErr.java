/*
 * Holds the data of a failed ad request and writes it to JSON after AdReport's base parameters,
 * with the event preset to AD_REQUEST_ERR. Besides copying its fields, getReportJsonObject derives
 * an error_position value from the platform number and the lowercased error message through b_2.
 * error_position is passed to addNoNullProperty on every path, as an empty string when there is no
 * message or b_2.a returns null for the platform.
 */
package com.jalvator.ads.ad.statistics.model.report;

import ae.b_2;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

import java.util.Locale;
import java.util.UUID;

public class AdReportAdRequestErr extends AdReport {

    private String adId;
    private UUID uuid;
    private String adPlacementId;
    private String adStep;
    /**
     * Two separate error codes are sent, under ad_err_code and ad_third_err_code; each is an int
     * and is handed over as 0 when never set.
     */
    private int adErrCode;
    private int adThirdErrCode;
    private String adErrMsg;
    private int adPlatform;
    private long instanceId;
    private int adType;

    public AdReportAdRequestErr(){
        this.event = AdReportEnum.AD_REQUEST_ERR;
    }



    @Override
    public JsonObject getReportJsonObject() {
        JsonObject baseJson = getBaseParam();
        addNoNullProperty(baseJson,"ad_id",adId);
        addNoNullProperty(baseJson,"uuid",uuid);
        addNoNullProperty(baseJson,"instance_id",instanceId);
        addNoNullProperty(baseJson,"ad_placement_id",adPlacementId);
        addNoNullProperty(baseJson,"ad_platform",adPlatform);
        addNoNullProperty(baseJson,"ad_step",adStep);
        addNoNullProperty(baseJson,"ad_type",adType);
        addNoNullProperty(baseJson,"ad_err_code",adErrCode);
        addNoNullProperty(baseJson,"ad_third_err_code",adThirdErrCode);
        addNoNullProperty(baseJson,"ad_err_msg",adErrMsg);
        // This null check guards the toLowerCase call below; without it, a report with no message
        // would throw a NullPointerException while building the JSON.
        if(null!=adErrMsg){
            // b_2.a(adPlatform) is evaluated again on the next line, so this check only holds if
            // it gives a non-null result both times.
            if(b_2.a(adPlatform)!=null){
                // The message is lowercased with Locale.ROOT so the result does not depend on the
                // device locale; under a Turkish locale, for example, "ERROR" would otherwise
                // lowercase with a dotless i.
                addNoNullProperty(baseJson,"error_position",b_2.a(adPlatform).m(adErrMsg.toLowerCase(Locale.ROOT)));
            }else{
                // Both fallbacks pass an empty string, so error_position is still handed over when
                // no position can be derived.
                addNoNullProperty(baseJson,"error_position","");
            }
        }else{
            addNoNullProperty(baseJson,"error_position","");
        }
        return baseJson;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public String getAdPlacementId() {
        return adPlacementId;
    }

    public void setAdPlacementId(String adPlacementId) {
        this.adPlacementId = adPlacementId;
    }

    public String getAdStep() {
        return adStep;
    }

    public void setAdStep(String adStep) {
        this.adStep = adStep;
    }

    public int getAdErrCode() {
        return adErrCode;
    }

    public void setAdErrCode(int adErrCode) {
        this.adErrCode = adErrCode;
    }

    public int getAdThirdErrCode() {
        return adThirdErrCode;
    }

    public void setAdThirdErrCode(int adThirdErrCode) {
        this.adThirdErrCode = adThirdErrCode;
    }

    public String getAdErrMsg() {
        return adErrMsg;
    }

    public void setAdErrMsg(String adErrMsg) {
        this.adErrMsg = adErrMsg;
    }

    public int getAdPlatform() {
        return adPlatform;
    }

    public void setAdPlatform(int adPlatform) {
        this.adPlatform = adPlatform;
    }

    public long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(long instanceId) {
        this.instanceId = instanceId;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }

    @Override
    public AdReportEnum getEvent() {
        return this.event;
    }
}
