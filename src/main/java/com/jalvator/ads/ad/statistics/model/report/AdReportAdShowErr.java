/*
 * Records one ad show error and serializes it as JSON on top of the shared base parameters. The
 * constructor tags it AD_SHOW_ERR and setters fill the fields. Besides copying them,
 * getReportJsonObject derives an extra error_position value from the error message by way of b_2,
 * selected by adPlatform, so both the message and the platform must be set before the JSON is
 * built for that value to be filled.
 */
package com.jalvator.ads.ad.statistics.model.report;

import ae.b_2;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

import java.util.Locale;
import java.util.UUID;

public class AdReportAdShowErr extends AdReport {

    private long instanceId;
    private int adPlatform;
    private int adType;
    private int adErrCode;
    private int adThirdErrCode;
    private String adErrMsg;
    private String adId;
    private UUID uuid;
    private String adPlacementId;
    private String adPositionId;
    private String adStep;

    public AdReportAdShowErr() {
        event = AdReportEnum.AD_SHOW_ERR;
    }

    @Override
    public JsonObject getReportJsonObject() {
        JsonObject jsonObject = getBaseParam();
        // The raw message goes out unchanged under ad_err_msg; only the error_position lookup
        // below uses a lower-cased copy, because toLowerCase returns a new string.
        addNoNullProperty(jsonObject, "ad_err_msg", adErrMsg);
        addNoNullProperty(jsonObject, "ad_platform", adPlatform);
        addNoNullProperty(jsonObject, "ad_type", adType);
        addNoNullProperty(jsonObject, "ad_err_code", adErrCode);
        addNoNullProperty(jsonObject, "ad_third_err_code", adThirdErrCode);
        // Both conditions are needed: without a message there is nothing to lower-case, and a null
        // result from b_2.a would fail when m is called on it. b_2.a(adPlatform) runs once for
        // this check and again for the value. Lower-casing with Locale.ROOT makes "Timeout" and
        // "TIMEOUT" arrive as the same text, whatever the device locale is. If either condition
        // fails, an empty string is passed instead, so error_position is handed over in both
        // branches.
        if (adErrMsg != null && b_2.a(adPlatform) != null) {
            addNoNullProperty(jsonObject, "error_position", b_2.a(adPlatform).m(adErrMsg.toLowerCase(Locale.ROOT)));
        } else {
            addNoNullProperty(jsonObject, "error_position", "");
        }
        addNoNullProperty(jsonObject, "ad_id", adId);
        addNoNullProperty(jsonObject, "uuid", uuid);
        addNoNullProperty(jsonObject, "ad_step", adStep);
        addNoNullProperty(jsonObject, "instance_id", instanceId);
        addNoNullProperty(jsonObject, "ad_placement_id", adPlacementId);
        addNoNullProperty(jsonObject, "ad_position_id", adPositionId);
        return jsonObject;
    }

    public int getAdErrCode() {
        return adErrCode;
    }

    public String getAdErrMsg() {
        return adErrMsg;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdPlacementId() {
        return adPlacementId;
    }

    public int getAdPlatform() {
        return adPlatform;
    }

    public String getAdPositionId() {
        return adPositionId;
    }

    public String getAdStep() {
        return adStep;
    }

    public int getAdThirdErrCode() {
        return adThirdErrCode;
    }

    public int getAdType() {
        return adType;
    }

    @Override
    public AdReportEnum getEvent() {
        return event;
    }

    public long getInstanceId() {
        return instanceId;
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setAdErrCode(int adErrCode) {
        this.adErrCode = adErrCode;
    }

    public void setAdErrMsg(String adErrMsg) {
        this.adErrMsg = adErrMsg;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdPlacementId(String adPlacementId) {
        this.adPlacementId = adPlacementId;
    }

    public void setAdPlatform(int adPlatform) {
        this.adPlatform = adPlatform;
    }

    public void setAdPositionId(String adPositionId) {
        this.adPositionId = adPositionId;
    }

    public void setAdStep(String adStep) {
        this.adStep = adStep;
    }

    public void setAdThirdErrCode(int adThirdErrCode) {
        this.adThirdErrCode = adThirdErrCode;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }

    public void setInstanceId(long instanceId) {
        this.instanceId = instanceId;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }
}
