/*
 * Describes one ad exception report: platform, instance, placement, error code, message, position,
 * stack text and ad type. getReportJsonObject adds these to the base parameters from AdReport, and
 * the constructor tags the report AD_EXCEPTION. The placement accessors override ones declared in
 * the parent, so code working through the AdReport type reads and writes the placementId field
 * declared here.
 */
package com.jalvator.ads.ad.statistics.model.report;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

import java.util.UUID;

public class AdReportAdException extends AdReport {
    private int adPlatform;
    private long instanceId;
    private String placementId;
    private String errorMsg;
    private String errorPosition;
    /**
     * Holds the stack text as one string, sent unchanged under the stack key.
     */
    private String stack;
    private int adType;
    private int errorCode;
    private UUID uuid;

    public AdReportAdException() {
        this.event = AdReportEnum.AD_EXCEPTION;
    }


    @Override
    public JsonObject getReportJsonObject() {
        JsonObject baseJson = this.getBaseParam();
        addNoNullProperty(baseJson, "ad_platform", adPlatform);
        // The UUID is turned into its string form first; a null uuid is passed as null instead of
        // being dereferenced, which would throw a NullPointerException.
        addNoNullProperty(baseJson, "uuid", uuid == null ? null : uuid.toString());
        addNoNullProperty(baseJson, "instance_id", instanceId);
        addNoNullProperty(baseJson, "ad_placement_id", placementId);
        // errorCode is a primitive int, so a code that was never set is handed over as 0.
        addNoNullProperty(baseJson, "error_code", errorCode);
        addNoNullProperty(baseJson, "error_msg", errorMsg);
        addNoNullProperty(baseJson, "error_position", errorPosition);
        addNoNullProperty(baseJson, "stack", stack);
        addNoNullProperty(baseJson, "ad_type", adType);
        return baseJson;
    }

    @Override
    public AdReportEnum getEvent() {
        return this.event;
    }

    @Override
    public void setEvent(AdReportEnum event) {
        this.event = event;
    }

    public int getAdPlatform() {
        return this.adPlatform;
    }

    public void setAdPlatform(int adPlatform) {
        this.adPlatform = adPlatform;
    }

    public long getInstanceId() {
        return this.instanceId;
    }

    public void setInstanceId(long instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * Uses the field declared in this class, the same one getReportJsonObject sends as
     * ad_placement_id, so setting it through either type affects the report.
     */
    @Override
    public String getPlacementId() {
        return this.placementId;
    }

    @Override
    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorPosition() {
        return this.errorPosition;
    }

    public void setErrorPosition(String errorPosition) {
        this.errorPosition = errorPosition;
    }

    public String getStack() {
        return this.stack;
    }

    public void setStack(String stack) {
        this.stack = stack;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public UUID getUuid() {
        return this.uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }
}
